/*
 * Holds the single RecyclerView of the fragment_route_dowload layout and the
 * RouteDownloadFragmentVM it shows. Every inflate and bind overload ends in a ViewDataBinding call
 * with that layout id, and the overloads that take no component use DataBindingUtil's default one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.RouteDownloadFragmentVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRouteDowloadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RouteDownloadFragmentVM mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementation
   * registers.
   */
  protected FragmentRouteDowloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation registers the model for change events and requests a rebind.
   */
  public abstract void setModel(@Nullable RouteDownloadFragmentVM model);

  @Nullable
  public RouteDownloadFragmentVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteDowloadBinding>inflateInternal(inflater, R.layout.fragment_route_dowload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the view comes out detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRouteDowloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRouteDowloadBinding>inflateInternal(inflater, R.layout.fragment_route_dowload, null, false, component);
  }

  public static FragmentRouteDowloadBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_route_dowload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRouteDowloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which is looked up by this layout id.
    return (FragmentRouteDowloadBinding)bind(component, view, R.layout.fragment_route_dowload);
  }
}
