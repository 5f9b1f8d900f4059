/*
 * Concrete binding for a measurement card. It shows the image and two texts taken from a
 * TextCustomForView, sizes the first text from the model's textGeneralSize LiveData, and forwards
 * click and long click on the card to the model along with the current data. Setters and LiveData
 * changes only set dirty bits and request a rebind. executeBindings later takes and clears the
 * bits under the lock and refreshes only the views those bits cover. The bits are 0x1 for the
 * LiveData value, 0x2 for the model, 0x4 for the data and 0x8 for a full rebind, which also
 * attaches the listeners.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;
import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMeasureBindingImpl extends ItemMeasureBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only guideline17 is located by its id, at array index 4. The other views are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline17, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mLongClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 for the
     * first full pass.
     */
    private long mDirtyFlags = -1L;

    public ItemMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root CardView, 1 is imageView3, 2 is textView20, 3 is
        // textView21 and 4 is guideline17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, reserved for the textGeneralSize LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView20.setTag(null);
        this.textView21.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        mClickCallback = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 25 routes to setModel and id 7 to setData. Any other id returns false.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else if (7 == variableId) {
            setData((lorvano.view.model.TextCustomForView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        // The model itself is not registered for observation here. Only replacing it through this
        // setter marks bit 0x2.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setData(@Nullable lorvano.view.model.TextCustomForView Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the textGeneralSize LiveData, so the cast matches what
                // updateLiveDataRegistration stored there.
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        // LiveData value changes arrive with BR._all, so each new value sets bit 0x1.
        if (fieldId == BR._all) {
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
            // Taking and clearing the bits in one lock lets setters called during the pass queue a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataToFormatContextJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextGeneralSize = null;
        java.lang.String dataData = null;
        java.lang.Integer modelTextGeneralSizeValue = null;
        int modelTextGeneralSizeValueUnboxModelTextGeneralSizeValue = 0;
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        lorvano.view.model.TextCustomForView data = mData;
        int dataImage = 0;

        // Mask 0xb covers the LiveData value, the model and a full rebind. Registering again on
        // each such pass moves observation to the current model's LiveData, or drops it when the
        // model or its LiveData is null. safeUnbox turns a null value into 0.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.textGeneralSize
                    modelTextGeneralSize = model.getTextGeneralSize();
                }
                updateLiveDataRegistration(0, modelTextGeneralSize);


                if (modelTextGeneralSize != null) {
                    // read model.textGeneralSize.getValue()
                    modelTextGeneralSizeValue = modelTextGeneralSize.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())
                modelTextGeneralSizeValueUnboxModelTextGeneralSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTextGeneralSizeValue);
        }
        // Mask 0xc covers new data or a full rebind. For example, setData alone sets 0x4, so the
        // image and both texts refresh while the text-size block (0xb) is skipped. With null data,
        // the image id stays 0 and both texts are null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.getImage()
                    dataImage = data.getImage();
                    // read data.toFormat(context)
                    dataToFormatContextJavaLangObjectNull = data.toFormat(getRoot().getContext());
                    // read data.getData()
                    dataData = data.getData();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            lorvano.view.util.BindAdapter.loadImage(this.imageView3, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, dataData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, dataToFormatContextJavaLangObjectNull);
        }
        // The card's listeners are set only on a full rebind, because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mClickCallback);
            this.mboundView0.setOnLongClickListener(mLongClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Only textView20 follows the model's size in this binding.
            lorvano.view.util.BindAdapter.setTextSize(this.textView20, modelTextGeneralSizeValueUnboxModelTextGeneralSizeValue);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        // data
        lorvano.view.model.TextCustomForView data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.getLongClick(callbackArg_0, data)
        boolean modelGetLongClickCallbackArg0Data = false;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // With no model, the long click returns false and the event is not consumed. Otherwise the
        // model's getLongClick result decides.
        if (modelJavaLangObjectNull) {




            modelGetLongClickCallbackArg0Data = model.getLongClick(callbackArg_0, data);
        }
        return modelGetLongClickCallbackArg0Data;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        // data
        lorvano.view.model.TextCustomForView data = mData;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // Clicks are dropped when no model is set. The data passed along may still be null.
        if (modelJavaLangObjectNull) {




            model.getInfoElement(callbackArg_0, data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.textGeneralSize
        flag 1 (0x2L): model
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
