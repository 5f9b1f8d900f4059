/*
 * Declares a small reusable row with an image and two text views, driven by three separate
 * bindable values instead of a view model: a title, a value string and a drawable. The static
 * factories inflate R.layout.item_route_include or wrap a view already inflated from it, with the
 * short overloads filling in DataBindingUtil's default component. The setters are abstract, so the
 * values reach the views only through a subclass, while the getters return whatever was last
 * stored.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.graphics.drawable.Drawable;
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

public abstract class ItemRouteIncludeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  /**
   * mTitle, mValue and mSrcImg each stay null until their setter runs, and the matching getter
   * returns that null.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected Drawable mSrcImg;

  /**
   * Views arrive already located in the inflated layout and are kept as given.
   */
  protected ItemRouteIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView17, TextView textView29, TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView17 = imageView17;
    this.textView29 = textView29;
    this.textView31 = textView31;
  }

  /**
   * Each of the three values has its own setter, so callers can change one without touching the
   * others.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setSrcImg(@Nullable Drawable srcImg);

  @Nullable
  public Drawable getSrcImg() {
    return mSrcImg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteIncludeBinding>inflateInternal(inflater, R.layout.item_route_include, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRouteIncludeBinding>inflateInternal(inflater, R.layout.item_route_include, null, false, component);
  }

  /**
   * Wraps an existing view from item_route_include using the default component.
   */
  public static ItemRouteIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRouteIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRouteIncludeBinding)bind(component, view, R.layout.item_route_include);
  }
}
