/*
 * Declares the typed view handles and the bindable ItemThemeSpeedometerVM for the
 * item_theme_speedometer layout, together with static factories for creating the binding. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() on
 * to the overloads that do. Those overloads hand the layout id to ViewDataBinding, either to
 * inflate new views or to bind existing ones. The concrete subclass fills the final fields through
 * the protected constructor and implements setViewModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM;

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

public abstract class ItemThemeSpeedometerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView59;

  /**
   * Binding for the speedometers layout included as the second speedometer. Its root visibility
   * and style come from the view model.
   */
  @NonNull
  public final SpeedometersBinding includeSecondarySpeedometer;

  /**
   * Binding for the speedometers layout included as the primary speedometer, driven by entry 0 of
   * the theme's speedometer list.
   */
  @NonNull
  public final SpeedometersBinding speedometerConstraint;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView39;

  /**
   * Holds whatever the subclass's setViewModel last stored; getViewModel returns null before that.
   */
  @Bindable
  protected ItemThemeSpeedometerVM mViewModel;

  protected ItemThemeSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView59, SpeedometersBinding includeSecondarySpeedometer,
      SpeedometersBinding speedometerConstraint, TextView textView111, TextView textView112,
      TextView textView39) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView59 = imageView59;
    this.includeSecondarySpeedometer = includeSecondarySpeedometer;
    this.speedometerConstraint = speedometerConstraint;
    this.textView111 = textView111;
    this.textView112 = textView112;
    this.textView39 = textView39;
  }

  public abstract void setViewModel(@Nullable ItemThemeSpeedometerVM viewModel);

  @Nullable
  public ItemThemeSpeedometerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, the parent only supplies layout params unless attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThemeSpeedometerBinding>inflateInternal(inflater, R.layout.item_theme_speedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ItemThemeSpeedometerBinding>inflateInternal(inflater, R.layout.item_theme_speedometer, null, false, component);
  }

  @NonNull
  public static ItemThemeSpeedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThemeSpeedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that was already inflated from item_theme_speedometer rather than inflating a
    // new one.
    return (ItemThemeSpeedometerBinding)bind(component, view, R.layout.item_theme_speedometer);
  }
}
