/*
 * Binds one Bluetooth device row: a card whose favorite icon, name, address and spinner are filled
 * from an ItemDeviceVM, and whose click, long click and spinner selection are passed back to that
 * model. setModel and onChangeModel set bit 0x1 in mDirtyFlags, invalidateAll sets bit 0x2, and
 * the rebind each one requests ends in executeBindings, which takes and clears the flags under the
 * lock. Either bit refreshes every model-driven view, but only bit 0x2 attaches the three
 * listeners, so they are attached on the first pass after construction or after invalidateAll.
 * Each listener reads mModel at event time and does nothing when it is null.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * There is one callback of each kind, so the sourceId arguments of the methods below are never
 * checked.
 */
public class ItemDeviceBluetoothBindingImpl extends ItemDeviceBluetoothBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnItemSelected.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final View.OnLongClickListener mCallback92;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public ItemDeviceBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five views of the inflated layout into an array indexed 0 to 4,
        // and both static tables are null, so there are no included layouts and no views looked up
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots, which matches the single model slot
        // registered in setModel; slots 1 to 4 become the icon, spinner, name and address views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewFavorite3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner2.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        mCallback93 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 3);
        mCallback91 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone is enough, because executeBindings counts
                // it both in the 0x3 view mask and as the signal to attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemDeviceVM Model) {
        // Slot 0 starts observing the new model in place of the old one, so its later change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 25 changed, then schedules executeBindings.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot returns false.
                return onChangeModel((lorvano.view.viewmodel.item.ItemDeviceVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemDeviceVM Model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty; any other field id returns false and requests
            // no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;
        java.lang.String stringValueDeviceNameAndroidStringStringEmptyMStringModelEntries = null;
        java.lang.String modelDeviceName = null;
        lorvano.core.model.DeviceBluetooth modelDevice = null;
        int modelInitialPosition = 0;
        java.lang.String modelDeviceAddres = null;
        int viewVISIBLEViewGONE = 0;
        android.content.Context androidxDatabindingViewDataBindingGetRootContext = null;
        boolean modelDeviceFavorite = false;
        int viewVISIBLEViewGONE1 = 0;
        boolean stringEquals1 = false;
        java.lang.String[] modelEntriesAndroidxDatabindingViewDataBindingGetRootContext = null;

        // With a null model every value keeps its default: icon GONE, name and address null,
        // spinner entries null and position 0, and the name view VISIBLE because stringEquals1
        // stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read getRoot().getContext()
                    androidxDatabindingViewDataBindingGetRootContext = getRoot().getContext();
                    // read model.entries(getRoot().getContext())
                    modelEntriesAndroidxDatabindingViewDataBindingGetRootContext = model.entries(androidxDatabindingViewDataBindingGetRootContext);
                    // read model.initialPosition()
                    modelInitialPosition = model.initialPosition();
                    // read model.getDevice()
                    modelDevice = model.getDevice();
                }


                // If getDevice() returns null, the name, address and favorite keep their defaults,
                // but the spinner entries and position still come from the model.
                if (modelDevice != null) {
                    // read model.getDevice().getAddres()
                    modelDeviceAddres = modelDevice.getAddres();
                    // read model.getDevice().getFavorite()
                    modelDeviceFavorite = modelDevice.getFavorite();
                    // read model.getDevice().getName()
                    modelDeviceName = modelDevice.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDeviceFavorite) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.getDevice().getFavorite() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((modelDeviceFavorite) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read model.getDevice().getName().equals("")
            stringEquals1 = false;
            // A null name counts as not empty here, so the name view stays VISIBLE; only a name
            // equal to "" gives GONE.
            if (modelDeviceName != null) {
                // read model.getDevice().getName()
                stringValueDeviceNameAndroidStringStringEmptyMStringModelEntries = modelDeviceName;
                // read model.getDevice().getName().equals("")
                stringEquals1 = stringValueDeviceNameAndroidStringStringEmptyMStringModelEntries.equals("");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stringEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.getDevice().getName().equals("") ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE1 = ((stringEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewFavorite3.setVisibility(viewVISIBLEViewGONE);
            // The entries are set before the selected position, so the position indexes the new
            // list.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinner2, modelEntriesAndroidxDatabindingViewDataBindingGetRootContext);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner2, (int) modelInitialPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelDeviceName);
            this.textView.setVisibility(viewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelDeviceAddres);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only when bit 0x2 is set, so the listeners are attached once per
            // invalidateAll and not on each model change.
            this.mboundView0.setOnClickListener(mCallback91);
            this.mboundView0.setOnLongClickListener(mCallback92);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner2, mCallback93, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;
        // model.deleteFavorite(getRoot().getContext())
        boolean modelDeleteFavoriteModelGetRootGetContext = false;
        // getRoot().getContext()
        android.content.Context modelGetRootGetContext = null;



        // The model's deleteFavorite result becomes the long-click return value; with no model it
        // is false.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // read getRoot().getContext()
            modelGetRootGetContext = getRoot().getContext();
            // read model.deleteFavorite(getRoot().getContext())
            modelDeleteFavoriteModelGetRootGetContext = model.deleteFavorite(modelGetRootGetContext);
        }
        return modelDeleteFavoriteModelGetRootGetContext;
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the spinner, the selected row view, the position and the row id through
            // unchanged.
            model.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemDeviceVM model = mModel;



        // A click that arrives while no model is bound is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClickItem();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.getDevice().getName().equals("") is false
        flag 3 (0x8L): model.getDevice().getName().equals("") is true
        flag 4 (0x10L): model.getDevice().getFavorite() is false
        flag 5 (0x20L): model.getDevice().getFavorite() is true
    flag mapping end*/
}
