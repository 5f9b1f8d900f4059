/*
 * Binds a SprintWithValues to the LineChart of the include_chart layout. The constructor finds the
 * root and chart by binding tag and chartExpand and imageView by id, then requests a full refresh.
 * setDataChart stores the value and sets bit 0. When bit 0 or bit 1 is set, executeBindings hands
 * the chart and value to BindAdapter.applyConfigurationForChart. No field is observed, so the
 * chart is reapplied only after setDataChart or invalidateAll.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeChartBindingImpl extends IncludeChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views fill positions 2 and 3 of the bindings array; the root at 0 and the chart at
        // 1 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartExpand, 2);
        sViewsWithIds.put(R.id.imageView, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public IncludeChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: root, chart and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.chart.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough, since the only view update tests 0x3.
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
        // Only id 8, the id setDataChart reports, is accepted; any other id returns false.
        if (8 == variableId) {
            setDataChart((lorvano.core.model.SprintWithValues) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No null check: null reaches applyConfigurationForChart unchanged.
     */
    public void setDataChart(@Nullable lorvano.core.model.SprintWithValues DataChart) {
        this.mDataChart = DataChart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero slots, no field change is routed here, and false means no rebind.
        switch (localFieldId) {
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
        lorvano.core.model.SprintWithValues dataChart = mDataChart;

        // Bit 0 (new data) or bit 1 (full refresh); a full refresh reapplies the same value even
        // if it is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            lorvano.view.util.BindAdapter.applyConfigurationForChart(this.chart, dataChart);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataChart
        flag 1 (0x2L): null
    flag mapping end*/
}
