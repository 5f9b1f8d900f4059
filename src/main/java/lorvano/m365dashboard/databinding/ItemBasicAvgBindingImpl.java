/*
 * Keeps the chart and two text views of item_basic_avg in step with an ItemAVGChartViewModel.
 * setModel, or a change event from the model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and reads model.listValues
 * once. It then pushes the bar list, animation flag, formatted total and distance unit into the
 * views. A null model or null listValues sends null or false to every view.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBasicAvgBindingImpl extends ItemBasicAvgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline2 and textView9 carry no bound values, so mapBindings finds them by id in slots
        // 4 and 5; the other slots are found by layout tag, giving the array size 6 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.textView9, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemBasicAvgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBasicAvgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only slot 0, the model, is observed.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Views located by tag get their tag reset to null once mapped; guideline2 and textView9
        // were found by id and keep theirs.
        this.chartStats23.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView38.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and 0x1 a model change; executeBindings tests both with
                // the mask 0x3, so either one refreshes every view.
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
        // Only id 25 is recognised; any other id returns false and leaves the model as it was.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemAVGChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemAVGChartViewModel Model) {
        // Moves the slot-0 observer from the old model to this one, so later change events from it
        // reach onFieldChange.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemAVGChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemAVGChartViewModel Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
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
            // The bits are copied and cleared under the lock, so a change arriving during the view
            // updates sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemAVGChartViewModel model = mModel;
        java.lang.String listValuesTextTotal = null;
        java.util.List<lorvano.core.model.DateCharAvgSpeed> listValuesListDateChar = null;
        java.lang.String listValuesUnitDistance = null;
        boolean listValuesNeedAnimation = false;
        lorvano.core.model.DateChartAvgHeader listValues = null;

        // Example: after setModel only 0x1 is set, and 0x1 & 0x3 is non-zero, so listValues is
        // read; a snapshot of 0 skips both blocks and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.listValues
                    listValues = model.getListValues();
                }


                if (listValues != null) {
                    // read model.listValues.formatTotalKM()
                    listValuesTextTotal = listValues.formatTotalKM();
                    // read model.listValues.listDateChar
                    listValuesListDateChar = listValues.getListDateChar();
                    // read model.listValues.unitDistance
                    listValuesUnitDistance = listValues.getUnitDistance();
                    // read model.listValues.needAnimation
                    listValuesNeedAnimation = listValues.getNeedAnimation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setItemDecoration receives the chart with the bar list and animation flag, which are
            // null and false when listValues is missing.
            lorvano.view.viewmodel.item.ItemAVGChartViewModel.setItemDecoration(this.chartStats23, listValuesListDateChar, listValuesNeedAnimation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, listValuesTextTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, listValuesUnitDistance);
        }
    }
}
