/*
 * Binds the device-connect screen to a DeviceConnectContainerVM. Setters and property callbacks
 * set bits in mDirtyFlags, and executeBindings later copies and clears those bits and pushes only
 * the affected model values into the views. Each model-dependent view has a mask made of the model
 * bit 0x1, the bit for the property it reads and the full-rebind bit 0x80, so one property change
 * touches only its own views. The included loading layout binding, include9, is invalidated, given
 * the lifecycle owner and rebound along with this binding. Clicks on the two floating buttons
 * arrive in _internalCallbackOnClick through numbered callbacks and are forwarded to the model
 * only if one is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.DeviceBluetooth;
import lorvano.m365dashboard.R;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceConnectBindingImpl extends DeviceConnectBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size must match the 14 slots that the public constructor passes to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside the view in slot 1 (containerConnect), the loading_layout include is bound into
        // slot 7, which the constructor casts to LoadingLayoutBinding as include9.
        sIncludes.setIncludes(1, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {lorvano.m365dashboard.R.layout.loading_layout});
        // Views with no binding expressions are found by id, and each id maps to one of slots 8 to
        // 13, which the constructor hands to the superclass as plain view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.mAdView, 8);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.network_details, 9);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.device_connect_container, 10);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.navigation, 11);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.containerEvent, 12);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.app_bar_connect, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Click listener for fabSecondOption, built with source id 2 so _internalCallbackOnClick can
     * tell it apart from mCallback78, which has id 1 and serves fabConnect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and returns the 14-slot array that the private
     * constructor unpacks by index.
     */
    public DeviceConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the model, 1 for include9 and 2 for
        // the event date, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[7]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.view.SurfaceView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // mapBindings needed these tags only to locate the bound views, so they are cleared once
        // the views are in their fields.
        this.containerConnect.setTag(null);
        this.fabConnect.setTag(null);
        this.fabSecondOption.setTag(null);
        this.imageView212.setTag(null);
        // Links include9 to this binding as its container.
        setContainedBinding(this.include9);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surfaceView.setTag(null);
        this.toolbarConnect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback78 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist, because the first executeBindings pass (bit
        // 0x80) attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with 0x80 alone. Every mask in
                // executeBindings contains 0x80, so the next pass rereads every model value and
                // reattaches the listeners.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so its views are refreshed in the same pass.
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings ends by running
        // it.
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 25 and 10 are accepted. Any other id returns false, which tells the
        // caller the variable was not set here.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DeviceConnectContainerVM) variable);
        }
        else if (10 == variableId) {
            setEventDate((lorvano.view.viewmodel.EventDateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.DeviceConnectContainerVM Model) {
        // Registers the new model under local field 0 so that its property changes reach
        // onFieldChange. This happens before the field is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model rereads all model-backed views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setEventDate(@Nullable lorvano.view.viewmodel.EventDateVM EventDate) {
        this.mEventDate = EventDate;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include is bound to the same lifecycle owner as this binding.
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration. A true result tells the
        // caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.DeviceConnectContainerVM) object, fieldId);
            case 1 :
                return onChangeInclude9((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeEventDate((lorvano.view.viewmodel.EventDateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DeviceConnectContainerVM Model, int fieldId) {
        // Each recognised property id maps to its own bit: 0 to 0x1, 60 to 0x8, 24 to 0x10, 42 to
        // 0x20 and 36 to 0x40. These bits decide which sections of executeBindings run, and any
        // other id returns false with no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(lorvano.m365dashboard.databinding.LoadingLayoutBinding Include9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no view mask, so a change in the include only schedules a pass
                    // in which executeBindingsOn rebinds it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDate(lorvano.view.viewmodel.EventDateVM EventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that every section sees the same object. The
        // defaults below are what the views receive when the model is null.
        lorvano.view.viewmodel.DeviceConnectContainerVM model = mModel;
        Drawable modelLockDrawable = null;
        boolean modelShowLoadingLayout = false;
        DeviceBluetooth modelMDeviceBluetooth = null;
        boolean modelMDeviceBluetoothIsOffLineMode = false;
        int surfaceViewVisibility = 0;
        int fabConnectVisibility = 0;
        java.lang.String modelSubTitle = null;
        int imageView212Visibility = 0;

        // 0xf9 is the union of 0x80 and every model bit (0x1, 0x8, 0x10, 0x20, 0x40). A change
        // only in the include (0x2) or the event date (0x4) skips all model reads.
        if ((dirtyFlags & 0xf9L) != 0) {


            // 0x91 is the model bit 0x1, property 24's bit 0x10 and 0x80. For example, a change to
            // property 42 alone leaves only 0x20, so this block is skipped and the button icon
            // stays as it is.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read model.getLock()
                    boolean modelLock = false;
                if (model != null) {
                    modelLock = model.getLock();
                }
                if((dirtyFlags & 0x91L) != 0) {
                    // True selects ic_action_connected. False, including the case of a null model,
                    // selects ic_action_disconnected. Either drawable is loaded with fabConnect's
                    // context.
                    if(modelLock) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read model.getLock() ? @drawable/ic_action_connected : @drawable/ic_action_disconnected
                    modelLockDrawable = modelLock ? androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), R.drawable.ic_action_connected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), R.drawable.ic_action_disconnected);
            }
            // 0xa1 is 0x1, property 42's bit 0x20 and 0x80. With no model the subtitle stays null.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (model != null) {
                    // read model.getSubTitle()
                    modelSubTitle = model.getSubTitle();
                }
            }
            // 0xc1 adds property 36's bit 0x40. With no model both loading-layout flags end up
            // false.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (model != null) {
                    // read model.getShowLoadingLayout()
                    modelShowLoadingLayout = model.getShowLoadingLayout();
                }
            }
            // 0x89 adds property 60's bit 0x8. True gives View.VISIBLE, while false or no model
            // gives View.GONE.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read model.getVisibleSurfaceView()
                    boolean modelVisibleSurfaceView = false;
                if (model != null) {
                    modelVisibleSurfaceView = model.getVisibleSurfaceView();
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(modelVisibleSurfaceView) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read model.getVisibleSurfaceView() ? View.VISIBLE : View.GONE
                    surfaceViewVisibility = modelVisibleSurfaceView ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x81 has no property bit of its own. This block therefore runs only for a new model,
            // a whole-model change or a full rebind, never for a single property change.
            if ((dirtyFlags & 0x81L) != 0) {
                if (model != null) {
                    // read model.getMDeviceBluetooth()
                    modelMDeviceBluetooth = model.getMDeviceBluetooth();
                }
                // The device can be null even when a model is set, and then offline mode counts as
                // false.
                if (modelMDeviceBluetooth != null) {
                    // read model.getMDeviceBluetooth().isOffLineMode()
                    modelMDeviceBluetoothIsOffLineMode = modelMDeviceBluetooth.isOffLineMode();
                }
                if((dirtyFlags & 0x81L) != 0) {
                    // Offline mode shows imageView212 and hides fabConnect, and online mode does
                    // the reverse. The same fabConnect value later hides or shows the whole
                    // included loading layout.
                    if(modelMDeviceBluetoothIsOffLineMode) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read isOffLineMode() ? View.VISIBLE : View.GONE
                    imageView212Visibility = modelMDeviceBluetoothIsOffLineMode ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read isOffLineMode() ? View.GONE : View.VISIBLE
                    fabConnectVisibility = modelMDeviceBluetoothIsOffLineMode ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Only a full rebind, as from invalidateAll, which the constructor calls, attaches the
        // click listeners and sets the include's fixed icon, connecting text, progress flag and
        // hidden fab. Later property changes never reset these.
        if ((dirtyFlags & 0x80L) != 0) {
            this.fabConnect.setOnClickListener(mCallback78);
            this.fabSecondOption.setOnClickListener(mCallback79);
            this.include9.setProgressShow(true);
            this.include9.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_app_iconround));
            this.include9.setTextFindDevice(getRoot().getResources().getString(R.string.device_connecting));
            this.include9.setVisibleFab(false);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // ImageViewBindingAdapter.setImageDrawable puts the icon chosen above onto the
            // floating button.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabConnect, modelLockDrawable);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.fabConnect.setVisibility(fabConnectVisibility);
            this.imageView212.setVisibility(imageView212Visibility);
            // The include's root follows fabConnect, so in offline mode the loading layout is
            // hidden as well.
            this.include9.getRoot().setVisibility(fabConnectVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // One model flag drives both the find-devices state and the visibility of the
            // include's constraint layout.
            this.include9.setFindDevices(modelShowLoadingLayout);
            this.include9.setVisibleConstraint(modelShowLoadingLayout);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.surfaceView.setVisibility(surfaceViewVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.toolbarConnect.setSubtitle(modelSubTitle);
        }
        // The include's pending bindings run last, after the values set on it above, so those
        // values are applied in this same pass.
        executeBindingsOn(include9);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelNotNull = false;
        // model
        lorvano.view.viewmodel.DeviceConnectContainerVM model = mModel;



        // sourceId is the id given when the listener was built: 2 for fabSecondOption
        // (mCallback79) and 1 for fabConnect (mCallback78). A click while no model is set does
        // nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickSecondFab();
                }
                break;
            }
            case 1: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    // onClickFab receives the root view's context, not the clicked view's.
                    model.onClickFab(getRoot().getContext());
                }
                break;
            }
        }
    }
}
