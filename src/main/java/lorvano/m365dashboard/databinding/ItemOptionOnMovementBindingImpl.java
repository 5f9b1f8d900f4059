/*
 * Binds one row of a movement-options list to an ItemOptionOnMovementVM. setModel or invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings later consumes those bits, reads
 * model.getData() and pushes the icon, name, enabled state, switch state and visibilities into the
 * views. Bit 0x1 marks a new or wholly changed model and 0x2 marks a full invalidation.
 * executeBindings ORs further bits into its local copy so that camiBleEnable and camible are read
 * only on the branches that need them. Clicks on the root and switch toggles come back through
 * _internalCallbackOnClick and _internalCallbackOnCheckedChanged, which forward them to whatever
 * model mModel holds at that moment.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOptionOnMovementBindingImpl extends ItemOptionOnMovementBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, and sViewsWithIds maps the one view found by its id,
     * frameLayout1, to slot 7 of the bindings array, next to slots 0 to 6 that mapBindings fills
     * for the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    /**
     * mCallback142 and mCallback143 are created once in the constructor and attached in
     * executeBindings only when bit 0x2 is set, so later model swaps keep using the same listener
     * objects.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback143;

    /**
     * mapBindings walks root and returns an 8-element array, which the private constructor unpacks
     * by index.
     */
    public ItemOptionOnMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOptionOnMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super reserves one observable slot, slot 0, which setModel registers the
        // model in and onFieldChange dispatches on; bindings[7] is frameLayout1 and bindings[0] is
        // the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // attaches this binding to root.
        this.imageView14.setTag(null);
        this.imageView41.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switch4.setTag(null);
        this.textView1.setTag(null);
        this.textView65.setTag(null);
        this.textView81.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback143 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 2);
        // mDirtyFlags starts as all ones from its initializer; invalidateAll replaces that with
        // 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than ORing drops any pending 0x1 bit, which loses nothing because 0x2
        // alone drives the same full view update through the 0x3 mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until executeBindings has copied
            // and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 25 returns false, telling the caller this binding has no such
        // variable; a value of the wrong class fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id of "model"
        if (25 == variableId) {
            setModel((lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM Model) {
        // updateRegistration moves the slot-0 observer from the previous model to Model, or to
        // nothing when Model is null, so only the current model's notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only slot, registered in setModel, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM) object, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the model dirty and returns true to
     * request a rebind; a notification for a single property id returns false and leaves the views
     * as they are.
     */
    private boolean onChangeModel(lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM Model, int fieldId) {
        // 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so that a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;
        // These defaults are what the views get when model or model.getData() is null: icon and
        // name 0, switch unchecked, both switch4 and imageView41 disabled, imageView41, textView1
        // and textView81 GONE, and switch4 VISIBLE.
        lorvano.core.model.OptionSheetOnMovement modelData = null;
        boolean modelDataSwitch = false;
        int modelDataName = 0;
        boolean modelDataAlertVisible = false;
        int modelDataIconImage = 0;
        boolean modelDataEnable = false;
        boolean modelDataOffline = false;
        boolean modelDataImage = false;
        boolean modelDataCamiBleEnable = false;
        boolean notModelDataCamiBleEnable = false;
        boolean modelDataOfflineAndNotCamiBleEnable = false;
        boolean modelDataCamible = false;
        boolean textView81Visible = false;
        int modelDataAlertVisibleViewVISIBLEViewGONE = 0;
        int modelDataImageViewVISIBLEViewGONE = 0;
        int modelDataImageViewGONEViewVISIBLE = 0;
        int textView81VisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.data
                    modelData = model.getData();
                }

            if (modelData != null) {
                // read model.data.switch
                modelDataSwitch = modelData.getSwitch();
                // read model.data.name
                modelDataName = modelData.getName();
                // read model.data.alertVisible
                modelDataAlertVisible = modelData.getAlertVisible();
                // read model.data.iconImage
                modelDataIconImage = modelData.getIconImage();
                // read model.data.enable
                modelDataEnable = modelData.getEnable();
                // read model.data.offline
                modelDataOffline = modelData.getOffline();
                // read model.data.image
                modelDataImage = modelData.getImage();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelDataAlertVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x8 records offline true and gates the camiBleEnable read below; with offline
            // false, 0x4 is set instead and camiBleEnable is never fetched.
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelDataOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelDataImage) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                        // read model.data.alertVisible ? View.VISIBLE : View.GONE
                        modelDataAlertVisibleViewVISIBLEViewGONE = ((modelDataAlertVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.data.image ? View.VISIBLE : View.GONE
                        modelDataImageViewVISIBLEViewGONE = ((modelDataImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.data.image ? View.GONE : View.VISIBLE
                        modelDataImageViewGONEViewVISIBLE = ((modelDataImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // only needed when model.data.offline is true
        if ((dirtyFlags & 0x8L) != 0) {

                if (modelData != null) {
                    // read model.data.camiBleEnable
                    modelDataCamiBleEnable = modelData.getCamiBleEnable();
                }
                // read !model.data.camiBleEnable
                notModelDataCamiBleEnable = !modelDataCamiBleEnable;
        }
        // Example: offline true with camiBleEnable false gives true and sets 0x200, while offline
        // false gives false and sets 0x100 without camiBleEnable having been read.
        if ((dirtyFlags & 0x3L) != 0) {

                // read model.data.offline ? !model.data.camiBleEnable : false
                modelDataOfflineAndNotCamiBleEnable = ((modelDataOffline) ? (notModelDataCamiBleEnable) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(modelDataOfflineAndNotCamiBleEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // camible is read only when offline is true and camiBleEnable false; on every other path
        // it keeps its default false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelData != null) {
                    // read model.data.camible
                    modelDataCamible = modelData.getCamible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // textView81 ends up VISIBLE only for offline true, camiBleEnable false and
                // camible true; any other combination of those three values leaves it GONE.
                textView81Visible = ((modelDataOfflineAndNotCamiBleEnable) ? (modelDataCamible) : (false));
            if ((dirtyFlags & 0x3L) != 0) {
                if(textView81Visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                textView81VisibleViewVISIBLEViewGONE = ((textView81Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when the model changed or everything was invalidated, and
            // each such pass re-sends every value, not only the changed ones.
            this.imageView14.setImageResource(modelDataIconImage);
            this.imageView41.setEnabled(modelDataEnable);
            this.imageView41.setVisibility(modelDataImageViewVISIBLEViewGONE);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so an unchanged value fires no checked-change event.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, modelDataSwitch);
            this.switch4.setEnabled(modelDataEnable);
            this.switch4.setVisibility(modelDataImageViewGONEViewVISIBLE);
            this.textView1.setVisibility(modelDataAlertVisibleViewVISIBLEViewGONE);
            this.textView65.setText(modelDataName);
            this.textView81.setVisibility(textView81VisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback142);
            // setListeners with a null InverseBindingListener installs mCallback143 on the switch.
            // In the first pass this runs after setChecked, so the initial state does not reach
            // the model. A later rebind that changes the switch value does reach onclickSwitch
            // through this listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch4, mCallback143, null);
        }
    }
    /**
     * mModel is read once into a local; a null model turns the click into a no-op, otherwise the
     * clicked view goes to onclickElement.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onclickElement(callbackArg_0);
        }
    }
    /**
     * The switch follows the same pattern: with a model present, both the button and its new
     * checked state go to onclickSwitch.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM.ItemOptionOnMovementVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onclickSwitch(callbackArg_0, callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
