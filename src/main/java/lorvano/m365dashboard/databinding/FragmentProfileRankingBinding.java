/*
 * Declares the typed view fields and the model field of the fragment_profile_ranking layout, plus
 * static factories to create or attach a binding. The subclass that fills in setModel does the
 * actual view updates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind, with this layout's resource id; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ProfileRankingVM;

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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileRankingBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped view array.
   */
  @NonNull
  public final ImageView flagView;

  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView62;

  /**
   * Holds the current model. It is written through the subclass's setModel, and getModel returns
   * it and may give null.
   */
  @Bindable
  protected ProfileRankingVM mModel;

  protected FragmentProfileRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView flagView, CircleImageView imageView11, TextView textView47,
      TextView textView62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagView = flagView;
    this.imageView11 = imageView11;
    this.textView47 = textView47;
    this.textView62 = textView62;
  }

  public abstract void setModel(@Nullable ProfileRankingVM model);

  @Nullable
  public ProfileRankingVM getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileRankingBinding>inflateInternal(inflater, R.layout.fragment_profile_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileRankingBinding>inflateInternal(inflater, R.layout.fragment_profile_ranking, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from fragment_profile_ranking.
   */
  public static FragmentProfileRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileRankingBinding)bind(component, view, R.layout.fragment_profile_ranking);
  }
}
