/*
 * Declares the view handles and the bindable model slot for the route-download header card, plus
 * static factories that inflate R.layout.item_route_header_download or attach to a view already
 * inflated from it. The short overloads supply DataBindingUtil's default component and forward to
 * the component-taking overloads, which call ViewDataBinding.inflateInternal or bind. The model
 * only reaches the views through a subclass's setModel; getModel returns the stored field.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM;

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

public abstract class ItemRouteHeaderDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBoxCheckbox;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView textView7;

  /**
   * Last header model given to setModel; null until one is set.
   */
  @Bindable
  protected ItemRouteDownloadHeaderVM mModel;

  /**
   * The views are handed in already located in the inflated layout; _localFieldCount tells the
   * base class how many observable slots to keep.
   */
  protected ItemRouteHeaderDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView checkBoxCheckbox, ImageView imageView2, ImageView shareIcon,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxCheckbox = checkBoxCheckbox;
    this.imageView2 = imageView2;
    this.shareIcon = shareIcon;
    this.textView7 = textView7;
  }

  public abstract void setModel(@Nullable ItemRouteDownloadHeaderVM model);

  @Nullable
  public ItemRouteDownloadHeaderVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRouteHeaderDownloadBinding>inflateInternal(inflater, R.layout.item_route_header_download, root, attachToRoot, component);
  }

  /**
   * Passes null as parent and false for attaching.
   */
  @NonNull
  public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemRouteHeaderDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRouteHeaderDownloadBinding>inflateInternal(inflater, R.layout.item_route_header_download, null, false, component);
  }

  /**
   * Binds an existing header view with the default component rather than inflating a new one.
   */
  public static ItemRouteHeaderDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemRouteHeaderDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRouteHeaderDownloadBinding)bind(component, view, R.layout.item_route_header_download);
  }
}
