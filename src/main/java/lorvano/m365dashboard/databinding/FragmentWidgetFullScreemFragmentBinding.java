/*
 * Declares the view handles and the MovementMeasureVM variable for the
 * fragment_widget_full_screem_fragment layout, and leaves setModel to a concrete subclass. Each
 * static inflate and bind method ends in ViewDataBinding, which either inflates that layout or
 * attaches to a view already inflated from it. The result comes back as this type, so callers
 * reach the views through its public final fields. The constructor only stores what the subclass
 * passes in, so every field is fixed once construction ends, and mModel stays null until setModel
 * runs.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract because setModel has no body here, and the constructor is protected, so instances come
 * from a subclass through the static factories below rather than from direct construction.
 */
public abstract class FragmentWidgetFullScreemFragmentBinding extends ViewDataBinding {
  @Nullable
  public final View cardView2;

  @Nullable
  public final MaterialCardView cardView3;

  @Nullable
  public final CoordinatorLayout cordinator;

  @Nullable
  public final FloatingActionButton floatingActionButton5;

  @Nullable
  public final Group group;

  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guideline13;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline5;

  @Nullable
  public final Guideline guideline6;

  @Nullable
  public final Guideline guideline7;

  @Nullable
  public final ImageView imageButton;

  @Nullable
  public final ImageView imageChangeTravel;

  /**
   * These two fields hold SpeedometersBinding objects rather than View instances, so they are used
   * through that type's own members.
   */
  @Nullable
  public final SpeedometersBinding imageSpeedometer1;

  @Nullable
  public final SpeedometersBinding imageSpeedometer2;

  @Nullable
  public final ImageView imageView10;

  @Nullable
  public final ImageView imageView14;

  @Nullable
  public final ImageView imageView16;

  @Nullable
  public final ImageView imageView25;

  @Nullable
  public final ImageView imageView36;

  @Nullable
  public final ImageView imageView39;

  @Nullable
  public final ImageView imageView40;

  @Nullable
  public final ImageView imageView47;

  @Nullable
  public final ImageView imageView48;

  /**
   * Nine ItemMeasureBinding handles follow, and their numeric suffixes skip values, so do not
   * assume a continuous include1 to include9 run.
   */
  @Nullable
  public final ItemMeasureBinding include;

  @Nullable
  public final ItemMeasureBinding include10;

  @Nullable
  public final ItemMeasureBinding include20;

  @Nullable
  public final ItemMeasureBinding include21;

  @Nullable
  public final ItemMeasureBinding include3;

  @Nullable
  public final ItemMeasureBinding include4;

  @Nullable
  public final ItemMeasureBinding include5;

  @Nullable
  public final ItemMeasureBinding include7;

  @Nullable
  public final ItemMeasureBinding include8;

  @Nullable
  public final ProgressBar progressBar4;

  @Nullable
  public final ProgressBar progressBar5;

  @Nullable
  public final ProgressBar progressBar6;

  @Nullable
  public final ProgressBar progressBar7;

  @Nullable
  public final ProgressBar progressBar9;

  @Nullable
  public final TextView textView14;

  @Nullable
  public final TextView textView15;

  @Nullable
  public final TextView textView18;

  @Nullable
  public final TextView textView19;

  @Nullable
  public final TextView textView22;

  @Nullable
  public final TextView textView23;

  @Nullable
  public final TextView textView27;

  @Nullable
  public final TextView textView30;

  @Nullable
  public final TextView textView32;

  @Nullable
  public final TextView textView33;

  @Nullable
  public final TextView textView34;

  @Nullable
  public final TextView textView35;

  @Nullable
  public final TextView textView36;

  @Nullable
  public final TextView textView37;

  @Nullable
  public final TextView textView40;

  @Nullable
  public final TextView textView41;

  @Nullable
  public final TextView textView52;

  @Nullable
  public final TextView textView55;

  @Nullable
  public final TextView textView67;

  @Nullable
  public final TextView textView70;

  @Nullable
  public final TextView textView71;

  @Nullable
  public final TextView textView72;

  @Nullable
  public final TextView textView73;

  @Nullable
  public final TextView textView8;

  @Nullable
  public final TextView textView99;

  /**
   * Protected so the concrete subclass can store the model that arrives through setModel; getModel
   * hands back this same reference, and it is null before any model is set.
   */
  @Bindable
  protected MovementMeasureVM mModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its slots for observed objects; the remaining
   * arguments are copied one to one into the fields, with no null checks.
   */
  protected FragmentWidgetFullScreemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardView2, MaterialCardView cardView3,
      CoordinatorLayout cordinator, FloatingActionButton floatingActionButton5, Group group,
      Guideline guideline, Guideline guideline13, Guideline guideline3, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, ImageView imageButton,
      ImageView imageChangeTravel, SpeedometersBinding imageSpeedometer1,
      SpeedometersBinding imageSpeedometer2, ImageView imageView10, ImageView imageView14,
      ImageView imageView16, ImageView imageView25, ImageView imageView36, ImageView imageView39,
      ImageView imageView40, ImageView imageView47, ImageView imageView48,
      ItemMeasureBinding include, ItemMeasureBinding include10, ItemMeasureBinding include20,
      ItemMeasureBinding include21, ItemMeasureBinding include3, ItemMeasureBinding include4,
      ItemMeasureBinding include5, ItemMeasureBinding include7, ItemMeasureBinding include8,
      ProgressBar progressBar4, ProgressBar progressBar5, ProgressBar progressBar6,
      ProgressBar progressBar7, ProgressBar progressBar9, TextView textView14, TextView textView15,
      TextView textView18, TextView textView19, TextView textView22, TextView textView23,
      TextView textView27, TextView textView30, TextView textView32, TextView textView33,
      TextView textView34, TextView textView35, TextView textView36, TextView textView37,
      TextView textView40, TextView textView41, TextView textView52, TextView textView55,
      TextView textView67, TextView textView70, TextView textView71, TextView textView72,
      TextView textView73, TextView textView8, TextView textView99) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cordinator = cordinator;
    this.floatingActionButton5 = floatingActionButton5;
    this.group = group;
    this.guideline = guideline;
    this.guideline13 = guideline13;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageButton = imageButton;
    this.imageChangeTravel = imageChangeTravel;
    this.imageSpeedometer1 = imageSpeedometer1;
    this.imageSpeedometer2 = imageSpeedometer2;
    this.imageView10 = imageView10;
    this.imageView14 = imageView14;
    this.imageView16 = imageView16;
    this.imageView25 = imageView25;
    this.imageView36 = imageView36;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.include = include;
    this.include10 = include10;
    this.include20 = include20;
    this.include21 = include21;
    this.include3 = include3;
    this.include4 = include4;
    this.include5 = include5;
    this.include7 = include7;
    this.include8 = include8;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar9 = progressBar9;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView52 = textView52;
    this.textView55 = textView55;
    this.textView67 = textView67;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView8 = textView8;
    this.textView99 = textView99;
  }

  /**
   * Left to the subclass, and null is an accepted argument for detaching the model.
   */
  public abstract void setModel(@Nullable MovementMeasureVM model);

  @Nullable
  public MovementMeasureVM getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot true the new view is added to root.
   */
  @NonNull
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the three-argument inflate ends in; the caller picks the component, and the
   * layout id is handed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetFullScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_full_screem_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is attached nowhere and the caller must add
   * getRoot() to a view tree.
   */
  @NonNull
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the XML root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWidgetFullScreemFragmentBinding>inflateInternal(inflater, R.layout.fragment_widget_full_screem_fragment, null, false, component);
  }

  public static FragmentWidgetFullScreemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through ViewDataBinding using this layout's id and the given component,
   * then narrows the result to this type.
   */
  @Deprecated
  public static FragmentWidgetFullScreemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWidgetFullScreemFragmentBinding)bind(component, view, R.layout.fragment_widget_full_screem_fragment);
  }
}
