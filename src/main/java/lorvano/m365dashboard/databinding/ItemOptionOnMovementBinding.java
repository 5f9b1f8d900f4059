/*
 * Holds typed references to the seven views of the item_option_on_movement layout: a frame layout,
 * two image views, a switch and three text views. It also carries the ItemOptionOnMovementVM they
 * present. An instance comes from one of the static inflate or bind methods, each of which passes
 * this layout's id to ViewDataBinding. The caller then gives it a model through setModel, which a
 * concrete subclass implements along with the actual view updates. The view fields are final and
 * fixed in the constructor, so only mModel changes after creation.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionOnMovementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView81;

  /**
   * Null until setModel is called. getModel returns whatever was set last, including null.
   */
  @Bindable
  protected ItemOptionOnMovementVM mModel;

  /**
   * The base class receives the binding component, the root view and the number of observed
   * fields. Each view argument is stored in its matching final field.
   */
  protected ItemOptionOnMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1, ImageView imageView14, ImageView imageView41, Switch switch4,
      TextView textView1, TextView textView65, TextView textView81) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.imageView14 = imageView14;
    this.imageView41 = imageView41;
    this.switch4 = switch4;
    this.textView1 = textView1;
    this.textView65 = textView65;
    this.textView81 = textView81;
  }

  public abstract void setModel(@Nullable ItemOptionOnMovementVM model);

  @Nullable
  public ItemOptionOnMovementVM getModel() {
    return mModel;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionOnMovementBinding>inflateInternal(inflater, R.layout.item_option_on_movement, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller adds the root view itself.
   */
  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOptionOnMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOptionOnMovementBinding>inflateInternal(inflater, R.layout.item_option_on_movement, null, false, component);
  }

  /**
   * Binds a view already inflated from item_option_on_movement instead of inflating a new one.
   */
  public static ItemOptionOnMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOptionOnMovementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOptionOnMovementBinding)bind(component, view, R.layout.item_option_on_movement);
  }
}
