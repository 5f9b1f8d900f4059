/*
 * Holds typed references to the switch-chart row's Chip, Switch and text view, together with the
 * bound ItemExpandChart. The inflate overloads create the row from R.layout.item_switch_chart
 * through inflateInternal, and bind wraps a view of that layout that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass implements setModel and supplies the views to the constructor.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemExpandChart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ItemSwitchChartBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip3;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView textView9;

  /**
   * Written by the subclass's setModel; getModel returns it directly, so it is null until set.
   */
  @Bindable
  protected ItemExpandChart mModel;

  protected ItemSwitchChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip3, Switch switch1, TextView textView9) {
    // The local field count is passed through to the base class, which sizes its observable slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.chip3 = chip3;
    this.switch1 = switch1;
    this.textView9 = textView9;
  }

  /**
   * Implementations keep mModel in step, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable ItemExpandChart model);

  @Nullable
  public ItemExpandChart getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated row is added to root; otherwise root only informs the
    // inflation.
    return ViewDataBinding.<ItemSwitchChartBinding>inflateInternal(inflater, R.layout.item_switch_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached from any container.
    return ViewDataBinding.<ItemSwitchChartBinding>inflateInternal(inflater, R.layout.item_switch_chart, null, false, component);
  }

  public static ItemSwitchChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_switch_chart, since that layout id selects the
    // binding that is created.
    return (ItemSwitchChartBinding)bind(component, view, R.layout.item_switch_chart);
  }
}
