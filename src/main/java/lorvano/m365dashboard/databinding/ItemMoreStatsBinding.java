/*
 * Holds the single button of the item_more_stats layout. The layout declares no bindable
 * variables, so there is no model to set. Callers get an instance from the static inflate or bind
 * methods, all of which pass this layout's id to ViewDataBinding, and then read button5 directly.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreStatsBinding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  protected ItemMoreStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreStatsBinding>inflateInternal(inflater, R.layout.item_more_stats, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMoreStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreStatsBinding>inflateInternal(inflater, R.layout.item_more_stats, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_more_stats instead of inflating a new one.
   */
  public static ItemMoreStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMoreStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreStatsBinding)bind(component, view, R.layout.item_more_stats);
  }
}
