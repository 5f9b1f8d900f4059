/*
 * Declares the typed view fields and the model slot for the activity_chart_expand layout, with
 * static inflate and bind entry points. A subclass defined elsewhere implements setModel, and the
 * constructor only stores the view references it is given.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChartExpandVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is final and is assigned once in the constructor from views that the subclass has
 * already mapped.
 */
public abstract class ActivityChartExpandBinding extends ViewDataBinding {
  @NonNull
  public final IncludeChartBinding chart;

  @NonNull
  public final ConstraintLayout chartExpand;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView49;

  /**
   * Bindable model slot read by getModel. Only setModel in a subclass writes it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected ChartExpandVM mModel;

  /**
   * The subclass passes the local observable field count and the views in this exact order;
   * changing one requires changing the other.
   */
  protected ActivityChartExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeChartBinding chart, ConstraintLayout chartExpand, Guideline guideline6,
      ImageView imageView22, ImageView imageView7, TextView textView49) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartExpand = chartExpand;
    this.guideline6 = guideline6;
    this.imageView22 = imageView22;
    this.imageView7 = imageView7;
    this.textView49 = textView49;
  }

  public abstract void setModel(@Nullable ChartExpandVM model);

  @Nullable
  public ChartExpandVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload below passes it on to
    // inflateInternal with R.layout.activity_chart_expand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChartExpandBinding>inflateInternal(inflater, R.layout.activity_chart_expand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @NonNull
  @Deprecated
  public static ActivityChartExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ActivityChartExpandBinding>inflateInternal(inflater, R.layout.activity_chart_expand, null, false, component);
  }

  public static ActivityChartExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use carefully.
   */
  @Deprecated
  public static ActivityChartExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree that was inflated from R.layout.activity_chart_expand. The
    // cast assumes bind returns a binding for that layout.
    return (ActivityChartExpandBinding)bind(component, view, R.layout.activity_chart_expand);
  }
}
