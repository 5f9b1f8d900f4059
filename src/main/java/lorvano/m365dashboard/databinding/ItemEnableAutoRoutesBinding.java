/*
 * Declares the binding for the auto-routes prompt row. It holds the two buttons, the card and the
 * text view from the item_enable_auto_routes layout, together with a bindable EnableAutoRoutesVM.
 * Its static inflate and bind methods all pass that layout to ViewDataBinding's inflateInternal or
 * bind. A subclass supplies setModel, which decides how the model reaches the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEnableAutoRoutesBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final CardView cardViewChart;

  @NonNull
  public final TextView textView79;

  @Bindable
  protected EnableAutoRoutesVM mModel;

  protected ItemEnableAutoRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, Button button4, CardView cardViewChart, TextView textView79) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button4 = button4;
    this.cardViewChart = cardViewChart;
    this.textView79 = textView79;
  }

  public abstract void setModel(@Nullable EnableAutoRoutesVM model);

  @Nullable
  public EnableAutoRoutesVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemEnableAutoRoutesBinding>inflateInternal(inflater, R.layout.item_enable_auto_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnableAutoRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ItemEnableAutoRoutesBinding>inflateInternal(inflater, R.layout.item_enable_auto_routes, null, false, component);
  }

  public static ItemEnableAutoRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnableAutoRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of item_enable_auto_routes, so that bind returns
    // this layout's binding.
    return (ItemEnableAutoRoutesBinding)bind(component, view, R.layout.item_enable_auto_routes);
  }
}
