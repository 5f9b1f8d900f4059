/*
 * Exposes typed references to ten views of the content_main layout plus the MainActivityVM model
 * variable. The views are an ad banner, the connect container and button, a second-option image,
 * two switches, a list and the surrounding containers. Static factories inflate content_main or
 * attach to a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one, which call inflateInternal or bind
 * with R.layout.content_main. Applying the model to the views is left to the abstract setModel, so
 * the subclass decides which views it updates and when.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.MainActivityVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ContentMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout containerConnect;

  @NonNull
  public final CoordinatorLayout coordinatorContentMain;

  @NonNull
  public final FrameLayout deviceConnectContainer;

  @NonNull
  public final FloatingActionButton fabConnect;

  @NonNull
  public final ImageView fabSecondOption;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch5;

  /**
   * Written only through a subclass's setModel; getModel returns null until then.
   */
  @Bindable
  protected MainActivityVM mModel;

  /**
   * The subclass supplies every view already cast to its field type, and _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout containerConnect, CoordinatorLayout coordinatorContentMain,
      FrameLayout deviceConnectContainer, FloatingActionButton fabConnect,
      ImageView fabSecondOption, LinearLayout linearLayout, RecyclerView recyclerView,
      Switch switch2, Switch switch5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.containerConnect = containerConnect;
    this.coordinatorContentMain = coordinatorContentMain;
    this.deviceConnectContainer = deviceConnectContainer;
    this.fabConnect = fabConnect;
    this.fabSecondOption = fabSecondOption;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.switch2 = switch2;
    this.switch5 = switch5;
  }

  /**
   * Abstract: storing the model in mModel and scheduling any rebind is up to the subclass, while
   * getModel only reads mModel.
   */
  public abstract void setModel(@Nullable MainActivityVM model);

  @Nullable
  public MainActivityVM getModel() {
    return mModel;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default binding component that bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged together with content_main's resource id.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from content_main.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
