/*
 * Declares the binding type for the activity_edit_speedometer layout: one public final reference
 * per view the layout exposes, plus a protected bindable EditSpeedometerVM. Subclasses supply
 * every view through the constructor and implement setViewModel. Callers obtain an instance either
 * by inflating the layout or by binding an existing view. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component unless one is passed in.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because storing the view model and scheduling the rebind are left to a subclass; this
 * type only holds references and offers the static factories.
 */
public abstract class ActivityEditSpeedometerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Button btnGetThemes;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button8;

  @NonNull
  public final MaterialCardView cardView9;

  @NonNull
  public final LinearLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText editTextNumber;

  @NonNull
  public final EditText editTextNumber10;

  @NonNull
  public final EditText editTextNumber13;

  @NonNull
  public final EditText editTextNumber2;

  @NonNull
  public final EditText editTextNumber3;

  @NonNull
  public final EditText editTextNumber4;

  @NonNull
  public final EditText editTextNumber5;

  @NonNull
  public final EditText editTextNumber6;

  @NonNull
  public final EditText editTextNumber7;

  @NonNull
  public final EditText editTextNumber8;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView imageView53;

  /**
   * Holds the binding of an included speedometers layout, not a view; the views inside that
   * include are reached through this object.
   */
  @NonNull
  public final SpeedometersBinding includeMainSpeedometer;

  /**
   * A second instance of the same SpeedometersBinding type for the other include, so the two
   * includes are told apart only by field.
   */
  @NonNull
  public final SpeedometersBinding includeSecondarySpeedometer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioButton radioButtonSpeedometerPrincipal;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final SeekBar seekBar10;

  @NonNull
  public final SeekBar seekBar11;

  @NonNull
  public final SeekBar seekBar15;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final SeekBar seekBar5;

  @NonNull
  public final SeekBar seekBar6;

  @NonNull
  public final SeekBar seekBar7;

  @NonNull
  public final SeekBar seekBar8;

  /**
   * Typed as a Switch, so it exposes checked state rather than progress, whatever its name
   * suggests.
   */
  @NonNull
  public final Switch seekBar9;

  @NonNull
  public final Button shareTheme;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final Spinner spinner4;

  @NonNull
  public final Spinner spinner5;

  @NonNull
  public final Switch switch6;

  @NonNull
  public final Switch switch7;

  @NonNull
  public final Switch switch8;

  @NonNull
  public final Switch switch9;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView txtSpeedConfigurationSecundary;

  @Bindable
  protected EditSpeedometerVM mViewModel;

  /**
   * Parameters follow the same lexicographic order as the fields (editTextNumber10 before
   * editTextNumber2, textView110 before textView8). Many neighbours share a type, so a subclass
   * that passes them out of order still compiles but wires the wrong views.
   */
  protected ActivityEditSpeedometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetThemes, Button button6, Button button8, MaterialCardView cardView9,
      LinearLayout constraintLayout10, ConstraintLayout constraintLayout7, EditText editTextNumber,
      EditText editTextNumber10, EditText editTextNumber13, EditText editTextNumber2,
      EditText editTextNumber3, EditText editTextNumber4, EditText editTextNumber5,
      EditText editTextNumber6, EditText editTextNumber7, EditText editTextNumber8,
      Guideline guideline12, ImageView imageView53, SpeedometersBinding includeMainSpeedometer,
      SpeedometersBinding includeSecondarySpeedometer, NestedScrollView nestedScrollView,
      RadioButton radioButton, RadioButton radioButtonSpeedometerPrincipal, RadioGroup radioGroup,
      SeekBar seekBar10, SeekBar seekBar11, SeekBar seekBar15, SeekBar seekBar2, SeekBar seekBar3,
      SeekBar seekBar4, SeekBar seekBar5, SeekBar seekBar6, SeekBar seekBar7, SeekBar seekBar8,
      Switch seekBar9, Button shareTheme, Spinner spinner, Spinner spinner3, Spinner spinner4,
      Spinner spinner5, Switch switch6, Switch switch7, Switch switch8, Switch switch9,
      TextView textView101, TextView textView102, TextView textView103, TextView textView104,
      TextView textView105, TextView textView106, TextView textView107, TextView textView108,
      TextView textView109, TextView textView110, TextView textView8, TextView textView82,
      TextView textView83, TextView textView84, TextView textView85, TextView textView86,
      TextView textView88, TextView textView89, TextView textView90, TextView textView91,
      TextView textView92, TextView textView93, TextView textView94, TextView textView95,
      TextView textView96, TextView textView97, TextView textView98,
      TextView txtSpeedConfigurationSecundary) {
    // _localFieldCount tells the base class how many observed-field slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the view handed in; nothing here looks views up again, so these
    // references are fixed for the binding's lifetime.
    this.btnGetThemes = btnGetThemes;
    this.button6 = button6;
    this.button8 = button8;
    this.cardView9 = cardView9;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout7 = constraintLayout7;
    this.editTextNumber = editTextNumber;
    this.editTextNumber10 = editTextNumber10;
    this.editTextNumber13 = editTextNumber13;
    this.editTextNumber2 = editTextNumber2;
    this.editTextNumber3 = editTextNumber3;
    this.editTextNumber4 = editTextNumber4;
    this.editTextNumber5 = editTextNumber5;
    this.editTextNumber6 = editTextNumber6;
    this.editTextNumber7 = editTextNumber7;
    this.editTextNumber8 = editTextNumber8;
    this.guideline12 = guideline12;
    this.imageView53 = imageView53;
    this.includeMainSpeedometer = includeMainSpeedometer;
    this.includeSecondarySpeedometer = includeSecondarySpeedometer;
    this.nestedScrollView = nestedScrollView;
    this.radioButton = radioButton;
    this.radioButtonSpeedometerPrincipal = radioButtonSpeedometerPrincipal;
    this.radioGroup = radioGroup;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.seekBar15 = seekBar15;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.shareTheme = shareTheme;
    this.spinner = spinner;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.switch6 = switch6;
    this.switch7 = switch7;
    this.switch8 = switch8;
    this.switch9 = switch9;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView8 = textView8;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView98 = textView98;
    this.txtSpeedConfigurationSecundary = txtSpeedConfigurationSecundary;
  }

  /**
   * The subclass decides how setting the model marks views dirty and requests a rebind.
   */
  public abstract void setViewModel(EditSpeedometerVM viewModel);

  /**
   * Returns whatever a subclass has stored in mViewModel; it is null until one is stored.
   */
  public EditSpeedometerVM getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
   * decides whether that view is also added to root.
   */
  @NonNull
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class registered for this layout
    // id.
    return (ActivityEditSpeedometerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_speedometer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no parent layout params and
    // is not attached anywhere.
    return (ActivityEditSpeedometerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_speedometer, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit_speedometer; uses the default component.
   */
  public static ActivityEditSpeedometerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSpeedometerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id on this view, and the result is
    // cast to this type.
    return (ActivityEditSpeedometerBinding)bind(component, view, R.layout.activity_edit_speedometer);
  }
}
