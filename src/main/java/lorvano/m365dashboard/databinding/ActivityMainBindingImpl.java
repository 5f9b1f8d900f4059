/*
 * Implements the activity_main binding. The root coordinator view, the toolbar, the event
 * container and one included content_main binding are located once, and a set of dirty-flag bits
 * then decides what to push on each rebind. Setting the model registers it for change tracking,
 * sets bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, and it forwards the model to the included binding when the model bit or the
 * full-invalidation bit is set. Invalidation, pending-binding checks and lifecycle owner changes
 * are also passed on to the included binding.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, which includes content_main into slot 1, and the
        // toolbar and event container take slots 2 and 3 by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_main"},
            new int[] {1},
            new int[] {lorvano.m365dashboard.R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.toolbar, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.containerEvent, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @NonNull
    private final lorvano.m365dashboard.databinding.ContentMainBinding mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked local fields, field 0 for the model and field 1 for the event date, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (lorvano.m365dashboard.databinding.ContentMainBinding) bindings[1];
        // Registers the child so its pending bindings are executed together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any earlier bits with
                // 0x4, which executeBindings treats as push everything.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.MainActivityVM) variable);
        }
        else if (10 == variableId) {
            setEventDate((lorvano.view.viewmodel.EventDateVM) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.MainActivityVM Model) {
        // Observes the new model as local field 0, so its later changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.MainActivityVM) object, fieldId);
            case 1 :
                return onChangeEventDate((lorvano.view.viewmodel.EventDateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.MainActivityVM Model, int fieldId) {
        // Only field id 0, a change of the whole object, marks the model dirty; a change reported
        // for any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDate(lorvano.view.viewmodel.EventDateVM EventDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Because the flags are cleared while the lock is held, a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.MainActivityVM model = mModel;
        // 0x5 means the model bit (0x1) or the full-invalidation bit (0x4). After invalidateAll
        // the flags are 0x4, and 0x4 & 0x5 = 4, so the model is pushed. If only 0x2 is set, 0x2 &
        // 0x5 = 0 and the push is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setModel(model);
        }
        // Runs the child's own pending bindings even when the model was not pushed again.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): eventDate
        flag 2 (0x4L): null
    flag mapping end*/
}
