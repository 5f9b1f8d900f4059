/*
 * Binds the snowfall_hallowen layout. The constructor reads the views into a two-slot array, gives
 * slot 1 to the parent as snowfallView, tags the root with this binding and requests a first pass.
 * mDirtyFlags, guarded by the object's lock, records whether a pass is pending. invalidateAll sets
 * it and executeBindings clears it without touching any view. needmin only lands in mNeedmin for
 * getNeedmin to return.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SnowfallHallowenBindingImpl extends SnowfallHallowenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id snowfallView is placed in slot 1, leaving slot 0 for mboundView0, so
        // the mapped array has 2 slots.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.snowfallView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public SnowfallHallowenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SnowfallHallowenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jetradarmobile.snowfall.SnowfallView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0x1, the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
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
        // Id 28 is routed to setNeedmin and anything else returns false. A null value is stored as
        // null, while a non-Boolean value throws ClassCastException at the cast.
        if (28 == variableId) {
            setNeedmin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // No expression reads needmin, so the value is only kept.
    @Override
    public void setNeedmin(@Nullable java.lang.Boolean Needmin) {
        this.mNeedmin = Needmin;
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
            // Taking and zeroing the flags inside one synchronized block prevents a bit set
            // concurrently by invalidateAll from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
