/*
 * Keeps a card's Switch in step with a ChangeValuesCamiBleVM. The switch's checked state follows
 * the model's enableBle LiveData. A click on the switch calls the model's onClickEnableCamiBle
 * with the key "ENABLE_BLE". setModel and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads the
 * model and pushes the result to the switch. The click listener is built once in the constructor
 * and attached only on a pass where the invalidate bit 0x4 is set.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCamibleBleBindingImpl extends ItemCamibleBleBinding  implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView80 has no binding expression, so it is found by its id and placed in slot 2 of
        // the bindings array. The card and the switch are found by their binding tags and fill
        // slots 0 and 1.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView80, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback197;

    public ItemCamibleBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the view tree: the card at 0, the switch at 1 and
        // textView80 at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCamibleBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the enableBle LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed to locate these views, so they are cleared once the
        // views are stored.
        this.cardView7.setTag(null);
        this.swichKeepBle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // This schedules the first executeBindings pass, so the switch is set and its listener
        // attached before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 alone is enough because executeBindings tests the mask 0x7, which includes
            // it. A full invalidate therefore redoes the checked state and also re-attaches the
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id that this binding accepts as the model. Any other id returns
        // false, so the caller can tell the variable was not taken.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ChangeValuesCamiBleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.ChangeValuesCamiBleVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model object itself as replaced. The next pass then fetches the
            // new model's enableBle and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enableBle LiveData registered in executeBindings; no other slot is
        // observed, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnableBle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEnableBle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableBle, int fieldId) {
        switch (fieldId) {
            // Field 0 is a change in the LiveData's value. Setting bit 0x1 and returning true
            // makes the base class schedule a rebind.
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
            // The flags are copied and zeroed inside the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelEnableBle = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableBle = null;
        lorvano.view.viewmodel.ChangeValuesCamiBleVM Model = mModel;

        // Every bit leads to a refetch, so a new model, a new LiveData value and a full invalidate
        // all re-read enableBle.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read Model.enableBle
                    ModelEnableBle = Model.getEnableBle();
                }
                // When the model is null this registers null, which drops the observer on the
                // previous LiveData so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, ModelEnableBle);


                // safeUnbox turns a null Boolean into false. A null model, a null LiveData or an
                // unset value therefore all leave the switch unchecked.
                if (ModelEnableBle != null) {
                    // read Model.enableBle.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelEnableBle = androidx.databinding.ViewDataBinding.safeUnbox(ModelEnableBle.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swichKeepBle, androidxDatabindingViewDataBindingSafeUnboxModelEnableBle);
        }
        // mCallback197 never changes, so only the invalidate bit re-attaches it; value-only passes
        // skip this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.swichKeepBle.setOnClickListener(mCallback197);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // The model is read once into a local, so a setModel on another thread between the check
        // and the call cannot turn it null.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            Model.onClickEnableCamiBle(getRoot().getContext(), "ENABLE_BLE");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.enableBle
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
