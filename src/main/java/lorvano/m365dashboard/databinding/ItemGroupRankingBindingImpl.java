/*
 * Binds an ItemGroupVM to one group row: it shows the name and enable flag of
 * model.room.roomRanking and turns three clicks into model calls. setModel, or a whole-object
 * change on the model, sets a dirty bit and requests a rebind. executeBindings then walks model,
 * room and roomRanking, stops at the first null, and pushes the results into the radio button and
 * the text. Only the model is observed, so changes inside Room or RoomRanking show up only when
 * the model reports a change to all its properties or setModel runs again.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One group row: its name, whether it is the selected group, and the add-user and exit actions.
 */
public class ItemGroupRankingBindingImpl extends ItemGroupRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four ids fill slots 1 to 4 of the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.radioGroupEnable, 1);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textGroupName, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageAddUser, 3);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageExitGroup, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback ids 1 to 3 come back to _internalCallbackOnClick, and they differ from the view
     * slots; callback 2, for example, sits on imageAddUser in slot 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemGroupRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGroupRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the model; the casts reorder slots 3, 4, 1 and 2 to fit the
        // parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        // Sets 0x2, and because 0x2 also passes the 0x3 check, the first pass both installs the
        // listeners and binds the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 25 is the only one handled; any other id returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemGroupVM Model) {
        // Moves observation slot 0 to the new model and drops the old one.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemGroupVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemGroupVM Model, int fieldId) {
        // Only BR._all marks the row dirty; a notification that names a single property returns
        // false and leaves the views as they are.
        if (fieldId == lorvano.m365dashboard.BR._all) {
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
            // Snapshot and clear under the lock, so a change made during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemGroupVM model = mModel;
        lorvano.view.model.Room modelRoom = null;
        lorvano.view.model.RoomRanking modelRoomRoomRanking = null;
        java.lang.String modelRoomRoomRankingName = null;
        boolean modelRoomRoomRankingEnable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null at any link leaves the name null and enable false, so the radio is
                // unchecked and the text receives null.
                if (model != null) {
                    // read model.room
                    modelRoom = model.getRoom();
                }


                if (modelRoom != null) {
                    // read model.room.roomRanking
                    modelRoomRoomRanking = modelRoom.getRoomRanking();
                }


                if (modelRoomRoomRanking != null) {
                    // read model.room.roomRanking.name
                    modelRoomRoomRankingName = modelRoomRoomRanking.getName();
                    // read model.room.roomRanking.enable
                    modelRoomRoomRankingEnable = modelRoomRoomRanking.getEnable();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imageAddUser.setOnClickListener(mCallback2);
            // Listeners are set only on the 0x2 pass from invalidateAll; each reads mModel when
            // clicked, so a later setModel needs no new listeners.
            this.imageExitGroup.setOnClickListener(mCallback3);
            this.radioGroupEnable.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reapplies roomRanking.enable on each rebind; a click on the radio runs
            // changeSelected, and this line reflects the model again only on the next rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioGroupEnable, modelRoomRoomRankingEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupName, modelRoomRoomRankingName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mModel at click time and ignores the click when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemGroupVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Callback 1, from radioGroupEnable.
                    model.changeSelected(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemGroupVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Callback 2, from imageAddUser.
                    model.addUser(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemGroupVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Callback 3, from imageExitGroup.
                    model.exitGroup(getRoot().getContext());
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
