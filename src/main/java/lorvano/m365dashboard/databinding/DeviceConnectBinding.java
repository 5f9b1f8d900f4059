/*
 * Declares the view references for the device_connect layout and two bindable variables, a
 * DeviceConnectContainerVM model and an EventDateVM. Static factories inflate or bind that layout
 * and return the binding typed as this class. The included loading layout is exposed as its own
 * LoadingLayoutBinding, so its values are set through that binding rather than through plain
 * views. Subclasses implement both setters, and the getters here only return the fields those
 * subclasses fill.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DeviceConnectBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerConnect;
    @NonNull
    public final android.widget.LinearLayout containerEvent;
    @NonNull
    public final com.google.android.gms.ads.AdView deviceConnectAd;
    @NonNull
    public final android.widget.FrameLayout deviceConnectContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabConnect;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondOption;
    @NonNull
    public final android.widget.ImageView imageView212;
    /**
     * Nested binding for the included loading layout; callers reach its views and variables
     * through it.
     */
    @NonNull
    public final lorvano.m365dashboard.databinding.LoadingLayoutBinding include9;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigation;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout placeSnackBar;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarConnect;
    /**
     * Both variables stay null until set, so getModel and getEventDate may return null.
     */
    @Bindable
    protected lorvano.view.viewmodel.DeviceConnectContainerVM mModel;
    @Bindable
    protected lorvano.view.viewmodel.EventDateVM mEventDate;

    /**
     * The local field count is the number of observable slots the subclass reserves; the views
     * arrive already mapped from the inflated layout.
     */
    protected DeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        androidx.constraintlayout.widget.ConstraintLayout containerConnect,
        android.widget.LinearLayout containerEvent,
        com.google.android.gms.ads.AdView deviceConnectAd,
        android.widget.FrameLayout deviceConnectContainer,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabConnect,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondOption,
        android.widget.ImageView imageView212,
        lorvano.m365dashboard.databinding.LoadingLayoutBinding include9,
        com.google.android.material.bottomnavigation.BottomNavigationView navigation,
        androidx.coordinatorlayout.widget.CoordinatorLayout placeSnackBar,
        android.view.SurfaceView surfaceView,
        androidx.appcompat.widget.Toolbar toolbarConnect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.containerConnect = containerConnect;
        this.containerEvent = containerEvent;
        this.deviceConnectAd = deviceConnectAd;
        this.deviceConnectContainer = deviceConnectContainer;
        this.fabConnect = fabConnect;
        this.fabSecondOption = fabSecondOption;
        this.imageView212 = imageView212;
        this.include9 = include9;
        this.navigation = navigation;
        this.placeSnackBar = placeSnackBar;
        this.surfaceView = surfaceView;
        this.toolbarConnect = toolbarConnect;
    }
    /**
     * Declared abstract, so the concrete binding decides how a new model is stored and applied.
     */
    public abstract void setModel(@Nullable lorvano.view.viewmodel.DeviceConnectContainerVM Model);
    @Nullable
    public lorvano.view.viewmodel.DeviceConnectContainerVM getModel() {
        return mModel;
    }
    /**
     * Same arrangement as setModel, for the event date variable.
     */
    public abstract void setEventDate(@Nullable lorvano.view.viewmodel.EventDateVM EventDate);
    @Nullable
    public lorvano.view.viewmodel.EventDateVM getEventDate() {
        return mEventDate;
    }
    @NonNull
    public static DeviceConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the deprecated overload
        // that takes one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceConnectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceConnectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DeviceConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates device_connect and builds its binding; attachToRoot decides
        // whether the new tree is added to root.
        return (DeviceConnectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.device_connect, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceConnectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters.
        return (DeviceConnectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.device_connect, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DeviceConnectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding from an existing view tree for the device_connect layout, without
        // inflating.
        return (DeviceConnectBinding)bind(component, view, lorvano.m365dashboard.R.layout.device_connect);
    }
}
