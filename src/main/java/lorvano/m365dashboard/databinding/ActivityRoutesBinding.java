/*
 * Declares the typed binding for the activity_routes layout. It exposes that layout's views as
 * final fields, among them a map view, an ad view, buttons, text and progress views and four
 * included layouts, plus one bindable routes view-model. The static inflate overloads all end in
 * inflateInternal with R.layout.activity_routes, and the bind overloads attach a binding to a view
 * that is already inflated. Either way, the concrete subclass for that layout supplies the view
 * references through the constructor and implements setModel.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.RoutesActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityRoutesBinding extends ViewDataBinding {
  @NonNull
  public final AdView adViewRoutes;

  @NonNull
  public final TextView autosizingTextviewPresetsize;

  @NonNull
  public final ImageView btnChangeMode;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardView3;

  /**
   * Typed as a binding rather than a view, so the included chart layout's own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeChartBinding chartStats23;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerRoute;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageFilters;

  /**
   * Unlike the other includes, this one is typed as its root ConstraintLayout, so no binding
   * object for its contents is available here.
   */
  @NonNull
  public final ConstraintLayout include10;

  /**
   * include2, include5 and include6 share one binding type, yet each is a separate instance bound
   * to its own copy of the included layout.
   */
  @NonNull
  public final ItemWidgetFullScreenBinding include2;

  @NonNull
  public final ItemWidgetFullScreenBinding include5;

  @NonNull
  public final ItemWidgetFullScreenBinding include6;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView15;

  /**
   * Null until the subclass's setModel runs; getModel only returns this reference.
   */
  @Bindable
  protected RoutesActivityVM mModel;

  /**
   * The subclass must pass the views in exactly this parameter order. Neighbours of the same type,
   * such as the two guidelines or the three widget bindings, would be swapped without any error if
   * the order slipped.
   */
  protected ActivityRoutesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adViewRoutes, TextView autosizingTextviewPresetsize, ImageView btnChangeMode,
      Button button, CardView cardView3, IncludeChartBinding chartStats23,
      ConstraintLayout constraintLayout2, ConstraintLayout containerRoute,
      FloatingActionButton floatingActionButton3, Guideline guideline11, Guideline guideline7,
      ImageView imageFilters, ConstraintLayout include10, ItemWidgetFullScreenBinding include2,
      ItemWidgetFullScreenBinding include5, ItemWidgetFullScreenBinding include6,
      LinearLayout linearLayout3, MapView mapView, ProgressBar progressBar4, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewRoutes = adViewRoutes;
    this.autosizingTextviewPresetsize = autosizingTextviewPresetsize;
    this.btnChangeMode = btnChangeMode;
    this.button = button;
    this.cardView3 = cardView3;
    this.chartStats23 = chartStats23;
    this.constraintLayout2 = constraintLayout2;
    this.containerRoute = containerRoute;
    this.floatingActionButton3 = floatingActionButton3;
    this.guideline11 = guideline11;
    this.guideline7 = guideline7;
    this.imageFilters = imageFilters;
    this.include10 = include10;
    this.include2 = include2;
    this.include5 = include5;
    this.include6 = include6;
    this.linearLayout3 = linearLayout3;
    this.mapView = mapView;
    this.progressBar4 = progressBar4;
    this.textView15 = textView15;
  }

  public abstract void setModel(@Nullable RoutesActivityVM model);

  @Nullable
  public RoutesActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes an explicit component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_routes, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoutesBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.activity_routes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_routes, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so no parent layout params are applied and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityRoutesBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.activity_routes, null, false, component);
  }

  public static ActivityRoutesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRoutesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_routes layout id so the base class can pick the binding for this view,
    // and casts the result to this type.
    return (ActivityRoutesBinding)bind(component, view, lorvano.m365dashboard.R.layout.activity_routes);
  }
}
