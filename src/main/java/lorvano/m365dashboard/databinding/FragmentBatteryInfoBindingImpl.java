/*
 * Keeps the battery info RecyclerView's adapter in step with a BatteryInfoVM. Setting the model,
 * or a whole-model change with field id 0, sets bit 0x1, and the next executeBindings pass reads
 * getAdapterBatteryInfo() and installs the result on the list. The initial-binding bit 0x2 forces
 * that same pass once after construction.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBatteryInfoBindingImpl extends FragmentBatteryInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1: model, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public FragmentBatteryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the views: the root coordinator in 0 and the RecyclerView in 1.
        // sViewsWithIds is null because no view is found only by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mainContent.setTag(null);
        this.rvBatteryInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the initial-binding bit, so the first pass sets the adapter
                // even before any model is set.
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
            setModel((lorvano.view.viewmodel.BatteryInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.BatteryInfoVM Model) {
        // The slot 0 registration sends the model's property changes to onFieldChange, and that
        // one observed field matches the count 1 given to the super constructor.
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
                return onChangeModel((lorvano.view.viewmodel.BatteryInfoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.BatteryInfoVM Model, int fieldId) {
        // Only field id 0 counts; a change to any other property returns false and leaves the
        // adapter as it is.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.BatteryInfoVM model = mModel;
        lorvano.adapter.AdapterInfoBattery modelGetAdapterBatteryInfo = null;

        // Mask 0x3 matches either bit. Without a model the adapter stays null, and
        // setAdapter(null) is still called, which detaches any earlier adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.getAdapterBatteryInfo()
                    modelGetAdapterBatteryInfo = model.getAdapterBatteryInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            rvBatteryInfo.setAdapter(modelGetAdapterBatteryInfo);
        }
    }
}
