/*
 * Keeps the route download list's adapter in step with its RouteDownloadFragmentVM. A new model, a
 * whole-model change, an adapterRouteDownload change or invalidateAll each set one of three dirty
 * bits. executeBindings then takes the bits and, if any are set, reads the adapter again and gives
 * it to the RecyclerView.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the list the model's adapterRouteDownload.
 */
public class FragmentRouteDowloadBindingImpl extends FragmentRouteDowloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The RecyclerView is the only view located by id, and it
        // sits in slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentRouteDowloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRouteDowloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the model, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, and it is inside the 0x7 mask, so the next pass sets
                // the adapter again.
                mDirtyFlags = 0x4L;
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
        // 25 is BR.model. Any other id returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.RouteDownloadFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.RouteDownloadFragmentVM Model) {
        // Moves the observer from the previous model to the new one, so a replaced model's changes
        // no longer reach onFieldChange.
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
                return onChangeModel((lorvano.view.viewmodel.RouteDownloadFragmentVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.RouteDownloadFragmentVM Model, int fieldId) {
        // A whole-model change sets the same bit as a new model.
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == lorvano.m365dashboard.BR.adapterRouteDownload) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property of the model returns false and does not rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.RouteDownloadFragmentVM model = mModel;
        lorvano.adapter.AdapterRouteDownload modelAdapterRouteDownload = null;

        // 0x7 covers all three flags, so any dirty bit leads to reading the adapter again and
        // setting it.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model the adapter stays null, and setAdapter(null) leaves the list
                // without an adapter.
                if (model != null) {
                    // read model.adapterRouteDownload
                    modelAdapterRouteDownload = model.getAdapterRouteDownload();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.recyclerView.setAdapter(modelAdapterRouteDownload);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.adapterRouteDownload
        flag 2 (0x4L): null
    flag mapping end*/
}
