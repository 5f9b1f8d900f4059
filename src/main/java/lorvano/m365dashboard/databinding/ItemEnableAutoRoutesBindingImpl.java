/*
 * Connects the auto-routes prompt's two buttons to an EnableAutoRoutesVM: button3 calls
 * enable(true) and button4 calls enable(false) on whatever model is bound at click time. A model
 * change only sets bit 0x1 and updates no views, because no view in this layout is filled from the
 * model. The listeners are attached in executeBindings only when bit 0x2 is set, which
 * invalidateAll does from the constructor. A click while no model is bound does nothing.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEnableAutoRoutesBindingImpl extends ItemEnableAutoRoutesBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView79 is found by its id and placed in slot 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView79, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemEnableAutoRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card, 1 and 2 are the buttons, and 3 is the text view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEnableAutoRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.button3.setTag(null);
        this.button4.setTag(null);
        // Only the views in slots 0 to 2 have their tags cleared; textView79 came from the id
        // table.
        this.cardViewChart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback17 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 is what makes the next executeBindings attach the button listeners.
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
            setModel((lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM Model) {
        // Registers the model at slot 0 so its changes reach onFieldChange, even though no view
        // reads from it.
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
                return onChangeModel((lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM model = mModel;
        // Bit 0x1 alone skips this block, so a pass caused only by a model change touches no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button3.setOnClickListener(mCallback16);
            this.button4.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.chartHistory.viewModel.item.EnableAutoRoutesVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // The source id set in the constructor chooses the argument: 1 (button3) enables and 2
        // (button4) disables.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.enable(true);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.enable(false);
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
