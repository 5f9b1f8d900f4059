/*
 * Fills a cell-pack card from an ItemCellPackVM. The image gets the model's colour tint and the
 * cellpack's image resource, textView10 shows the cellpack value, and textView9 shows the name
 * from nameCell. Clicking the whole card calls onClickCell. The model object itself is observed in
 * slot 0, so a whole-object change notification from it marks everything dirty. executeBindings
 * snapshots and clears the flags, reads the model and its cellpack, pushes the values and attaches
 * the click listener only on a full invalidate.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCellPackBindingImpl extends ItemCellPackBinding  implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here has a binding tag, so no view is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ItemCellPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: the card at 0, textView10 at 1, textView9 at 2 and the image at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCellPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView38.setTag(null);
        // The root card is not exposed by the base class; it is kept here because the click
        // listener is set on it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the mask 0x3, so a full invalidate refreshes every view and also
            // attaches the listener.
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
        // 25 is the model's variable id; any other id is rejected with false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemCellPackVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemCellPackVM Model) {
        // The observation moves to the new model before it is stored, so change notifications from
        // the previous model stop reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // One bit stands for the model and everything read from it, so any model change
            // refreshes all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemCellPackVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemCellPackVM Model, int fieldId) {
        switch (fieldId) {
            // Field 0 is the library's id for a change of all properties. Notifications for a
            // single property fall through, return false and do not rebind.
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
        // These defaults are what the views receive when the model or its cellpack is null: tint
        // 0, image 0 and null texts.
        int modelColorTint = 0;
        java.lang.String modelCellpackValue = null;
        java.lang.String modelNameCellRootContext = null;
        int modelCellpackImageCell = 0;
        lorvano.view.viewmodel.item.ItemCellPackVM Model = mModel;
        lorvano.core.model.Cellpack modelCellpack = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.colorTint
                    modelColorTint = Model.getColorTint();
                    // read Model.cellpack
                    modelCellpack = Model.getCellpack();
                    // read Model.nameCell(getRoot().getContext())
                    modelNameCellRootContext = Model.nameCell(getRoot().getContext());
                }


                // A model without a cellpack still supplies tint and name, while value and image
                // keep their defaults.
                if (modelCellpack != null) {
                    // read Model.cellpack.value
                    modelCellpackValue = modelCellpack.getValue();
                    // read Model.cellpack.imageCell
                    modelCellpackImageCell = modelCellpack.getImageCell();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setImageTintList exists only from API 21, so on older devices the tint is skipped
            // and the image keeps its own colours.
            if (getBuildSdkInt() >= 21) {
                this.imageView38.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColorTint));
            }
            // The cellpack's image resource id, or 0 when there is no cellpack, is handed to the
            // app's BindAdapter.loadImage.
            lorvano.view.util.BindAdapter.loadImage(this.imageView38, modelCellpackImageCell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelCellpackValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, modelNameCellRootContext);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the whole card, so a tap anywhere on the item triggers
            // onClickCell.
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        lorvano.view.viewmodel.item.ItemCellPackVM Model = mModel;
        // Model != null
        boolean ModelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setModel cannot change it between
        // the check and the call.
        ModelJavaLangObjectNull = (Model) != (null);
        if (ModelJavaLangObjectNull) {



            Model.onClickCell(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
