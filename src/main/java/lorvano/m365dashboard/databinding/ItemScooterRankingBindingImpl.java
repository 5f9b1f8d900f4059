/*
 * Fills a scooter-ranking row from an ItemScooterVM: the scooter's name and serial, a distance
 * string and, depending on the scooter count, the visibility of one image. Clicks on two images
 * are routed back to the model. setModel registers the model at observable slot 0, so later change
 * notifications arrive through onFieldChange; both paths set bit 0x1 and request a rebind.
 * executeBindings takes and clears the bits, reads the model when bit 0x1 or 0x2 is set, and
 * attaches the click listeners only on the 0x2 pass that invalidateAll starts. Each listener
 * wrapper carries an id of 1 or 2, which _internalCallbackOnClick switches on.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemScooterRankingBindingImpl extends ItemScooterRankingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 is found by its view id rather than a binding tag, which is why mapBindings is
        // given 7 slots and imageView44 has no tag to clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView44, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemScooterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemScooterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView45.setTag(null);
        this.imageView46.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView67.setTag(null);
        this.textView68.setTag(null);
        this.textView69.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback27 = new OnClickListener(this, 1);
        this.mCallback28 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x2 listener check and the 0x3 value check, so the first
                // pass attaches the listeners and fills every view even while the model is still
                // null.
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
            setModel((lorvano.view.viewmodel.item.ItemScooterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemScooterVM Model) {
        // Registering at slot 0 moves observation to the new model, so that model's notifications
        // reach onFieldChange and the old one's no longer do.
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
        // Slot 0 is the only registered slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemScooterVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemScooterVM Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; a notification for any other property id returns
        // false and causes no rebind.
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
        // mModel is copied to a local once, so a setModel call during the pass cannot switch
        // models halfway through.
        lorvano.view.viewmodel.item.ItemScooterVM model = mModel;
        java.lang.String modelScooterScooterName = null;
        lorvano.view.model.Scooter modelScooter = null;
        java.lang.String modelScooterSerialDevice = null;
        android.content.Context rootContext = null;
        java.lang.String modeldistance = null;
        int modelTotalScooter = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelTotalScooterGt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count stays 0 and all strings stay null, so imageView45 is
                // hidden and all three texts are cleared.
                if (model != null) {
                    // read model.totalScooter
                    modelTotalScooter = model.getTotalScooter();
                    // read model.scooter
                    modelScooter = model.getScooter();
                    // read rootContext
                    rootContext = getRoot().getContext();
                    // read model.distance(rootContext)
                    modeldistance = model.distance(rootContext);
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.totalScooter) > 1
                androidxDatabindingViewDataBindingSafeUnboxModelTotalScooterGt1 = (androidx.databinding.ViewDataBinding.safeUnbox(modelTotalScooter) > 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelTotalScooterGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // A null scooter leaves name and serial null, which clears textView67 and textView68
            // while the distance text is still set.
            if (modelScooter != null) {
                // read model.scooter.scooterName
                modelScooterScooterName = modelScooter.getScooterName();
                // read model.scooter.serialDevice
                modelScooterSerialDevice = modelScooter.getSerialDevice();
            }
        }
        // Listeners are attached only on the invalidateAll pass; a model change alone (bit 0x1)
        // does not attach them again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView45.setOnClickListener(mCallback27);
            this.imageView46.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imageView45 triggers deleteScooter through id 1. It is shown only when totalScooter
            // is greater than 1, so a count of 3 makes it VISIBLE and a count of 1 makes it GONE.
            this.imageView45.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelTotalScooterGt1 ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, modelScooterScooterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView68, modelScooterSerialDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, modeldistance);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from imageView45 and calls deleteScooter; id 2 comes from imageView46 and
        // calls setName. Both pass the root's context, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemScooterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.deleteScooter(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemScooterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.setName(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
