/*
 * Binds the activity_main2 views to a StatsVM: the toolbar subtitle, the recycler view's adapter
 * and the included loading layout's text, flags and visibility all come from model getters. The
 * model itself is observed as local field 0, so a whole-object change or a new model sets bit 0x1.
 * invalidateAll sets 0x4, which also triggers the one-time drawable and FAB setup. executeBindings
 * snapshots and clears the bits under the lock, reads every getter when 0x1 or 0x4 is set, writes
 * the results, then runs the included layout's own bindings.
 */
package lorvano.m365dashboard.databinding;

import lorvano.adapter.AdapterStats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 1 (the ConstraintLayout test) includes loading_layout, whose binding is
        // stored in slot 4 as include9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"loading_layout"},
            new int[] {4},
            new int[] {lorvano.m365dashboard.R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // appBar is found by id rather than by binding tag, so mapBindings puts it in slot 5.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.appBar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the model and 1 for the include9 binding, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Routes include9's rebind requests through this binding.
        setContainedBinding(this.include9);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvChartHistoryWithFilter.setTag(null);
        this.test.setTag(null);
        this.toolbarStats.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4; because executeBindings tests 0x5, this one bit
                // forces both the model-driven updates and the constant setup.
                mDirtyFlags = 0x4L;
        }
        include9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings inside include9 count as pending here too.
        if (include9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same variable id 25 is used for the model here; other ids return false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.StatsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.StatsVM Model) {
        // Moves the observer in slot 0 from any previous model to the new one, so later changes on
        // it reach onFieldChange; passing null just stops observing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.StatsVM) object, fieldId);
            case 1 :
                return onChangeInclude9((lorvano.m365dashboard.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.StatsVM Model, int fieldId) {
        // Only fieldId 0 (whole object) marks the model dirty; single-property notifications
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(lorvano.m365dashboard.databinding.LoadingLayoutBinding Include9, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during binding set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTextMessage = null;
        lorvano.view.viewmodel.StatsVM model = mModel;
        java.lang.String modelGetSubTitleText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelVisibleLoading = 0;
        boolean modelIsLoading = false;
        boolean modelShowLoading = false;
        AdapterStats modelAdapterStats = null;
        boolean modelVisibleLoading = false;

        // Example: setModel sets 0x1, and 0x1 & 0x5 = 0x1, so all six getters are read; with a
        // null model they keep their defaults (null, false, 0).
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.adapterStats
                    modelAdapterStats = model.getAdapterStats();
                    // read model.subTitleText
                    modelGetSubTitleText = model.getSubTitleText();
                    // read model.textMessage
                    modelGetTextMessage = model.getTextMessage();
                    // read model.showLoading
                    modelShowLoading = model.getShowLoading();
                    // read model.isLoading
                    modelIsLoading = model.isLoading();
                    // read model.visibleLoading
                    modelVisibleLoading = model.getVisibleLoading();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelVisibleLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // if (model.visibleLoading) { GONE : VISIBLE }
            androidxDatabindingViewDataBindingSafeUnboxModelVisibleLoading = ((modelVisibleLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The visibility is inverted from the flag: visibleLoading true gives GONE, false
            // gives VISIBLE, so a null model leaves the loading layout shown.
            this.include9.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelVisibleLoading);
            this.include9.setFindDevices(modelShowLoading);
            this.include9.setProgressShow(modelIsLoading);
            this.include9.setTextFindDevice(modelGetTextMessage);
            // The raw flag is also passed on, so the include receives both the boolean and the
            // visibility derived from it.
            this.include9.setVisibleConstraint(modelVisibleLoading);
            // A missing model yields a null adapter, which clears the recycler's adapter.
            this.rvChartHistoryWithFilter.setAdapter(modelAdapterStats);
            this.toolbarStats.setSubtitle(modelGetSubTitleText);
        }
        // The drawable and visibleFab are constants, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            // AppCompatResources resolves the drawable, including vector drawables, from the root
            // view's context.
            this.include9.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), lorvano.m365dashboard.R.drawable.ic_loading_stats));
            this.include9.setVisibleFab(true);
        }
        // Runs include9's pending bindings after the setters above have marked it dirty.
        executeBindingsOn(include9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): include9
        flag 2 (0x4L): null
    flag mapping end*/
}
