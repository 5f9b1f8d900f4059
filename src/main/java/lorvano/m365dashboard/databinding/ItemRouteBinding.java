/*
 * Holds the binding for the item_route layout. It keeps final references to the layout's views and
 * to six nested ItemRouteIncludeBinding objects, and it keeps the bound ItemRoute in mModel.
 * Callers get an instance through the static inflate or bind factories. Those overloads that take
 * no component pass DataBindingUtil's default component to the overloads that do, which hand
 * R.layout.item_route to ViewDataBinding. A concrete subclass must implement setModel and fills
 * every field through the protected constructor.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRoute;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * setModel is left to the subclass, and mModel is protected so that the subclass can write the
 * value that getModel returns.
 */
public abstract class ItemRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView54;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView98;

  @NonNull
  public final ItemRouteIncludeBinding include11;

  @NonNull
  public final ItemRouteIncludeBinding include12;

  @NonNull
  public final ItemRouteIncludeBinding include13;

  @NonNull
  public final ItemRouteIncludeBinding include14;

  @NonNull
  public final ItemRouteIncludeBinding include15;

  @NonNull
  public final ItemRouteIncludeBinding include7;

  @NonNull
  public final LinearLayout linearOptionChart;

  @NonNull
  public final TextView textView24;

  @Bindable
  protected ItemRoute mModel;

  /**
   * The constructor only stores view references after the base constructor runs; _localFieldCount
   * tells the base class how many observable slots it tracks, which is seven in the subclass (the
   * model plus six includes).
   */
  protected ItemRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout6,
      Guideline guideline10, ImageView imageView12, ImageView imageView15, ImageView imageView17,
      ImageView imageView18, ImageView imageView21, ImageView imageView36, ImageView imageView37,
      ImageView imageView5, ImageView imageView54, ImageView imageView9, ImageView imageView98,
      ItemRouteIncludeBinding include11, ItemRouteIncludeBinding include12,
      ItemRouteIncludeBinding include13, ItemRouteIncludeBinding include14,
      ItemRouteIncludeBinding include15, ItemRouteIncludeBinding include7,
      LinearLayout linearOptionChart, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.guideline10 = guideline10;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView21 = imageView21;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.imageView5 = imageView5;
    this.imageView54 = imageView54;
    this.imageView9 = imageView9;
    this.imageView98 = imageView98;
    this.include11 = include11;
    this.include12 = include12;
    this.include13 = include13;
    this.include14 = include14;
    this.include15 = include15;
    this.include7 = include7;
    this.linearOptionChart = linearOptionChart;
    this.textView24 = textView24;
  }

  public abstract void setModel(@Nullable ItemRoute model);

  @Nullable
  public ItemRoute getModel() {
    return mModel;
  }

  /**
   * Inflates item_route under root with the default binding component; when attachToRoot is false
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding picks the concrete binding class for the layout id, so the returned object
    // is a subclass instance and not this abstract type.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemRouteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ItemRouteBinding>inflateInternal(inflater, R.layout.item_route, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component; the view must come from
   * item_route.
   */
  public static ItemRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for item_route; a view from another layout would
    // not yield this type.
    return (ItemRouteBinding)bind(component, view, R.layout.item_route);
  }
}
