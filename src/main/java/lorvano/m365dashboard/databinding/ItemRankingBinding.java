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
  public final ImageView imageFlagRanking;

  @NonNull
  public final ImageView imageUserRanking;

  @NonNull
  public final TextView textDistanceRanking;

  @NonNull
  public final TextView textPositionRanking;

  @NonNull
  public final TextView textUserRanking;

  @Bindable
  protected ItemRankingItemVM mModel;

  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFlagRanking, ImageView imageUserRanking, TextView textDistanceRanking,
      TextView textPositionRanking, TextView textUserRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFlagRanking = imageFlagRanking;
    this.imageUserRanking = imageUserRanking;
    this.textDistanceRanking = textDistanceRanking;
    this.textPositionRanking = textPositionRanking;
    this.textUserRanking = textUserRanking;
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
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
