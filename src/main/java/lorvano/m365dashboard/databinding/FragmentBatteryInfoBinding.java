/*
 * Declares the typed view holder for the battery info fragment layout: a CoordinatorLayout root, a
 * RecyclerView, and the BatteryInfoVM model that a concrete subclass stores through setModel. The
 * static inflate and bind helpers all resolve to R.layout.fragment_battery_info, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.BatteryInfoVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBatteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvBatteryInfo;

  @Bindable
  protected BatteryInfoVM mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; both view references
   * are fixed once here.
   */
  protected FragmentBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout mainContent, RecyclerView rvBatteryInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContent = mainContent;
    this.rvBatteryInfo = rvBatteryInfo;
  }

  public abstract void setModel(@Nullable BatteryInfoVM Model);

  @Nullable
  public BatteryInfoVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentBatteryInfoBinding>inflateInternal(inflater, R.layout.fragment_battery_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentBatteryInfoBinding>inflateInternal(inflater, R.layout.fragment_battery_info, null, false, component);
  }

  public static FragmentBatteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_battery_info, the layout id
    // passed to the lookup.
    return (FragmentBatteryInfoBinding)bind(component, view, R.layout.fragment_battery_info);
  }
}
