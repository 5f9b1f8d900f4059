/*
 * Holds typed references to the four views of the item_header_battery_info layout, three image
 * views and one text view, along with the ItemHeaderInfoBatteryVM they show. Callers get an
 * instance from one of the static inflate or bind methods. Each of these passes this layout's id
 * to ViewDataBinding. The caller then hands the binding a model through setModel, which the
 * concrete subclass implements together with the view updates. The view fields are final and set
 * once in the constructor, while mModel can be replaced at any time and is read back through
 * getModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM;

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

public abstract class ItemHeaderBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView11;

  @Bindable
  protected ItemHeaderInfoBatteryVM mModel;

  protected ItemHeaderBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView30, ImageView imageView31, ImageView imageView4, TextView textView11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView4 = imageView4;
    this.textView11 = textView11;
  }

  public abstract void setModel(@Nullable ItemHeaderInfoBatteryVM model);

  @Nullable
  public ItemHeaderInfoBatteryVM getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBatteryInfoBinding>inflateInternal(inflater, R.layout.item_header_battery_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHeaderBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderBatteryInfoBinding>inflateInternal(inflater, R.layout.item_header_battery_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_header_battery_info instead of inflating a new one.
   */
  public static ItemHeaderBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHeaderBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderBatteryInfoBinding)bind(component, view, R.layout.item_header_battery_info);
  }
}
