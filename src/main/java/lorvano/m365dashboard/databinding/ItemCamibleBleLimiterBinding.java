/*
 * Declares the typed binding for the item_camible_ble_limiter layout: the card, seek bar, switch
 * and text view it contains, plus a ChangeValuesCamiBleVM model. Its static inflate and bind
 * methods create or attach the concrete binding through the data-binding library. The concrete
 * subclass supplies setModel and the update logic.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCamibleBleLimiterBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView7;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Switch swichKeepBle;

  @NonNull
  public final TextView textView80;

  /**
   * Written by the subclass's setModel and returned by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected ChangeValuesCamiBleVM mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register,
   * one for this layout.
   */
  protected ItemCamibleBleLimiterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView7, SeekBar seekBar, Switch swichKeepBle, TextView textView80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView7 = cardView7;
    this.seekBar = seekBar;
    this.swichKeepBle = swichKeepBle;
    this.textView80 = textView80;
  }

  public abstract void setModel(@Nullable ChangeValuesCamiBleVM Model);

  @Nullable
  public ChangeValuesCamiBleVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCamibleBleLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCamibleBleLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_camible_ble_limiter and returns the binding generated
    // for it. root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemCamibleBleLimiterBinding>inflateInternal(inflater, R.layout.item_camible_ble_limiter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCamibleBleLimiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCamibleBleLimiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ItemCamibleBleLimiterBinding>inflateInternal(inflater, R.layout.item_camible_ble_limiter, null, false, component);
  }

  public static ItemCamibleBleLimiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCamibleBleLimiterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout. The cast only holds for a view from
    // R.layout.item_camible_ble_limiter.
    return (ItemCamibleBleLimiterBinding)bind(component, view, R.layout.item_camible_ble_limiter);
  }
}
