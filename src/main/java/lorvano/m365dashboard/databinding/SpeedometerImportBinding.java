/*
 * Base type for the speedometer_import layout. It exposes the progress bar and the RecyclerView
 * with the import themes, and it holds the bindable view model of type
 * SpeedometerImportBottomSheetVM. The static overloads inflate the layout or attach to an existing
 * view. The overloads without a component use DataBindingUtil's default component, and every path
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.speedometer_import.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpeedometerImportBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressLoadingThemes;

  @NonNull
  public final RecyclerView rvImportThemes;

  /**
   * Set only through the subclass's setViewModel and returned unchanged by getViewModel; it is
   * null until a view model is set.
   */
  @Bindable
  protected SpeedometerImportBottomSheetVM mViewModel;

  protected SpeedometerImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressLoadingThemes, RecyclerView rvImportThemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLoadingThemes = progressLoadingThemes;
    // The subclass supplies both views from its mapped array, so each is available to callers
    // right after construction.
    this.rvImportThemes = rvImportThemes;
  }

  public abstract void setViewModel(@Nullable SpeedometerImportBottomSheetVM viewModel);

  @Nullable
  public SpeedometerImportBottomSheetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedometerImportBinding>inflateInternal(inflater, R.layout.speedometer_import, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometerImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller attaches the returned layout to a
    // container.
    return ViewDataBinding.<SpeedometerImportBinding>inflateInternal(inflater, R.layout.speedometer_import, null, false, component);
  }

  public static SpeedometerImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedometerImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the binding found for R.layout.speedometer_import.
    return (SpeedometerImportBinding)bind(component, view, R.layout.speedometer_import);
  }
}
