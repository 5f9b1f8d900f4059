/*
 * Binds the dialog_add_find_room layout to a DialogAddFindUserVM. setModel and the model's
 * property callbacks set bits in mDirtyFlags. executeBindings uses those bits to update the
 * private-group checkbox, imageView28, the text field hint and the chip adapter. Typing in the
 * text field and clicking imageView28 are routed through numbered callbacks back to the model, and
 * both do nothing while no model is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.adapter.AdapterUserChip;
import lorvano.listener.RankingFragmentVMListener;
import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.DialogAddFindUserVM;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class DialogAddFindRoomBindingImpl extends DialogAddFindRoomBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the chip group is found by id (slot 4), while the
        // other views come from tags in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.mainTagChipGroup, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for imageView28, with source id 2. The text listener mCallback86 uses id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback86;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAddFindRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAddFindRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed: the model, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        // The tags served only to locate the views for mapBindings and are cleared afterwards.
        this.checkBox.setTag(null);
        this.imageView28.setTag(null);
        this.mainTagAutoCompleteTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback86 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies in both the 0x5 and 0x7 masks, so the next
                // pass refreshes every view and also attaches the listeners.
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
        // Only variable id 25 is accepted, and other ids return false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.DialogAddFindUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.DialogAddFindUserVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every view mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.DialogAddFindUserVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.DialogAddFindUserVM Model, int fieldId) {
        // Property id 0 maps to 0x1, the same bit as a new model. Id 1 maps to 0x2, which only
        // reruns the chip adapter call. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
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
        // Copying and clearing the bits under the lock keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogAddFindUserVM model = mModel;
        int modelCreateRoomVisibility = 0;
        java.lang.String modelCreatrGroupHint = null;
        Dialog modelDialog = null;
        List<java.lang.String> modelLisUsersAdd = null;
        AdapterUserChip modelAdapter = null;
        RankingFragmentVMListener modelListener = null;
        boolean modelPrivateGroup = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 leaves out the property-1 bit. For example, a change to property 1 alone gives
            // 0x2, so the checkbox state, the visibilities and the hint are neither reread nor
            // reapplied.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read model.isCreatrGroup()
                    boolean modelIsCreatrGroup = false;
                    // read model.getCreateRoom()
                    boolean modelGetCreateRoom = false;
                if (model != null) {
                    modelIsCreatrGroup = model.isCreatrGroup();
                    modelGetCreateRoom = model.getCreateRoom();
                    modelPrivateGroup = model.getPrivateGroup();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // isCreatrGroup true gives the group_ranking_name hint and false gives
                    // ranking_username, both read from the text field's resources. getCreateRoom
                    // true shows checkBox and imageView28, while false or no model hides them.
                    if(modelIsCreatrGroup) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelGetCreateRoom) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.isCreatrGroup() ? @string/group_ranking_name : @string/ranking_username
                    modelCreatrGroupHint = mainTagAutoCompleteTextView.getResources().getString(modelIsCreatrGroup ? R.string.group_ranking_name : R.string.ranking_username);
                    // read model.getCreateRoom() ? View.VISIBLE : View.GONE
                    modelCreateRoomVisibility = modelGetCreateRoom ? View.VISIBLE : View.GONE;
            }

            // These four are read on every pass that reaches this point, so the adapter call below
            // always gets current values, or nulls when no model is set.
            if (model != null) {
                    // read model.getLisUsersAdd()
                    modelLisUsersAdd = model.getLisUsersAdd();
                    // read model.getAdapter()
                    modelAdapter = model.getAdapter();
                    // read model.getListener()
                    modelListener = model.getListener();
                    // read model.getDialog()
                    modelDialog = model.getDialog();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.checkBox.setVisibility(modelCreateRoomVisibility);
                // CompoundButtonBindingAdapter.setChecked changes the box only when the value
                // differs, which avoids firing its listener again.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, modelPrivateGroup);
                this.imageView28.setVisibility(modelCreateRoomVisibility);
                this.mainTagAutoCompleteTextView.setHint(modelCreatrGroupHint);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind. The text watcher supplies only the
            // on-change callback, and the before, after and inverse listeners are null, so text
            // never flows back into the model through binding.
            this.imageView28.setOnClickListener(mCallback87);
                TextViewBindingAdapter.setTextWatcher(this.mainTagAutoCompleteTextView, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback86, 
                (TextViewBindingAdapter.AfterTextChanged)null,
                (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // DialogAddFindUserVM.adapter receives the text field, the chip group and the
                // model's adapter, user list, dialog and listener in one call, and it runs
                // whenever any of the three bits is set.
                DialogAddFindUserVM.adapter(this.mainTagAutoCompleteTextView, modelAdapter, this.mainTagChipGroup, modelLisUsersAdd, modelDialog, modelListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelNotNull = false;
        // model
        lorvano.view.viewmodel.DialogAddFindUserVM model = mModel;



        // model != null
        modelNotNull = (model) != (null);
        // There is only one click callback, so the source id is not checked. A click without a
        // model does nothing.
        if (modelNotNull) {


            model.infoPrivateGroup(getRoot().getContext());
        }
    }
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // model.getCreateRoom()
        boolean modelGetCreateRoom = false;
        // model != null
        boolean modelNotNull = false;
        // model
        lorvano.view.viewmodel.DialogAddFindUserVM model = mModel;



        // model != null
        modelNotNull = (model) != (null);
        if (modelNotNull) {


            // getCreateRoom is read at the moment of each text change, and the model receives it
            // together with the new text and the chip group. The start, before and count arguments
            // are not passed on.
            modelGetCreateRoom = model.getCreateRoom();
            model.onTextChanged(callbackArg_0, mainTagChipGroup, modelGetCreateRoom);
        }
    }
}
