/*
 * Declares the include_chart layout binding: a LineChart, a ConstraintLayout, an ImageView and a
 * SprintWithValues variable. Every inflate and bind overload passes R.layout.include_chart to
 * ViewDataBinding, falling back to DataBindingUtil's default component, and
 * IncludeChartBindingImpl supplies setDataChart.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.SprintWithValues;
import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class IncludeChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout chartExpand;

  @NonNull
  public final ImageView imageView;

  /**
   * getDataChart returns this field; it stays null until setDataChart assigns it.
   */
  @Bindable
  protected SprintWithValues mDataChart;

  protected IncludeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, ConstraintLayout chartExpand, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartExpand = chartExpand;
    this.imageView = imageView;
  }

  /**
   * In IncludeChartBindingImpl this stores the value and schedules a chart refresh; null is
   * accepted.
   */
  public abstract void setDataChart(@Nullable SprintWithValues DataChart);

  @Nullable
  public SprintWithValues getDataChart() {
    return mDataChart;
  }

  /**
   * root may be null; with attachToRoot true, the inflated chart layout is added to it.
   */
  @NonNull
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChartBinding>inflateInternal(inflater, R.layout.include_chart, root, attachToRoot, component);
  }

  /**
   * No parent, so nothing is attached and the root element's layout params are not applied.
   */
  @NonNull
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeChartBinding>inflateInternal(inflater, R.layout.include_chart, null, false, component);
  }

  /**
   * The view must be the root of an inflated include_chart hierarchy for bind to return this type.
   */
  @NonNull
  public static IncludeChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeChartBinding)bind(component, view, R.layout.include_chart);
  }
}
