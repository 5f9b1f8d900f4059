/*
 * Declares the view fields and the model field of the fragment_ranking layout, plus static
 * factories to create or attach a binding. include8 holds the binding of an included
 * LoadingLayout, not a plain view. The other three fields are the progress bar, the ranking list
 * and its swipe-refresh container. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind, with this layout's id; overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.RankingFragmentVM;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Its views are reached through that nested binding's own fields.
   */
  @NonNull
  public final LoadingLayoutBinding include8;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final SwipeRefreshLayout swiperefreshItems;

  /**
   * Holds the current model. It is written through the subclass's setModel, and getModel returns
   * it and may give null.
   */
  @Bindable
  protected RankingFragmentVM mModel;

  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingLayoutBinding include8, ProgressBar progressBar7, RecyclerView rvRanking,
      SwipeRefreshLayout swiperefreshItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include8 = include8;
    this.progressBar7 = progressBar7;
    this.rvRanking = rvRanking;
    this.swiperefreshItems = swiperefreshItems;
  }

  public abstract void setModel(@Nullable RankingFragmentVM model);

  @Nullable
  public RankingFragmentVM getModel() {
    return mModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes the view came from fragment_ranking.
   */
  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
