/*
 * Binds the speedometer_import layout. The constructor maps three slots and hands slots 1 and 2 to
 * the parent as the progress bar and the RecyclerView, then queues a first pass. setViewModel
 * stores the model, sets bit 0x1, notifies observers of id 51 and requests a rebind. invalidateAll
 * sets bit 0x2 instead. executeBindings clears both bits, which ends the pending state.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The bottom sheet fills the list and hides the progress bar itself; no expression reads the view
 * model.
 */
public class SpeedometerImportBindingImpl extends SpeedometerImportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.progressLoadingThemes, 1);
        // Slot 1 holds progressLoadingThemes and slot 2 holds rvImportThemes. Together with slot 0
        // this gives the 3 slots requested from mapBindings.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rvImportThemes, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public SpeedometerImportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 must stay one more than the highest slot number in sViewsWithIds, or slot 2
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpeedometerImportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and stays separate from bit 0x1, which setViewModel
                // sets.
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
        // Only id 51 maps to setViewModel and any other id returns false. A value of another class
        // throws ClassCastException.
        if (51 == variableId) {
            setViewModel((lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lorvano.view.act.editSpeedometer.viewmodel.SpeedometerImportBottomSheetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any refresh bit already pending. For example, 0x2 from the constructor
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change through the same id 51 that setVariable
        // accepts.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The swap happens under the lock, so a concurrent setViewModel either lands before
            // the read or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
