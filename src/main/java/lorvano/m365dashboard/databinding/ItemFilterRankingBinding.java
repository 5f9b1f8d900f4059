/*
 * Declares the binding for the ranking filter row, layout item_filter_ranking. It exposes a chip
 * group with one named chip, two image views, a radio group with three radio buttons and a country
 * text view, plus a bindable ItemFilterVM. Its static inflate and bind methods all pass
 * R.layout.item_filter_ranking to ViewDataBinding, and the overloads without a component fill in
 * DataBindingUtil's default component. A subclass supplies setModel, which decides which views
 * react to the model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemFilterVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemFilterRankingBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipGroupMid;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final RadioButton rbBlue;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RadioGroup rgTask;

  @NonNull
  public final TextView textCountry;

  @Bindable
  protected ItemFilterVM mModel;

  /**
   * The views arrive already located and are only stored here; _localFieldCount is passed to
   * ViewDataBinding as the number of observed slots.
   */
  protected ItemFilterRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, Chip chipGroupMid, ImageView imageView27, ImageView imageView32,
      RadioButton rbBlue, RadioButton rbGreen, RadioButton rbRed, RadioGroup rgTask,
      TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.chipGroupMid = chipGroupMid;
    this.imageView27 = imageView27;
    this.imageView32 = imageView32;
    this.rbBlue = rbBlue;
    this.rbGreen = rbGreen;
    this.rbRed = rbRed;
    this.rgTask = rgTask;
    this.textCountry = textCountry;
  }

  public abstract void setModel(@Nullable ItemFilterVM model);

  @Nullable
  public ItemFilterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<ItemFilterRankingBinding>inflateInternal(inflater, R.layout.item_filter_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view stays unattached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemFilterRankingBinding>inflateInternal(inflater, R.layout.item_filter_ranking, null, false, component);
  }

  public static ItemFilterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of item_filter_ranking.
    return (ItemFilterRankingBinding)bind(component, view, R.layout.item_filter_ranking);
  }
}
