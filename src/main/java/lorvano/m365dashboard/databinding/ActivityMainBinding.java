/*
 * Declares the typed binding for the activity_main layout. It holds the toolbar and the event
 * container views found in that layout, plus two bindable view-model references, and offers static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.activity_main, and the bind overloads hand an existing view to the base class. The
 * concrete subclass for that layout does the wiring and implements both setters.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.EventDateVM;
import lorvano.view.viewmodel.MainActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getEventDate; only the subclass setter assigns it.
   */
  @Bindable
  protected EventDateVM mEventDate;

  /**
   * Holds the screen view-model; getModel returns whatever the last setModel call stored, and null
   * before any call.
   */
  @Bindable
  protected MainActivityVM mModel;

  /**
   * Called by the concrete subclass once the layout's views are located; the local field count
   * tells the base class how many observable variables it may track.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerEvent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerEvent = containerEvent;
    this.toolbar = toolbar;
  }

  public abstract void setEventDate(@Nullable EventDateVM eventDate);

  @Nullable
  public EventDateVM getEventDate() {
    return mEventDate;
  }

  public abstract void setModel(@Nullable MainActivityVM model);

  @Nullable
  public MainActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_main layout id so the base class can pick the binding for this view,
    // then casts the result to this type.
    return (ActivityMainBinding)bind(component, view, lorvano.m365dashboard.R.layout.activity_main);
  }
}
