/*
 * Keeps the limiter card's Switch in step with a ChangeValuesCamiBleVM. The checked state mirrors
 * the model's modeLimited LiveData. A click calls onClickEnableCamiBle with "MODE_LIMITED". The
 * seek bar and textView80 are only located; nothing here reads or writes them. setModel and the
 * LiveData observer set bits in mDirtyFlags and request a rebind, and executeBindings consumes the
 * bits under the lock and pushes the value. The single click listener is attached only when the
 * invalidate bit 0x4 is set.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCamibleBleLimiterBindingImpl extends ItemCamibleBleLimiterBinding  implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView80 and seekBar carry no binding tags, so they are looked up by id into slots 2
        // and 3. This is why mapBindings is given 4 slots.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView80, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.seekBar, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ItemCamibleBleLimiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCamibleBleLimiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: seekBar comes from slot 3 but is the
        // second argument, matching the base constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView7.setTag(null);
        this.swichKeepBle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the switch is set and its listener attached before a model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the mask 0x7, so a full invalidate refreshes the checked state and
            // also re-attaches the listener.
            mDirtyFlags = 0x4L;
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
        // 25 is the only variable id this binding accepts, as the model; any other id returns
        // false.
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
            // Bit 0x2 marks the model as replaced, so the next pass fetches the new model's
            // modeLimited and moves the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the modeLimited LiveData registered in executeBindings; every
                // other id is ignored.
                return onChangeModelModeLimited((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelModeLimited(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelModeLimited, int fieldId) {
        switch (fieldId) {
            // A value change on the LiveData arrives as field 0. Bit 0x1 is set, and returning
            // true requests a rebind.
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
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelModeLimited = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelModeLimited = null;
        lorvano.view.viewmodel.ChangeValuesCamiBleVM Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Model != null) {
                    // read Model.modeLimited
                    ModelModeLimited = Model.getModeLimited();
                }
                // Registering the current LiveData, or null when there is no model, detaches the
                // observer from the previous model's stream.
                updateLiveDataRegistration(0, ModelModeLimited);


                // A missing LiveData or a null value unboxes to false, leaving the switch
                // unchecked.
                if (ModelModeLimited != null) {
                    // read Model.modeLimited.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxModelModeLimited = androidx.databinding.ViewDataBinding.safeUnbox(ModelModeLimited.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swichKeepBle, androidxDatabindingViewDataBindingSafeUnboxModelModeLimited);
        }
        // mCallback15 is fixed at construction, so only a full invalidate attaches it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.swichKeepBle.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        lorvano.view.viewmodel.ChangeValuesCamiBleVM Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // The model is copied to a local so the null check and the call use the same object.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            // The key "MODE_LIMITED" tells this switch apart from the binding that passes
            // "ENABLE_BLE" to the same model method.
            Model.onClickEnableCamiBle(getRoot().getContext(), "MODE_LIMITED");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.modeLimited
        flag 1 (0x2L): Model
        flag 2 (0x4L): null
    flag mapping end*/
}
