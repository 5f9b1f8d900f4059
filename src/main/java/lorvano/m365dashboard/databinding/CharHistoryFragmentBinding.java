/*
 * Exposes typed references to the chart-history layout's list and its root ConstraintLayout, plus
 * the CharHistoryVM model variable. Static factories inflate R.layout.char_history_fragment or
 * attach to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one. setModel is abstract, and the
 * subclass both stores the model and schedules the rebind.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CharHistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChartHistory;

  /**
   * Holds the layout's root view, which the subclass fills from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout test;

  @Bindable
  protected CharHistoryVM mModel;

  protected CharHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChartHistory, ConstraintLayout test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChartHistory = rvChartHistory;
    this.test = test;
  }

  public abstract void setModel(@Nullable CharHistoryVM model);

  @Nullable
  public CharHistoryVM getModel() {
    return mModel;
  }

  @NonNull
  public static CharHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CharHistoryFragmentBinding>inflateInternal(inflater, R.layout.char_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CharHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CharHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and the view is not attached, so the caller adds getRoot() to its
    // hierarchy.
    return ViewDataBinding.<CharHistoryFragmentBinding>inflateInternal(inflater, R.layout.char_history_fragment, null, false, component);
  }

  public static CharHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CharHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from char_history_fragment.
    return (CharHistoryFragmentBinding)bind(component, view, R.layout.char_history_fragment);
  }
}
