/*
 * Holds typed references to the item_measure layout's guideline, image view and two text views. It
 * also carries two bindable inputs: a TextCustomForView with the item's content and a
 * MovementMeasureVM that handles its events. Instances come from the static inflate or bind
 * methods, which pass this layout's id to ViewDataBinding. They are then fed through setData and
 * setModel, both left to the concrete subclass. The view references are fixed in the constructor,
 * while the two inputs can be replaced independently and are read back through the getters.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.TextCustomForView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMeasureBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  /**
   * The item's content, null until setData is called.
   */
  @Bindable
  protected TextCustomForView mData;

  /**
   * Replaced independently of mData, and also null until its setter is first called.
   */
  @Bindable
  protected MovementMeasureVM mModel;

  protected ItemMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline17, ImageView imageView3, TextView textView20, TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline17 = guideline17;
    this.imageView3 = imageView3;
    this.textView20 = textView20;
    this.textView21 = textView21;
  }

  public abstract void setData(@Nullable TextCustomForView data);

  @Nullable
  public TextCustomForView getData() {
    return mData;
  }

  public abstract void setModel(@Nullable MovementMeasureVM model);

  @Nullable
  public MovementMeasureVM getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureBinding>inflateInternal(inflater, R.layout.item_measure, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeasureBinding>inflateInternal(inflater, R.layout.item_measure, null, false, component);
  }

  /**
   * Binds a view already inflated from item_measure rather than creating a new one.
   */
  public static ItemMeasureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMeasureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeasureBinding)bind(component, view, R.layout.item_measure);
  }
}
