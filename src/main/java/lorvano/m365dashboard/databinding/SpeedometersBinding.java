/*
 * Base type for the speedometers layout. It holds the five speedometer views from the speedviewlib
 * library and the bindable int speedometerVisible. The static overloads inflate
 * R.layout.speedometers or attach to a view already inflated from it. When no component is given,
 * they pass DataBindingUtil's default component on to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or bind.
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

import com.github.anastr.speedviewlib.AwesomeSpeedometer;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.anastr.speedviewlib.RaySpeedometer;
import com.github.anastr.speedviewlib.SpeedView;
import com.github.anastr.speedviewlib.TubeSpeedometer;

public abstract class SpeedometersBinding extends ViewDataBinding {
  @NonNull
  public final AwesomeSpeedometer awesomeView;

  @NonNull
  public final TubeSpeedometer imageTubeSpeedometer;

  @NonNull
  public final PointerSpeedometer pointerView;

  @NonNull
  public final RaySpeedometer raySpeedometer;

  @NonNull
  public final SpeedView speedView;

  /**
   * A primitive int, so it reads 0 until setSpeedometerVisible is first called. That value selects
   * the view the subclass maps to 0.
   */
  @Bindable
  protected int mSpeedometerVisible;

  protected SpeedometersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AwesomeSpeedometer awesomeView, TubeSpeedometer imageTubeSpeedometer,
      PointerSpeedometer pointerView, RaySpeedometer raySpeedometer, SpeedView speedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeView = awesomeView;
    this.imageTubeSpeedometer = imageTubeSpeedometer;
    this.pointerView = pointerView;
    this.raySpeedometer = raySpeedometer;
    this.speedView = speedView;
  }

  /**
   * Implementations store the number and schedule a pass that updates the visibility of every
   * speedometer view.
   */
  public abstract void setSpeedometerVisible(int speedometerVisible);

  public int getSpeedometerVisible() {
    return mSpeedometerVisible;
  }

  @NonNull
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.speedometers into root, adding it there only when attachToRoot is true.
    return ViewDataBinding.<SpeedometersBinding>inflateInternal(inflater, R.layout.speedometers, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedometersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<SpeedometersBinding>inflateInternal(inflater, R.layout.speedometers, null, false, component);
  }

  public static SpeedometersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedometersBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from R.layout.speedometers and casts it to this type.
    return (SpeedometersBinding)bind(component, view, R.layout.speedometers);
  }
}
