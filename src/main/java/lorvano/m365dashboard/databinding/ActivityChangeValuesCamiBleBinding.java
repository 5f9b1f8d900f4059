/*
 * Holds typed references to the views of the activity_change_values_cami_ble layout, together with
 * the ChangeValuesCamiBleVM they show. Every static inflate and bind method ends in a
 * ViewDataBinding call with that layout id. The overloads that take no component fill in
 * DataBindingUtil's default component. The constructor stores each view in a final field, the
 * model lives in mModel, and setModel is left abstract for a subclass to implement.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityChangeValuesCamiBleBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup androidQuestionOne;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button applyBreakSensitivity;

  @NonNull
  public final Button applyThrottleSensitivity;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  /**
   * This is not a view but the binding of an included layout, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ItemCamibleBleBinding cardView7;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final ImageView imageView43;

  /**
   * This is also a nested binding, of type ItemCamibleBleLimiterBinding, rather than a single
   * view.
   */
  @NonNull
  public final ItemCamibleBleLimiterBinding include18;

  @NonNull
  public final EditText inputBreakValue;

  @NonNull
  public final TextInputLayout inputValueAccelerate;

  @NonNull
  public final TextInputLayout inputValueBreak;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RadioButton radioPink;

  @NonNull
  public final RadioButton radioRed;

  @NonNull
  public final RadioButton radioWhite;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switchEnableLimitSpeed;

  @NonNull
  public final TextInputLayout textLimit;

  @NonNull
  public final EditText textValueAccelerate;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final Toolbar toolbarAds;

  @Bindable
  protected ChangeValuesCamiBleVM mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields are registered. Each view
   * argument is stored unchanged, so the order of the arguments decides which field gets which
   * view.
   */
  protected ActivityChangeValuesCamiBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup androidQuestionOne, AppBarLayout appBar,
      Button applyBreakSensitivity, Button applyThrottleSensitivity, CardView cardView4,
      CardView cardView5, CardView cardView6, ItemCamibleBleBinding cardView7,
      LinearLayout constraintLayout, FloatingActionButton floatingActionButton4,
      ImageView imageView43, ItemCamibleBleLimiterBinding include18, EditText inputBreakValue,
      TextInputLayout inputValueAccelerate, TextInputLayout inputValueBreak,
      CoordinatorLayout mainContent, RadioButton radioPink, RadioButton radioRed,
      RadioButton radioWhite, Switch switch3, Switch switchEnableLimitSpeed,
      TextInputLayout textLimit, EditText textValueAccelerate, TextView textView25,
      TextView textView63, Toolbar toolbarAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.androidQuestionOne = androidQuestionOne;
    this.appBar = appBar;
    this.applyBreakSensitivity = applyBreakSensitivity;
    this.applyThrottleSensitivity = applyThrottleSensitivity;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.constraintLayout = constraintLayout;
    this.floatingActionButton4 = floatingActionButton4;
    this.imageView43 = imageView43;
    this.include18 = include18;
    this.inputBreakValue = inputBreakValue;
    this.inputValueAccelerate = inputValueAccelerate;
    this.inputValueBreak = inputValueBreak;
    this.mainContent = mainContent;
    this.radioPink = radioPink;
    this.radioRed = radioRed;
    this.radioWhite = radioWhite;
    this.switch3 = switch3;
    this.switchEnableLimitSpeed = switchEnableLimitSpeed;
    this.textLimit = textLimit;
    this.textValueAccelerate = textValueAccelerate;
    this.textView25 = textView25;
    this.textView63 = textView63;
    this.toolbarAds = toolbarAds;
  }

  /**
   * Each implementation decides how storing a model triggers a rebind.
   */
  public abstract void setModel(@Nullable ChangeValuesCamiBleVM model);

  @Nullable
  public ChangeValuesCamiBleVM getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id to inflateInternal, which inflates it and creates the binding for the
   * given component.
   */
  @NonNull
  @Deprecated
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeValuesCamiBleBinding>inflateInternal(inflater, R.layout.activity_change_values_cami_ble, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the view comes out detached with default layout parameters.
   */
  @NonNull
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeValuesCamiBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false keeps the inflated view unattached.
    return ViewDataBinding.<ActivityChangeValuesCamiBleBinding>inflateInternal(inflater, R.layout.activity_change_values_cami_ble, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityChangeValuesCamiBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeValuesCamiBleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of ViewDataBinding.bind, which is looked up by this layout id,
    // to this class.
    return (ActivityChangeValuesCamiBleBinding)bind(component, view, R.layout.activity_change_values_cami_ble);
  }
}
