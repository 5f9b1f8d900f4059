/*
 * Base type for the snowfall_hallowen layout. It holds the SnowfallView and the bindable needmin
 * value, and its static overloads inflate the layout or attach to an already inflated view. Each
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. That overload then calls ViewDataBinding.inflateInternal or bind with
 * R.layout.snowfall_hallowen and returns the result as this type.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jetradarmobile.snowfall.SnowfallView;

public abstract class SnowfallHallowenBinding extends ViewDataBinding {
  @NonNull
  public final SnowfallView snowfallView;

  /**
   * Written only through the subclass's setNeedmin and read back by getNeedmin; it stays null
   * until a value is set.
   */
  @Bindable
  protected Boolean mNeedmin;

  protected SnowfallHallowenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnowfallView snowfallView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.snowfallView = snowfallView;
  }

  public abstract void setNeedmin(@Nullable Boolean needmin);

  @Nullable
  public Boolean getNeedmin() {
    return mNeedmin;
  }

  @NonNull
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that inflate into a parent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnowfallHallowenBinding>inflateInternal(inflater, R.layout.snowfall_hallowen, root, attachToRoot, component);
  }

  @NonNull
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallHallowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<SnowfallHallowenBinding>inflateInternal(inflater, R.layout.snowfall_hallowen, null, false, component);
  }

  public static SnowfallHallowenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnowfallHallowenBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id R.layout.snowfall_hallowen and casts the result to
    // this type.
    return (SnowfallHallowenBinding)bind(component, view, R.layout.snowfall_hallowen);
  }
}
