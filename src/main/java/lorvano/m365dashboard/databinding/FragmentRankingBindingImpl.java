/*
 * Keeps the ranking fragment's views in step with its RankingFragmentVM through a bit set of dirty
 * flags. setModel, invalidateAll and property changes reported by the model or the included
 * loading layout each set bits. executeBindings later takes those bits and reads only the model
 * properties whose groups are dirty. It then writes them to the progress bar, the list and the
 * included layout, and every pass ends by running the included binding's own bindings.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;
import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds RankingFragmentVM: the list gets adapterRanking, progressBar7 follows visibleLoading and
 * the included loading_layout shows the connection error.
 */
public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 the included loading_layout placed under
        // slot 0, and 2 to 4 the views listed with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar7, 2);
        sViewsWithIds.put(R.id.rvRanking, 3);
        sViewsWithIds.put(R.id.swiperefreshItems, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array with the root, the include binding and the
        // id-mapped views, at the indices set in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, 0 for the model and 1 for the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Registers include8 as contained in this binding.
        setContainedBinding(this.include8);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind. The all-ones initial flags are replaced by flag 6 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is set only here, and it matches all four group masks in
                // executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x40L;
        }
        // Invalidates the included binding as well, so its bindings run again too.
        include8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (include8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is BR.model. Any other id returns false, which tells the caller this layout has no
        // such variable.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.RankingFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.RankingFragmentVM Model) {
        // Moves the observer from the previous model to the new one before storing it, so property
        // changes of a replaced model no longer reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so a new model, or null, rewrites all four bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout uses the same lifecycle owner.
        include8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was marked and a rebind is needed. An unknown local
        // field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.RankingFragmentVM) object, fieldId);
            case 1 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.RankingFragmentVM Model, int fieldId) {
        // A whole-model change is treated like a new model and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapterRanking) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.visibleLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorConnection) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.timeoutSocket) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id returns false and leaves the views as they are.
        return false;
    }
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.LoadingLayoutBinding Include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is in none of the masks in executeBindings. It only keeps
                    // hasPendingBindings true until the next pass, which runs include8's bindings
                    // anyway.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.RankingFragmentVM model = mModel;
        lorvano.adapter.AdapterRanking modelAdapterRanking = null;
        boolean modelVisibleLoading = false;
        int modelVisibleLoadingViewVISIBLEViewGONE = 0;
        boolean modelErrorConnection = false;
        int modelErrorConnectionViewVISIBLEViewGONE = 0;
        boolean modelTimeoutSocket = false;
        java.lang.String modelTimeoutSocketInclude8ResourcesGetString = null;

        // 0x5f is the union of the four group masks. For example, a visibleLoading change sets
        // 0x4, which matches only 0x45, so only progressBar7 is updated.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {

                    // With a null model the defaults remain: no adapter, and both the progress bar
                    // and the included layout are GONE.
                    if (model != null) {
                        // read model.adapterRanking
                        modelAdapterRanking = model.getAdapterRanking();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.visibleLoading
                        modelVisibleLoading = model.getVisibleLoading();
                    }
                    // read model.visibleLoading ? View.VISIBLE : View.GONE
                    modelVisibleLoadingViewVISIBLEViewGONE = ((modelVisibleLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.errorConnection
                        modelErrorConnection = model.getErrorConnection();
                    }
                    // read model.errorConnection ? View.VISIBLE : View.GONE
                    modelErrorConnectionViewVISIBLEViewGONE = ((modelErrorConnection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null model the flag reads as false, which selects the
                    // ranking_error_is_need_online text.
                    if (model != null) {
                        // read model.timeoutSocket
                        modelTimeoutSocket = model.getTimeoutSocket();
                    }
                    // read model.timeoutSocket ? @string/error_unknow : @string/ranking_error_is_need_online
                    modelTimeoutSocketInclude8ResourcesGetString = ((modelTimeoutSocket) ? (getRoot().getResources().getString(R.string.error_unknow)) : (getRoot().getResources().getString(R.string.ranking_error_is_need_online)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.include8.getRoot().setVisibility(modelErrorConnectionViewVISIBLEViewGONE);
            // The included binding gets the raw flag in addition to having its root shown or
            // hidden.
            this.include8.setVisibleConstraint(modelErrorConnection);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.include8.setTextFindDevice(modelTimeoutSocketInclude8ResourcesGetString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.progressBar7.setVisibility(modelVisibleLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rvRanking.setAdapter(modelAdapterRanking);
        }
        // Runs on every pass, whatever the flags, so the values just passed to include8 are bound
        // in this same pass.
        executeBindingsOn(include8);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.adapterRanking
        flag 2 (0x4L): model.visibleLoading
        flag 3 (0x8L): model.errorConnection
        flag 4 (0x10L): model.timeoutSocket
        flag 5 (0x20L): include8
        flag 6 (0x40L): null
    flag mapping end*/
}
