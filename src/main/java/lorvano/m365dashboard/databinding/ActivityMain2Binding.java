/*
 * Declares the binding type for activity_main2: an app bar, a toolbar, a recycler view, a
 * ConstraintLayout field named test, and an included LoadingLayoutBinding, together with a
 * bindable StatsVM model. Subclasses fill the view fields through the constructor and implement
 * setModel. The static inflate and bind methods build instances from the layout id through the
 * library.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.StatsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMain2Binding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the nested binding for the included loading layout, not a view.
   */
  @NonNull
  public final LoadingLayoutBinding include9;

  @NonNull
  public final RecyclerView rvChartHistoryWithFilter;

  @NonNull
  public final ConstraintLayout test;

  @NonNull
  public final Toolbar toolbarStats;

  /**
   * Only subclasses write this field; getModel reads it back, null until one is stored.
   */
  @Bindable
  protected StatsVM mModel;

  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LoadingLayoutBinding include9, RecyclerView rvChartHistoryWithFilter,
      ConstraintLayout test, Toolbar toolbarStats) {
    // _localFieldCount is passed through to the base class, which reserves that many
    // observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.include9 = include9;
    this.rvChartHistoryWithFilter = rvChartHistoryWithFilter;
    this.test = test;
    this.toolbarStats = toolbarStats;
  }

  public abstract void setModel(StatsVM model);

  public StatsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal for layout activity_main2 to this type.
    return (ActivityMain2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return (ActivityMain2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_main2; the base bind resolves the binding by
    // layout id.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
