/*
 * Binds an ItemExpandChart model to a row holding a switch and two chips. The model's
 * options.expand drives the switch's checked state and options.filter drives chip3's close-icon
 * flag. Clicks on the switch and on the second chip are sent back to the model. setModel and
 * change notifications from the model set bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2. The
 * rebind that requestRebind schedules runs executeBindings, which takes and clears the flags under
 * the lock and applies only the sections whose bits are set. Clicks arrive through two
 * OnClickListener wrappers tagged with ids 1 and 2, and _internalCallbackOnClick dispatches them
 * by that id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSwitchChartBindingImpl extends ItemSwitchChartBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView9 has no binding expression, so it is mapped here to slot 4 of the array that
        // mapBindings fills; the constructor then casts that slot to the TextView it hands to the
        // base class.
        sViewsWithIds.put(R.id.textView9, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.chip.Chip mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Uses source id 1, is attached to switch1 and leads to model.onClickSwitch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public ItemSwitchChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 to 4, and each of them is cast in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setModel fills through
        // updateRegistration(0, ...). Slot 2 is chip3, slot 1 is switch1 and slot 4 is textView9.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to place each view into its slot.
        this.chip3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.chip.Chip) bindings[3];
        this.mboundView3.setTag(null);
        this.switch1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback44 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks are assigned, so the first pass that attaches listeners
        // never sees them as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than OR-ing it in, is enough for a full rebind: the value
                // section tests mask 0x3, which includes this bit, and the listener section tests
                // 0x2 itself.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the only variable id accepted, and it is the same id setModel reports through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemExpandChart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemExpandChart Model) {
        // Moves the observer on slot 0 to the new model, so its later change notifications come
        // back through onFieldChange with localFieldId 0.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemExpandChart) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemExpandChart Model, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true. A notification for any other
        // property id is ignored and returns false.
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
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.core.model.OptionCharts modelOptions = null;
        boolean modelOptionsExpand = false;
        boolean modelOptionsFilter = false;
        lorvano.view.viewmodel.item.ItemExpandChart model = mModel;

        // Runs when the model changed (0x1) or on a full invalidate (0x2). With a null model, or a
        // model whose options are null, both values stay false, so the switch is unchecked and the
        // close icon is disabled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.options
                    modelOptions = model.getOptions();
                }


                if (modelOptions != null) {
                    // read model.options.expand
                    modelOptionsExpand = modelOptions.getExpand();
                    // read model.options.filter
                    modelOptionsFilter = modelOptions.getFilter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.chip3.setCloseIconEnabled(modelOptionsFilter);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelOptionsExpand);
        }
        // Listeners are attached only on a full invalidate, because they do not depend on the
        // model; the callback reads mModel when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView3.setOnClickListener(mCallback45);
            this.switch1.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemExpandChart model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source id 2 comes from the chip listener and id 1 from the switch listener. If the model
        // is null at click time, nothing happens.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Receives the binding root's Context, not the clicked view.
                    model.showStats(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Receives the clicked switch view itself.
                    model.onClickSwitch(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
