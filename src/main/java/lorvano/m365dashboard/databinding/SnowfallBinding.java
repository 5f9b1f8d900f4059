/*
 * Declares the binding for the snowfall layout: one SnowfallView field and a single bindable
 * Boolean, needmin, whose setter is left abstract for a subclass. Static inflate overloads create
 * an instance from R.layout.snowfall, with the short forms forwarding with DataBindingUtil's
 * default component. bind attaches to a view already inflated from that layout.
 */
package lorvano.m365dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jetradarmobile.snowfall.SnowfallView;

public abstract class SnowfallBinding extends ViewDataBinding {
  @NonNull
  public final SnowfallView snowfallView;

  /**
   * A nullable Boolean that getNeedmin returns exactly as stored, null included.
   */
  @Bindable
  protected Boolean mNeedmin;

  protected SnowfallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnowfallView snowfallView) {
    // _localFieldCount goes straight to ViewDataBinding, and the snowfall view is stored exactly
    // as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.snowfallView = snowfallView;
  }

  public abstract void setNeedmin(@Nullable Boolean needmin);

  @Nullable
  public Boolean getNeedmin() {
    return mNeedmin;
  }

  @NonNull
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnowfallBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.snowfall, root, attachToRoot, component);
  }

  @NonNull
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnowfallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SnowfallBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.snowfall, null, false, component);
  }

  public static SnowfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnowfallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.snowfall.
    return (SnowfallBinding)bind(component, view, lorvano.m365dashboard.R.layout.snowfall);
  }
}
