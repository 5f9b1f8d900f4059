/*
 * Holds typed references to the stats card's BarChart and two text views, together with the bound
 * ItemStatsVM. The static inflate overloads create the view tree from R.layout.item_stats through
 * inflateInternal, and bind wraps an existing view of that layout. Overloads without a component
 * argument use DataBindingUtil's default component, and the concrete subclass implements setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemStatsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chartStats23;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView9;

  /**
   * Assigned only in the subclass's setModel; getModel returns null before that.
   */
  @Bindable
  protected ItemStatsVM mModel;

  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartStats23, TextView textView78, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartStats23 = chartStats23;
    this.textView78 = textView78;
    this.textView9 = textView9;
  }

  /**
   * Implementations store the model in mModel and schedule a rebind so the chart and texts follow
   * it.
   */
  public abstract void setModel(@Nullable ItemStatsVM model);

  @Nullable
  public ItemStatsVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or only uses it for
    // inflation.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card is returned unattached.
    return ViewDataBinding.<ItemStatsBinding>inflateInternal(inflater, R.layout.item_stats, null, false, component);
  }

  public static ItemStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the binding created matches item_stats.
    return (ItemStatsBinding)bind(component, view, R.layout.item_stats);
  }
}
