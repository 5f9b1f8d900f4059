/*
 * Concrete binding for the battery header item. It keeps a set of dirty bits, recomputes the
 * header title and icon visibility from the model in executeBindings, and routes clicks on the
 * three icons back to the model. setModel and change notifications from the observed model only
 * set bits and request a rebind. The framework later calls executeBindings, which takes and clears
 * the bits under the lock and updates only what those bits cover. Bit 0x1 means the model changed,
 * and 0x2 means everything must be redone, which also attaches the click listeners.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderBatteryInfoBindingImpl extends ItemHeaderBatteryInfoBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because this layout has no included layouts and looks up no views by id, so
     * all five views are found through their binding tags.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mEditNameCallback;
    /**
     * Each listener carries an id that _internalCallbackOnClick switches on: 1 for power-off-all,
     * 2 for power-off and 3 for edit name.
     */
    @Nullable
    private final android.view.View.OnClickListener mPowerOffAllCallback;
    @Nullable
    private final android.view.View.OnClickListener mPowerOffCallback;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings does a full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemHeaderBatteryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array: index 0 is the root ConstraintLayout, 1
        // is textView11, 2 is imageView4, 3 is imageView30 and 4 is imageView31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHeaderBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, slot 0, which setModel
        // fills with the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate each view.
        this.imageView30.setTag(null);
        this.imageView31.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // listeners
        mEditNameCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mPowerOffAllCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mPowerOffCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Called last so the three listeners exist before the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-rebind
                // bit, which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding maps to the model. Any other id is reported as not
        // set.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM Model) {
        // Moves the slot-0 registration to the new model, so its change notifications reach
        // onFieldChange and the previous model is no longer observed. A null model just clears the
        // slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the replacement under id 25, then schedules executeBindings instead of
        // updating the views immediately.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for any
        // single property returns false and causes no rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing inside one lock means a setter that runs during this pass sets
            // fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHeaderInfo_title = 0;
        lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
        boolean modelHeaderInfo_isVisibleIcon = false;
        lorvano.view.model.HeaderInfo modelHeaderInfo = null;
        int modelHeaderInfoIsVisibleIconViewVISIBLEViewGONE = 0;

        // Either a new model (0x1) or a full rebind (0x2) rereads headerInfo. A null model or a
        // null headerInfo leaves the title at 0 and the icon flag false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.headerInfo
                    modelHeaderInfo = model.getHeaderInfo();
                }


                if (modelHeaderInfo != null) {
                    // read model.headerInfo.title
                    modelHeaderInfo_title = modelHeaderInfo.getTitle();
                    // read model.headerInfo.isVisibleIcon
                    modelHeaderInfo_isVisibleIcon = modelHeaderInfo.isVisibleIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHeaderInfo_isVisibleIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.headerInfo.isVisibleIcon ? View.VISIBLE : View.GONE
                modelHeaderInfoIsVisibleIconViewVISIBLEViewGONE = ((modelHeaderInfo_isVisibleIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners only change with a full rebind, so they are attached once rather than on every
        // model swap.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView30.setOnClickListener(mPowerOffCallback);
            this.imageView31.setOnClickListener(mEditNameCallback);
            this.imageView4.setOnClickListener(mPowerOffAllCallback);
        }
        // All three icons share one visibility. For example, isVisibleIcon true gives
        // View.VISIBLE, while false, a null model or a null headerInfo gives View.GONE, which also
        // removes the icons from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView30.setVisibility(modelHeaderInfoIsVisibleIconViewVISIBLEViewGONE);
            this.imageView31.setVisibility(modelHeaderInfoIsVisibleIconViewVISIBLEViewGONE);
            this.imageView4.setVisibility(modelHeaderInfoIsVisibleIconViewVISIBLEViewGONE);
            // The title is an int, so this calls TextView.setText(int), which treats the value as
            // a string resource id.
            this.textView11.setText(modelHeaderInfo_title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        lorvano.view.viewmodel.item.ItemHeaderInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Each case checks the model captured at click time and does nothing when it is null. Id 1
        // calls powerOff with true, id 2 calls it with false, and id 3 passes the clicked view to
        // editNameScooter.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.powerOff(getRoot().getContext(),true);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.powerOff(getRoot().getContext(),false);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.editNameScooter(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.headerInfo.isVisibleIcon ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.headerInfo.isVisibleIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
