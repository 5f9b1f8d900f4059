/*
 * Declares the view handles and the bindable model slot for the route-download list item, plus
 * static factories that either inflate R.layout.item_route_download or attach to a view already
 * inflated from it. Each short overload fills in DataBindingUtil's default binding component and
 * forwards to the overload that takes one, which hands off to ViewDataBinding.inflateInternal or
 * bind. setModel is abstract, so a model reaches the views only through a concrete subclass, while
 * getModel just returns the last value stored in mModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRouteDownloadVM;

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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRouteDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView64;

  /**
   * Last model handed to setModel; it stays null until one is set.
   */
  @Bindable
  protected ItemRouteDownloadVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located in the inflated layout and are stored as given.
   */
  protected ItemRouteDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline9, CircleImageView imageView11, ImageView imageView24, ImageView imageView34,
      ImageView imageView35, TextView textView16, TextView textView44, TextView textView64) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline9 = guideline9;
    this.imageView11 = imageView11;
    this.imageView24 = imageView24;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.textView16 = textView16;
    this.textView44 = textView44;
    this.textView64 = textView64;
  }

  public abstract void setModel(@Nullable ItemRouteDownloadVM model);

  @Nullable
  public ItemRouteDownloadVM getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it, as with LayoutInflater.
   */
  @NonNull
  public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteDownloadBinding>inflateInternal(inflater, R.layout.item_route_download, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by passing null and false down to
   * inflateInternal.
   */
  @NonNull
  public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRouteDownloadBinding>inflateInternal(inflater, R.layout.item_route_download, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_route_download, using the default component, instead
   * of inflating a new one.
   */
  public static ItemRouteDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRouteDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRouteDownloadBinding)bind(component, view, R.layout.item_route_download);
  }
}
