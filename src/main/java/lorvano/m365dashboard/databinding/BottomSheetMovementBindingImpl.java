/*
 * Binds a BottomSheetOnMovementVM to the bottom sheet by handing the model's adapter to the
 * ranking RecyclerView. The constructor maps the layout's four views into slots, clears their
 * lookup tags and calls invalidateAll. setModel and model change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * instance lock and applies the adapter. Bit 0x1 marks a model change and bit 0x2 a full
 * invalidation, and either one triggers the same adapter update.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.bottonsheetOptions.view.adapter.AdapterOptionOnMovement;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetMovementBindingImpl extends BottomSheetMovementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots in the bindings array: slot 2 for the scroll
        // container and slot 3 for the spacer. Slot 0 is the root and slot 1 the list, which the
        // constructor reads without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 2);
        sViewsWithIds.put(R.id.extraSpace, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the list and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.rvGroupRanking.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the adapter is applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, so any earlier pending bits are folded into
                // the full invalidation 0x2.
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
        // 25 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM Model) {
        // Registers the model on local field 0, so notifications from it reach onFieldChange.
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
                return onChangeModel((lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM Model, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty. A notification for a
        // single property id returns false and causes no rebind.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during
            // binding sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdapterOptionOnMovement model = null;
        lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM model1 = mModel;

        // Mask 0x3 covers both bits; after setModel the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the adapter stays null, so the list's adapter is cleared
                // rather than left pointing at a previous model's adapter.
                if (model1 != null) {
                    // read model.adapterBottomOnMovement
                    model = model1.getAdapterBottomOnMovement();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rvGroupRanking.setAdapter(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
