/*
 * Declares the views and the model field that the item_ranking layout exposes, plus the static
 * ways to obtain a binding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that already holds it. Each overload
 * without a component argument passes DataBindingUtil's default component on to its twin that
 * takes one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRankingItemVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRanking;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textUser;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected ItemRankingItemVM mModel;

  /**
   * The subclass passes in the four views already looked up. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRanking, TextView textDistance, TextView textPosition, TextView textUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRanking = imageRanking;
    this.textDistance = textDistance;
    this.textPosition = textPosition;
    this.textUser = textUser;
  }

  public abstract void setModel(@Nullable ItemRankingItemVM model);

  @Nullable
  public ItemRankingItemVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so layout params from a parent are not applied;
    // the three-argument form supplies a parent.
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_ranking.
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
