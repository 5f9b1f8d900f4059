/*
 * Binds the chart-expand screen's views to a ChartExpandVM. It maps the inflated view tree into
 * fixed slots, hosts an included chart binding, and pushes the current value of the model's
 * dataToChart LiveData into that chart. Changes arrive through setModel, onFieldChange or
 * invalidateAll; each sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views whose bits are
 * set. Two image views get click listeners that route back into _internalCallbackOnClick, which
 * forwards to the model when one is set.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChartExpandBindingImpl extends ActivityChartExpandBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 1's layout includes include_chart, whose binding lands
        // in slot 4 and becomes the chart field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"include_chart"},
            new int[] {4},
            new int[] {lorvano.m365dashboard.R.layout.include_chart});
        // guideline6 and textView49 are located by id into slots 5 and 6 rather than by binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline6, 5);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView49, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityChartExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the seven-element array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChartExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the chart binding and 1 for
        // model.dataToChart, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (lorvano.m365dashboard.databinding.IncludeChartBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Makes the included chart binding report its rebind requests through this binding.
        setContainedBinding(this.chart);
        // Clears the binding tags that mapBindings read to locate these views.
        this.chartExpand.setTag(null);
        this.imageView22.setTag(null);
        this.imageView7.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 passed to the two listeners are the sourceId values that
        // _internalCallbackOnClick switches on.
        mCallback4 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Starts the first bind; this also overwrites the all-ones initial value of mDirtyFlags
        // with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is the constant-bindings bit, and because
                // executeBindings tests 0xe (0x2|0x4|0x8), it also forces the chart data to be
                // reread, so one bit is enough for a full refresh.
                mDirtyFlags = 0x8L;
        }
        chart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included chart counts too, since executeBindings finishes by
        // running it.
        if (chart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding accepts for its model; any other id leaves state
        // unchanged and returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ChartExpandVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observer is registered on the model object itself; only its dataToChart LiveData is
     * watched, and that registration happens in executeBindings.
     */
    public void setModel(@Nullable lorvano.view.viewmodel.ChartExpandVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The chart gets the same owner, since LiveData bindings are only observed while an owner
        // is set.
        chart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChart((lorvano.m365dashboard.databinding.IncludeChartBinding) object, fieldId);
            case 1 :
                return onChangeModelDataToChart((androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChart(lorvano.m365dashboard.databinding.IncludeChartBinding Chart, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other field id returns false, so
        // no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDataToChart(androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues> ModelDataToChart, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.ChartExpandVM model = mModel;
        lorvano.core.model.SprintWithValues modelDataToChartGetValue = null;
        androidx.lifecycle.MutableLiveData<lorvano.core.model.SprintWithValues> modelDataToChart = null;

        // Example: after setModel the flags are 0x4, and 0x4 & 0xe is non-zero, so dataToChart is
        // reread; a flag of 0x1 alone (chart changed) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.dataToChart
                    modelDataToChart = model.getDataToChart();
                }
                // Called even when modelDataToChart is null, so a LiveData from a previous model
                // stops being observed.
                updateLiveDataRegistration(1, modelDataToChart);


                if (modelDataToChart != null) {
                    // read model.dataToChart.getValue()
                    modelDataToChartGetValue = modelDataToChart.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null is passed when there is no model, no LiveData or no value yet.
            this.chart.setDataChart(modelDataToChartGetValue);
        }
        // Only set on a full invalidate, so the listeners are attached once rather than on every
        // data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView22.setOnClickListener(mCallback3);
            this.imageView7.setOnClickListener(mCallback4);
        }
        // Lets the included chart apply its own pending bindings after its data was set above.
        executeBindingsOn(chart);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.ChartExpandVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // pageViewId
        int pageViewId = sourceId;



        // mModel was read once into a local before this switch, so the null check and the call see
        // the same model; with no model the click does nothing.
        switch(pageViewId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {
                    model.onclickFilters(callbackArg_0);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // model != null
                if (modelJavaLangObjectNull) {
                    // export receives the root view's context rather than the clicked view.
                    model.export(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chart
        flag 1 (0x2L): model.dataToChart
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
