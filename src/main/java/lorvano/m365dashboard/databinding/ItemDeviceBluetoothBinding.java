/*
 * Declares the typed binding for the item_device_bluetooth layout: a favourite image, a spinner,
 * two text views and an ItemDeviceVM model. Static inflate overloads create a new view hierarchy
 * with its binding, and bind wraps one that already exists. Both go through the data-binding
 * library with either the default component or a supplied one. A concrete subclass provides
 * setModel and the logic that fills the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemDeviceVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDeviceBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFavorite3;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Set by the subclass's setModel and returned by getModel; it is null until a model is assigned.
   */
  @Bindable
  protected ItemDeviceVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will use.
   */
  protected ItemDeviceBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFavorite3, Spinner spinner2, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFavorite3 = imageViewFavorite3;
    this.spinner2 = spinner2;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setModel(@Nullable ItemDeviceVM Model);

  @Nullable
  public ItemDeviceVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_device_bluetooth and returns the binding generated
    // for it. attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ItemDeviceBluetoothBinding>inflateInternal(inflater, R.layout.item_device_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemDeviceBluetoothBinding>inflateInternal(inflater, R.layout.item_device_bluetooth, null, false, component);
  }

  public static ItemDeviceBluetoothBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that came from R.layout.item_device_bluetooth.
    return (ItemDeviceBluetoothBinding)bind(component, view, R.layout.item_device_bluetooth);
  }
}
