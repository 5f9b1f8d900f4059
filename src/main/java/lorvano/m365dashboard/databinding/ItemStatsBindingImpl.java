/*
 * Fills a stats card from ItemStatsVM: it takes the model's element, writes its header text and
 * header value into two text views, and hands the chart's data list and element to
 * ItemStatsVM.setItemDecoration together with the BarChart. setModel registers the model at slot 0
 * and sets bit 0x1. A change notification for field 0 sets the same bit, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock, then rebuilds all three views
 * whenever either bit is present.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStatsBindingImpl extends ItemStatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, index 0 being the CardView root; with no id table, every view is located
        // through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model observable slot 0, which is what setModel and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.chartStats23.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView78.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass fills the chart and texts even
                // before any model is set.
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
            setModel((lorvano.view.viewmodel.item.ItemStatsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemStatsVM Model) {
        // Registering at slot 0 means the model's notifications are delivered to onFieldChange
        // with localFieldId 0.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemStatsVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemStatsVM Model, int fieldId) {
        // Only fieldId 0 marks the card dirty; other property ids return false and the views stay
        // as they are.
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
        lorvano.view.viewmodel.item.ItemStatsVM model = mModel;
        java.util.List<lorvano.core.model.DataCharStats> modelElementListData = null;
        lorvano.core.request.RequestType modelElementElement = null;
        java.lang.String modelElementHeaderText = null;
        lorvano.core.model.HeaderDataStats modelElement = null;
        java.lang.String modelElementHeaderValue = null;

        // The chain stops at the first null: with no model or no element, all four values stay
        // null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.element
                    modelElement = model.getElement();
                }


                if (modelElement != null) {
                    // read model.element.listData
                    modelElementListData = modelElement.getListData();
                    // read model.element.headerText
                    modelElementHeaderText = modelElement.getHeaderText();
                    // read model.element.element
                    modelElementElement = modelElement.getElement();
                    // read model.element.headerValue
                    modelElementHeaderValue = modelElement.getHeaderValue();
                }
        }
        // This uses the same 0x3 mask as the read above, so the views are written in exactly the
        // passes where the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The chart is updated on every pass that writes the texts, with the current list and
            // element, including nulls.
            lorvano.view.viewmodel.item.ItemStatsVM.setItemDecoration(this.chartStats23, modelElementListData, modelElementElement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView78, modelElementHeaderValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelElementHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
