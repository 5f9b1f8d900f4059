/*
 * Drives the chart-history screen's included loading layout from three Boolean LiveData values of
 * CharHistoryVM. visibleChart sets the include's visibility and two visibility flags, loadingChart
 * sets its progress flag, and showEmptyChart chooses between the no_charts string and empty text.
 * Each LiveData is a local field (0, 1, 2) whose change sets its own bit in mDirtyFlags; setModel
 * sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots and clears the flags, refreshes
 * only the groups whose mask hits a set bit, then runs the include's pending work. The lifecycle
 * owner is forwarded to the include, so both bindings observe on the same lifecycle.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;
import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class CharHistoryFragmentBindingImpl extends CharHistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes loading_layout, whose binding goes into slot 1 of a
        // three-slot array. Slot 2 holds the list, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {1},
            new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChartHistory, 2);
    }
    // views
    @NonNull
    private final lorvano.m365dashboard.databinding.LoadingLayoutBinding mboundView01;

    public CharHistoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the included binding and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CharHistoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData slots registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView01 = (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[1];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.test.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x10, which lies inside the masks 0x19, 0x1a and 0x1c.
                // A full invalidation therefore recomputes every group and also runs the 0x10-only
                // block that sets the fixed icon and findDevices.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, because its pending state is kept in its own flags.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings ends by
        // executing it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM Model) {
        // The model object itself is not registered as an observed field. Only a new setModel call
        // marks bit 0x8, which reruns all three LiveData groups and re-registers them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's own LiveData bindings observe on the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slot numbers passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelVisibleChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelShowEmptyChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLoadingChart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVisibleChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleChart, int fieldId) {
        // Only whole-value notifications (BR._all) mark visibleChart dirty with bit 0x1. Returning
        // true requests a rebind; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowEmptyChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowEmptyChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingChart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingChart, int fieldId) {
        // Bit 0x4 marks loadingChart, so on a rebind only the 0x1c group reads it again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshotting and clearing under the lock lets a change that arrives mid-bind set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelVisibleChartGetValue = null;
        int modelVisibleChartMboundView0Visibility = 0;
        android.content.res.Resources modelShowEmptyChartMboundView01Resources = null;
        java.lang.Boolean modelLoadingChartGetValue = null;
        java.lang.String modelShowEmptyChartMboundView01ResourcesGetString = null;
        lorvano.view.fragment.chartHistory.viewModel.CharHistoryVM model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelVisibleChart = null;
        boolean modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1 = false;
        java.lang.Boolean modelShowEmptyChartGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingChart = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelShowEmptyChart = null;
        boolean modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt2 = false;
        boolean modelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1 = false;
        boolean modelLoadingChartGetValue1 = false;

        // 0x1f is the union of the five input bits (three LiveData, model, full invalidation); if
        // none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is visibleChart 0x1 | model 0x8 | invalidation 0x10. For example, a change
            // only to loadingChart leaves the flags at 0x4, and 0x4 & 0x19 = 0, so this group is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.visibleChart
                        modelVisibleChart = model.getVisibleChart();
                    }
                    // Slot 0's registration follows whatever LiveData the model currently returns,
                    // including null when there is no model.
                    updateLiveDataRegistration(0, modelVisibleChart);


                    // If the LiveData or its value is null, the safeUnbox below yields false,
                    // which gives View.GONE.
                    if (modelVisibleChart != null) {
                        // read model.visibleChart.getValue()
                        modelVisibleChartGetValue = modelVisibleChart.getValue();
                    }


                    // read safeUnbox(model.visibleChart.getValue())
                    modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleChartGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read safeUnbox(model.visibleChart.getValue()) ? View.VISIBLE : View.GONE
                    modelVisibleChartMboundView0Visibility = (modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.showEmptyChart
                        modelShowEmptyChart = model.getShowEmptyChart();
                    }
                    // Slot 1 follows the showEmptyChart LiveData that the model currently returns.
                    updateLiveDataRegistration(1, modelShowEmptyChart);


                    if (modelShowEmptyChart != null) {
                        // read model.showEmptyChart.getValue()
                        modelShowEmptyChartGetValue = modelShowEmptyChart.getValue();
                    }


                    // read safeUnbox(model.showEmptyChart.getValue())
                    modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(modelShowEmptyChartGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // True shows the no_charts text from resources. False or null sets an empty string
                // rather than keeping the previous text.
                if (modelVisibleChartGetValueBoxedModelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt2) {
                        modelShowEmptyChartMboundView01Resources = getRoot().getResources();
                    modelShowEmptyChartMboundView01ResourcesGetString = modelShowEmptyChartMboundView01Resources.getString(R.string.no_charts);
                }
                else {
                    modelShowEmptyChartMboundView01ResourcesGetString = "";
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.loadingChart
                        modelLoadingChart = model.getLoadingChart();
                    }
                    // Slot 2 tracks loadingChart; a null LiveData and a null value both make the
                    // progress flag false.
                    updateLiveDataRegistration(2, modelLoadingChart);


                    if (modelLoadingChart != null) {
                        // read model.loadingChart.getValue()
                        modelLoadingChartGetValue = modelLoadingChart.getValue();
                    }


                    // read safeUnbox(model.loadingChart.getValue())
                    modelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingChartGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelLoadingChartGetValueBoxedModelShowEmptyChartGetValueInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read safeUnbox(model.loadingChart.getValue())
                    modelLoadingChartGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingChartGetValue);
            }
        }
        // The two setters receive the boxed Boolean as read, null included, while the visibility
        // uses the unboxed value.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView01.getRoot().setVisibility(modelVisibleChartMboundView0Visibility);
            this.mboundView01.setVisibleConstraint(modelVisibleChartGetValue);
            this.mboundView01.setVisibleFab(modelVisibleChartGetValue);
        }
        // Only a full invalidation sets 0x10, so the fixed icon and findDevices false are applied
        // at construction and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView01.setFindDevices(false);
            this.mboundView01.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_analytics));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView01.setProgressShow(modelLoadingChartGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView01.setTextFindDevice(modelShowEmptyChartMboundView01ResourcesGetString);
        }
        // Runs the include's pending bindings after the setters above have marked it dirty, so the
        // new values take effect in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.visibleChart
        flag 1 (0x2L): model.showEmptyChart
        flag 2 (0x4L): model.loadingChart
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(model.visibleChart.getValue()) is false
        flag 6 (0x40L): safeUnbox(model.visibleChart.getValue()) is true
        flag 7 (0x80L): safeUnbox(model.loadingChart.getValue()) is false
        flag 8 (0x100L): safeUnbox(model.loadingChart.getValue()) is true
        flag 9 (0x200L): safeUnbox(model.showEmptyChart.getValue()) is false
        flag 10 (0x400L): safeUnbox(model.showEmptyChart.getValue()) is true
    flag mapping end*/
}
