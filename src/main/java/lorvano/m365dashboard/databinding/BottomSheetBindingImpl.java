/*
 * Binds the bottom_sheet layout to a BottomSheetVM: it shows or hides the chip group from the
 * model's isVisibleChips and routes clicks on two chips to searchRoom and newRoom, each given the
 * root view's context. State is a two-bit dirty set guarded by synchronized(this), where setModel
 * and whole-model notifications set 0x1 and invalidateAll sets 0x2. executeBindings consumes the
 * bits, updating visibility when either bit is set and wiring the listeners only on a 0x2 pass.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetBindingImpl extends BottomSheetBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; three views are found by id into slots 4 to 6 of a 7-slot array,
        // while slots 0 to 3 come from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.bottomSheet, 4);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rv_group_ranking, 5);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.extraSpace, 6);
    }
    /**
     * Bit 0x1 is the model, 0x2 a full refresh; it starts at -1 until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView2;
    // listeners
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;

    public BottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model, registered at id 0.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.chipGroup.setTag(null);
        this.chipGroupMid.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.chip.Chip) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        mCallback145 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; with no included bindings there are no children to invalidate
     * or to ask in hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.BottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers for the new model's changes at local field 0 before storing it; bit 0x1 makes the
     * next pass re-read isVisibleChips.
     */
    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.BottomSheetVM Model) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.BottomSheetVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) is taken up, and any specific property id
     * returns false without a rebind. isVisibleChips is therefore re-read only after such a
     * notification, a new model or a full refresh.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.BottomSheetVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock as elsewhere. With a null model
     * modelVisibleChips stays false and the chip group is set to GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibleChipsViewsVisibleGONViewsVisibleVisible = 0;
        lorvano.view.viewmodel.BottomSheetVM model = mModel;
        boolean modelVisibleChips = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isVisibleChips
                    modelVisibleChips = model.isVisibleChips();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (modelVisibleChips) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read model.isVisibleChips() ? View.VISIBLE : View.GONE
                modelVisibleChipsViewsVisibleGONViewsVisibleVisible = ((modelVisibleChips) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.chipGroup.setVisibility(modelVisibleChipsViewsVisibleGONViewsVisibleVisible);
        }
        // The listeners depend on nothing in the model, so they are attached only on a full
        // refresh, and a later setModel does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.chipGroupMid.setOnClickListener(mCallback145);
            this.mboundView2.setOnClickListener(mCallback144);
        }
    }

    // Listener Stub Implementations
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        {
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.BottomSheetVM model = mModel;



            // Handler for source id 1 (mboundView2): reads the model once, skips when it is null,
            // and passes the root view's context rather than the clicked view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.searchRoom(this.getRoot().getContext());
            }
        }
    }
    /**
     * Handler for source id 2 (chipGroupMid), the same shape as the one above but calling newRoom.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        {
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.BottomSheetVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.newRoom(this.getRoot().getContext());
            }
        }
    }
    /**
     * Dispatches by the id given to each OnClickListener in the constructor; any other id is
     * ignored.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId , callbackArg_0); 
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId , callbackArg_0); 
                break;
            }
        }
    }

}
