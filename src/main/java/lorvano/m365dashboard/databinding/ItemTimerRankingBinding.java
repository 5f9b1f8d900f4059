/*
 * Declares the textCountry view handle and the bindable ItemTimerRankingVM for the
 * item_timer_ranking layout. It also provides static inflate and bind factories, which pass the
 * layout id and the default component (when none is given) on to ViewDataBinding. The concrete
 * subclass fills textCountry through the protected constructor and implements setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemTimerRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimerRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCountry;

  /**
   * Holds whatever the subclass's setModel last stored; getModel returns null before that.
   */
  @Bindable
  protected ItemTimerRankingVM mModel;

  protected ItemTimerRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCountry = textCountry;
  }

  /**
   * The implementation registers the model for change notifications as well as storing it.
   */
  public abstract void setModel(@Nullable ItemTimerRankingVM model);

  @Nullable
  public ItemTimerRankingVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemTimerRankingBinding>inflateInternal(inflater, R.layout.item_timer_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<ItemTimerRankingBinding>inflateInternal(inflater, R.layout.item_timer_ranking, null, false, component);
  }

  @NonNull
  public static ItemTimerRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimerRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that was already inflated from item_timer_ranking.
    return (ItemTimerRankingBinding)bind(component, view, R.layout.item_timer_ranking);
  }
}
