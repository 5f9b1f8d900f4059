/*
 * Binds a MovementMeasureVM to a dashboard layout through Android data binding. setModel stores
 * the model and marks it dirty, and the library later calls executeBindings, which reads the
 * model's LiveData values, observes them, and pushes colors, text sizes, texts, progress and
 * visibility into the views and four included bindings. Each observed source owns a local field id
 * from 0 to 20 and the matching bit of mDirtyFlags, which onFieldChange sets on a change so that
 * executeBindings recomputes only the groups whose mask matches. Bit 0x200000 marks a new model
 * and bit 0x400000 a full invalidation, and every group's mask contains both. Clicks and long
 * clicks reach the model through eight listener objects that call back into this binding with a
 * source id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.BR;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.TextCustomForView;
import lorvano.view.util.BindAdapter;
import lorvano.view.viewmodel.item.ItemRouteDownloadVM;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Implements both callback listener interfaces so that all eight listener fields can hand their
 * events back to this instance with a source id. The two switch statements at the end of the class
 * turn each id into a model call.
 */
public class FragmentWidgetMinScreemFragmentBindingImpl extends FragmentWidgetMinScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts by the slot of their parent view. The two entries fill four
     * binding slots (15 to 18) in the array that mapBindings builds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings places them at slots 19 to 24 so
     * that the constructor can pass them to the base class as plain view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 is the size of the bindings array, slots 0 to 24, and matches the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view at slot 1 holds two item_measure includes, whose bindings land at slots 17 and
        // 18. The constructor casts them to ItemMeasureBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_measure", "item_measure"},
            new int[] {17, 18},
            new int[] {R.layout.item_measure,
                R.layout.item_measure});
        // The view at slot 2, kept in mboundView2, holds two speedometers includes, whose bindings
        // land at slots 15 and 16. The constructor casts them to SpeedometersBinding.
        sIncludes.setIncludes(2, 
            new String[] {"speedometers", "speedometers"},
            new int[] {15, 16},
            new int[] {R.layout.speedometers,
                R.layout.speedometers});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline16, 19);
        sViewsWithIds.put(R.id.cardView2, 20);
        sViewsWithIds.put(R.id.cardView3, 21);
        sViewsWithIds.put(R.id.guideline7, 22);
        sViewsWithIds.put(R.id.guideline3, 23);
        sViewsWithIds.put(R.id.floatingActionButton5, 24);
    }
    /**
     * Holds the pending-change bits. Bits 0 to 20 equal 1 shifted left by the local field id set
     * in the onChange handlers, bit 21 (0x200000) marks a new model, and bit 22 (0x400000) a full
     * invalidation. The starting value -1L marks everything until the constructor's invalidateAll
     * call replaces it with the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView8;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Maps the inflated view tree into a 25-slot array. sIncludes makes mapBindings create the
     * four included bindings, and sViewsWithIds tells it where to place views that have ids only.
     * The array then goes to the private constructor.
     */
    public FragmentWidgetMinScreemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetMinScreemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local field ids this binding can observe, the same range 0 to 20
        // that onFieldChange switches over. Each cast takes the view at the slot the layout
        // assigned to that base-class field. The arguments given as null have no view in this
        // array, so those base fields stay null.
        super(bindingComponent, root, 21
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[15]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[18]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , null
            );
        // Clears the binding tags that mapBindings used to locate each view, which leaves the view
        // tag free for other uses.
        this.constraintLayout5.setTag(null);
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers each included binding as a child of this one. A rebind requested by the child
        // then goes through this binding, and executeBindingsOn runs the child at the end of this
        // binding's pass.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView25.setTag(null);
        this.imageView33.setTag(null);
        this.imageView6.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include4);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.airbnb.lottie.LottieAnimationView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressBar2.setTag(null);
        this.progressBar4.setTag(null);
        this.textView15.setTag(null);
        this.textView4.setTag(null);
        this.textView41.setTag(null);
        this.textView67.setTag(null);
        // Stores this binding on the root view so that the data binding library can find it again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        // Each listener gets this binding and a fixed source id. Ids 1 to 8 are exactly the case
        // labels of _internalCallbackOnClick and _internalCallbackOnLongClick, so changing an id
        // here requires changing the matching case.
        mCallback32 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback31 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback35 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback36 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 8);
        mCallback33 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback29 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback34 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        // Marks everything pending so that the first executeBindings fills every view and attaches
        // the listeners. The listeners are only set in the full-invalidation branch of
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with the full-invalidation bit 0x400000. Every recompute mask in
     * executeBindings contains that bit, so one pass refreshes all values. The method then
     * invalidates the four included bindings and schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because this one bit already forces every group to
                // recompute, so any older bits would add nothing.
                mDirtyFlags = 0x400000L;
        }
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include4.invalidateAll();
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while any of the four included
     * bindings still has work pending. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageSpeedometer1.hasPendingBindings()) {
            return true;
        }
        if (imageSpeedometer2.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 25, the same id that setModel announces through
     * notifyPropertyChanged. Any other id returns false so that the caller knows this layout has
     * no such variable. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x200000 so that every group in executeBindings reads from the
     * model again, and schedules a rebind. A null model is accepted: every read then falls back to
     * null, which safeUnbox turns into 0 or false, and a click does nothing.
     */
    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 25, the model, has changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the four included bindings. LiveData sources registered in
     * executeBindings are observed only while a lifecycle owner is set, so calling this is needed
     * for live updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from an observed source by its local field id, which is the first
     * argument of updateLiveDataRegistration in executeBindings. Each handler sets the bit equal
     * to 1 shifted left by that id; for example, id 5 (modeScooter) sets 0x20 and id 20
     * (recordScreen) sets 0x100000. A true result makes the library schedule a rebind, and an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelColorText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                // Ids 8, 9, 15 and 19 belong to included bindings rather than LiveData. Their bits
                // lie outside the 0x777cff mask, so on their own they only leave this binding
                // pending and recompute no value here.
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 10 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 11 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 12 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 14 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 15 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 16 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 17 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 20 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit 0x1.
     * Any other field id returns false and leaves the bits unchanged. Every handler below uses the
     * same pattern with its own bit.
     */
    private boolean onChangeModelColorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPositionInfoDataSpeedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the first speedometers include. Its bit 0x100 appears in no recompute mask.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPositionInfoDataAuxBottomLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPositionInfoDataAuxTopRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000 when the list object itself is replaced. Changes inside individual entries
     * arrive through ids 7, 11 and 13 instead.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for an item_measure include. Its bit 0x8000 appears in no recompute mask.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the pending bits and clears them under the lock. It then computes every
     * value whose group mask intersects the snapshot and, in a second pass, applies each value to
     * its view; included bindings run last. A change that arrives during this pass sets fresh bits
     * and requests another pass, so the change still reaches the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared before the model is read, so a LiveData update that lands
            // during the reads is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass works against the same model
        // even if setModel runs meanwhile.
        MovementMeasureVM model = mModel;
        // Defaults for every computed value. Each setter below is guarded by the same mask as the
        // group that computes its value, so a setter only writes values computed in this pass.
        int safeUnboxModelColorText = 0;
        int safeUnboxModelColorProgress = 0;
        int safeUnboxModelBattery = 0;
        String safeUnboxModelBatteryToString = null;
        int modelVisibleSpeedometerVoltageVisibility = 0;
        int modelVisibleIconAdsVisibility = 0;
        String modeScooterText = null;
        boolean modeScooterTextEqualsEmpty = false;
        boolean modeScooterTextEqualsSPORT = false;
        int textView67Visibility = 0;
        int safeUnboxModelInstantConsumption = 0;
        int modelSecondarySpeedometerStyle = 0;
        int modelVisibleInstantConsumptionVisibility = 0;
        String modelListCustomGetPositionInfoDataSpeedTextData = null;
        TextCustomForView modelListCustomGetPositionInfoDataAuxBottomLeft = null;
        TextCustomForView modelListCustomGetPositionInfoDataAuxTopRight = null;
        int modelMainSpeedometerStyle = 0;
        int modelMainSpeedometerVisibility = 0;
        int safeUnboxModelTextGeneralSize = 0;
        int safeUnboxModelTextSize = 0;
        int modelBatteryShow = 0;
        boolean modelBatteryShowEquals0 = false;
        boolean modelBatteryShowEquals2 = false;
        int modelRecordScreenVisibility = 0;
        boolean notModelRecordScreen = false;
        boolean modeScooterTextEqualsECO = false;
        int modeScooterTextEqualsECOColor = 0;
        int modeScooterTextColor = 0;
        boolean batteryTextVisible = false;
        int batteryTextVisibility = 0;

        // On a full invalidation, records in a local bit which SDK branch applies. The imageButton
        // visibility set later uses the same SDK_INT >= 21 test.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (Build.VERSION.SDK_INT >= 21) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }

        // 0x777cff is the union of all recompute masks: bits 0 to 7, 10 to 14, 16 to 18 and 20 to
        // 22. Bits 8, 9, 15 and 19, those of the included bindings, are absent, so a change inside
        // an include recomputes nothing here.
        if ((dirtyFlags & 0x777cffL) != 0) {


            // Each group tests its own bit together with 0x600000, so a new model or a full
            // invalidation re-reads every source.
            if ((dirtyFlags & 0x600001L) != 0) {
                    MutableLiveData<Integer> modelColorText = null;

                    if (model != null) {
                        // read model.colorText
                        modelColorText = model.getColorText();
                    }
                    // Observes colorText under field id 0. Passing null, as happens when there is
                    // no model, drops any earlier observer for that id, and passing a different
                    // LiveData instance replaces the earlier one.
                    updateLiveDataRegistration(0, modelColorText);


                    // read ViewDataBinding.safeUnbox(model.colorText.getValue())
                    safeUnboxModelColorText = ViewDataBinding.safeUnbox(modelColorText != null ? modelColorText.getValue() : null);
            }
            // colorProgress is observed under id 1, and its value later tints progressBar4 through
            // BindAdapter.tintProgress.
            if ((dirtyFlags & 0x600002L) != 0) {
                    MutableLiveData<Integer> modelColorProgress = null;

                    if (model != null) {
                        // read model.colorProgress
                        modelColorProgress = model.getColorProgress();
                    }
                    updateLiveDataRegistration(1, modelColorProgress);


                    // read ViewDataBinding.safeUnbox(model.colorProgress.getValue())
                    safeUnboxModelColorProgress = ViewDataBinding.safeUnbox(modelColorProgress != null ? modelColorProgress.getValue() : null);
            }
            // Example: a battery value of 57 sets progressBar4 to 57 and textView15's text to
            // "57", while a null value gives 0 and "0" because safeUnbox maps null to 0.
            if ((dirtyFlags & 0x600004L) != 0) {
                    MutableLiveData<Integer> modelBattery = null;

                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }
                    updateLiveDataRegistration(2, modelBattery);


                    // read ViewDataBinding.safeUnbox(model.battery.getValue())
                    safeUnboxModelBattery = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);


                    // read String.valueOf(ViewDataBinding.safeUnbox(model.battery.getValue()))
                    safeUnboxModelBatteryToString = java.lang.String.valueOf(safeUnboxModelBattery);
            }
            // Unlike most visibility flags here, false maps to INVISIBLE, so the second
            // speedometer keeps its space in the layout while hidden.
            if ((dirtyFlags & 0x600008L) != 0) {
                    MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;

                    if (model != null) {
                        // read model.visibleSpeedometerVoltage
                        modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                    }
                    updateLiveDataRegistration(3, modelVisibleSpeedometerVoltage);


                    // read ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue())
                    boolean safeUnboxModelVisibleSpeedometerVoltage = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltage != null ? modelVisibleSpeedometerVoltage.getValue() : null);
                if((dirtyFlags & 0x600008L) != 0) {
                    if(safeUnboxModelVisibleSpeedometerVoltage) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    modelVisibleSpeedometerVoltageVisibility = safeUnboxModelVisibleSpeedometerVoltage ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // visibleIconAds also maps false to INVISIBLE, here for the animation view
            // mboundView8.
            if ((dirtyFlags & 0x600010L) != 0) {
                    MutableLiveData<Boolean> modelVisibleIconAds = null;

                    if (model != null) {
                        // read model.visibleIconAds
                        modelVisibleIconAds = model.getVisibleIconAds();
                    }
                    updateLiveDataRegistration(4, modelVisibleIconAds);


                    // read ViewDataBinding.safeUnbox(model.visibleIconAds.getValue())
                    boolean safeUnboxModelVisibleIconAds = ViewDataBinding.safeUnbox(modelVisibleIconAds != null ? modelVisibleIconAds.getValue() : null);
                if((dirtyFlags & 0x600010L) != 0) {
                    if(safeUnboxModelVisibleIconAds) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.visibleIconAds.getValue()) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    modelVisibleIconAdsVisibility = safeUnboxModelVisibleIconAds ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // modeScooter is observed under id 5. Its single value drives textView67's text, color
            // and visibility.
            if ((dirtyFlags & 0x600020L) != 0) {
                    MutableLiveData<String> modelModeScooter = null;

                    if (model != null) {
                        // read model.modeScooter
                        modelModeScooter = model.getModeScooter();
                    }
                    updateLiveDataRegistration(5, modelModeScooter);


                    // A null mode value leaves both comparison flags false. textView67 then stays
                    // visible with empty text and gets the pink color chosen below.
                    if (modelModeScooter != null) {
                        // read model.modeScooter.getValue()
                        modeScooterText = modelModeScooter.getValue();
                    }


                    // An empty string sets modeScooterTextEqualsEmpty, which hides textView67 with
                    // GONE. The color is still computed, but it cannot be seen.
                    if (modeScooterText != null) {
                        // read model.modeScooter.getValue().equals("")
                        modeScooterTextEqualsEmpty = modeScooterText.equals("");
                        // read model.modeScooter.getValue().equals("SPORT")
                        modeScooterTextEqualsSPORT = modeScooterText.equals("SPORT");
                    }
                if((dirtyFlags & 0x600020L) != 0) {
                    if(modeScooterTextEqualsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // The not-SPORT bit 0x200000000 set here is what enables the ECO comparison after
                // this batch, so the ECO check runs only when the text is not SPORT.
                if((dirtyFlags & 0x600020L) != 0) {
                    if(modeScooterTextEqualsSPORT) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read model.modeScooter.getValue().equals("") ? android.view.View.GONE : android.view.View.VISIBLE
                    textView67Visibility = modeScooterTextEqualsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // The raw instantConsumption value becomes progressBar2's progress; a null value gives
            // 0.
            if ((dirtyFlags & 0x600040L) != 0) {
                    MutableLiveData<Integer> modelInstantConsumption = null;

                    if (model != null) {
                        // read model.instantConsumption
                        modelInstantConsumption = model.getInstantConsumption();
                    }
                    updateLiveDataRegistration(6, modelInstantConsumption);


                    // read ViewDataBinding.safeUnbox(model.instantConsumption.getValue())
                    safeUnboxModelInstantConsumption = ViewDataBinding.safeUnbox(modelInstantConsumption != null ? modelInstantConsumption.getValue() : null);
            }
            // The secondary speedometer config supplies only its style. A null LiveData or config
            // leaves the style at 0, which is passed to imageSpeedometer2.setSpeedometerVisible.
            if ((dirtyFlags & 0x600400L) != 0) {
                    MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                    ConfigSpeedometer modelSecondarySpeedometerValue = null;

                    if (model != null) {
                        // read model.secondarySpeedometer
                        modelSecondarySpeedometer = model.getSecondarySpeedometer();
                    }
                    updateLiveDataRegistration(10, modelSecondarySpeedometer);


                    if (modelSecondarySpeedometer != null) {
                        // read model.secondarySpeedometer.getValue()
                        modelSecondarySpeedometerValue = modelSecondarySpeedometer.getValue();
                    }


                    if (modelSecondarySpeedometerValue != null) {
                        // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                        modelSecondarySpeedometerStyle = modelSecondarySpeedometerValue.getSpeedometerStyle();
                    }
            }
            // visibleInstantConsumption maps false to GONE for progressBar2, so the bar gives up
            // its space in the layout.
            if ((dirtyFlags & 0x601000L) != 0) {
                    MutableLiveData<Boolean> modelVisibleInstantConsumption = null;

                    if (model != null) {
                        // read model.visibleInstantConsumption
                        modelVisibleInstantConsumption = model.getVisibleInstantConsumption();
                    }
                    updateLiveDataRegistration(12, modelVisibleInstantConsumption);


                    // read ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue())
                    boolean safeUnboxModelVisibleInstantConsumption = ViewDataBinding.safeUnbox(modelVisibleInstantConsumption != null ? modelVisibleInstantConsumption.getValue() : null);
                if((dirtyFlags & 0x601000L) != 0) {
                    if(safeUnboxModelVisibleInstantConsumption) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    modelVisibleInstantConsumptionVisibility = safeUnboxModelVisibleInstantConsumption ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x606880 combines the list itself (bit 14) with the three entries read from it (bits
            // 7, 11 and 13). A change to the list or to any of those entries therefore re-reads
            // the list before the entry is picked.
            if ((dirtyFlags & 0x606880L) != 0) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                    List<MutableLiveData<TextCustomForView>> modelListCustomValue = null;

                    if (model != null) {
                        // read model.listCustom
                        modelListCustom = model.getListCustom();
                    }
                    updateLiveDataRegistration(14, modelListCustom);


                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        modelListCustomValue = modelListCustom.getValue();
                    }

                // Entry 0 supplies textView4's text. The entry is observed under id 7, so a new
                // value inside that entry rebinds the text even when the list object is unchanged.
                if ((dirtyFlags & 0x604080L) != 0) {
                        MutableLiveData<TextCustomForView> modelListCustomGetPositionInfoDataSpeedText = null;
                        TextCustomForView modelListCustomGetPositionInfoDataSpeedTextValue = null;

                        // The reads in this block and the two that follow use indices 0, 6 and 7,
                        // so the list must hold at least eight entries; get throws for a missing
                        // index.
                        if (modelListCustomValue != null) {
                            // read model.listCustom.getValue().get(0)
                            modelListCustomGetPositionInfoDataSpeedText = modelListCustomValue.get(0);
                        }
                        updateLiveDataRegistration(7, modelListCustomGetPositionInfoDataSpeedText);


                        if (modelListCustomGetPositionInfoDataSpeedText != null) {
                            // read model.listCustom.getValue().get(0).getValue()
                            modelListCustomGetPositionInfoDataSpeedTextValue = modelListCustomGetPositionInfoDataSpeedText.getValue();
                        }


                        if (modelListCustomGetPositionInfoDataSpeedTextValue != null) {
                            // read model.listCustom.getValue().get(0).getValue().getData()
                            modelListCustomGetPositionInfoDataSpeedTextData = modelListCustomGetPositionInfoDataSpeedTextValue.getData();
                        }
                }
                // Entry 6 is passed whole, as a TextCustomForView, to include through setData, and
                // it is observed under id 11.
                if ((dirtyFlags & 0x604800L) != 0) {
                        MutableLiveData<TextCustomForView> modelListCustomGetPositionInfoDataAuxBottomLeftData = null;

                        if (modelListCustomValue != null) {
                            // read model.listCustom.getValue().get(6)
                            modelListCustomGetPositionInfoDataAuxBottomLeftData = modelListCustomValue.get(6);
                        }
                        updateLiveDataRegistration(11, modelListCustomGetPositionInfoDataAuxBottomLeftData);


                        if (modelListCustomGetPositionInfoDataAuxBottomLeftData != null) {
                            // read model.listCustom.getValue().get(6).getValue()
                            modelListCustomGetPositionInfoDataAuxBottomLeft = modelListCustomGetPositionInfoDataAuxBottomLeftData.getValue();
                        }
                }
                // Entry 7 is passed whole to include4 in the same way and is observed under id 13.
                if ((dirtyFlags & 0x606000L) != 0) {
                        MutableLiveData<TextCustomForView> modelListCustomGetPositionInfoDataAuxTopRightData = null;

                        if (modelListCustomValue != null) {
                            // read model.listCustom.getValue().get(7)
                            modelListCustomGetPositionInfoDataAuxTopRightData = modelListCustomValue.get(7);
                        }
                        updateLiveDataRegistration(13, modelListCustomGetPositionInfoDataAuxTopRightData);


                        if (modelListCustomGetPositionInfoDataAuxTopRightData != null) {
                            // read model.listCustom.getValue().get(7).getValue()
                            modelListCustomGetPositionInfoDataAuxTopRight = modelListCustomGetPositionInfoDataAuxTopRightData.getValue();
                        }
                }
            }
            // The style and the visibleSpeedometerAndText flag both come from the same config. A
            // null config gives style 0 and hides imageSpeedometer1 with GONE.
            if ((dirtyFlags & 0x610000L) != 0) {
                    MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                    ConfigSpeedometer modelMainSpeedometerValue = null;
                    boolean modelMainSpeedometerVisibleSpeedometerAndText = false;

                    if (model != null) {
                        // read model.mainSpeedometer
                        modelMainSpeedometer = model.getMainSpeedometer();
                    }
                    updateLiveDataRegistration(16, modelMainSpeedometer);


                    if (modelMainSpeedometer != null) {
                        // read model.mainSpeedometer.getValue()
                        modelMainSpeedometerValue = modelMainSpeedometer.getValue();
                    }


                    if (modelMainSpeedometerValue != null) {
                        // read model.mainSpeedometer.getValue().getSpeedometerStyle()
                        modelMainSpeedometerStyle = modelMainSpeedometerValue.getSpeedometerStyle();
                        // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText()
                        modelMainSpeedometerVisibleSpeedometerAndText = modelMainSpeedometerValue.getVisibleSpeedometerAndText();
                    }
                if((dirtyFlags & 0x610000L) != 0) {
                    if(modelMainSpeedometerVisibleSpeedometerAndText) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText() ? android.view.View.VISIBLE : android.view.View.GONE
                    modelMainSpeedometerVisibility = modelMainSpeedometerVisibleSpeedometerAndText ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // textGeneralSize sizes textView15 and textView41, while textSize in the next group
            // sizes only textView4. A null value gives size 0 through safeUnbox.
            if ((dirtyFlags & 0x620000L) != 0) {
                    MutableLiveData<Integer> modelTextGeneralSize = null;

                    if (model != null) {
                        // read model.textGeneralSize
                        modelTextGeneralSize = model.getTextGeneralSize();
                    }
                    updateLiveDataRegistration(17, modelTextGeneralSize);


                    // read ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())
                    safeUnboxModelTextGeneralSize = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    MutableLiveData<Integer> modelTextSize = null;

                    if (model != null) {
                        // read model.textSize
                        modelTextSize = model.getTextSize();
                    }
                    updateLiveDataRegistration(18, modelTextSize);


                    // read ViewDataBinding.safeUnbox(model.textSize.getValue())
                    safeUnboxModelTextSize = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
            }
            // getBatteryShow is a plain getter rather than a LiveData. It is re-read only when the
            // model is set or everything is invalidated, so a change to its value on its own does
            // not rebind.
            if ((dirtyFlags & 0x600000L) != 0) {

                    if (model != null) {
                        // read model.getBatteryShow()
                        modelBatteryShow = model.getBatteryShow();
                    }


                    // read model.getBatteryShow() == 0
                    modelBatteryShowEquals0 = (modelBatteryShow == 0);
                // Records whether the value was 0. When it was not, bit 0x800000 enables the
                // comparison with 2 after this batch.
                if((dirtyFlags & 0x600000L) != 0) {
                    if(modelBatteryShowEquals0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // 0x700000 adds bit 20 (recordScreen) to the model bits. The value drives two outputs:
            // imageView33 is visible only while recordScreen is true, and its negation picks the
            // imageButton drawable.
            if ((dirtyFlags & 0x700000L) != 0) {
                    MutableLiveData<Boolean> modelRecordScreen = null;

                    if (model != null) {
                        // read model.recordScreen
                        modelRecordScreen = model.getRecordScreen();
                    }
                    updateLiveDataRegistration(20, modelRecordScreen);


                    // read ViewDataBinding.safeUnbox(model.recordScreen.getValue())
                    boolean safeUnboxModelRecordScreen = ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
                if((dirtyFlags & 0x700000L) != 0) {
                    if(safeUnboxModelRecordScreen) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(model.recordScreen.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    modelRecordScreenVisibility = safeUnboxModelRecordScreen ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !ViewDataBinding.safeUnbox(model.recordScreen.getValue())
                    notModelRecordScreen = ViewDataBinding.safeUnbox(!safeUnboxModelRecordScreen);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x800000L) != 0) {
                // read model.getBatteryShow() == 2
                modelBatteryShowEquals2 = (modelBatteryShow == 2);
        }
        // Runs only when the SPORT comparison failed. Example: "ECO" picks colorPrimaryNineDash,
        // while any other text, or a null text, picks secondaryLightColorPink.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (modeScooterText != null) {
                    // read model.modeScooter.getValue().equals("ECO")
                    modeScooterTextEqualsECO = modeScooterText.equals("ECO");
                }
            if((dirtyFlags & 0x200000000L) != 0) {
                if(modeScooterTextEqualsECO) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read model.modeScooter.getValue().equals("ECO") ? getColorFromResource(textView67, R.color.colorPrimaryNineDash) : getColorFromResource(textView67, R.color.secondaryLightColorPink)
                modeScooterTextEqualsECOColor = (modeScooterTextEqualsECO) ?
                        getColorFromResource(textView67, R.color.colorPrimaryNineDash) :
                        getColorFromResource(textView67, R.color.secondaryLightColorPink);
        }
        // Example of the battery rule: a getBatteryShow value of 0 or 2 shows textView15 and
        // textView41, and any other value, such as 1, hides them with GONE. For 0 the comparison
        // with 2 never ran, but the first operand already decides the result.
        if ((dirtyFlags & 0x600000L) != 0) {

                // read model.getBatteryShow() == 0 ? true : model.getBatteryShow() == 2
                batteryTextVisible = (modelBatteryShowEquals0) ? true : modelBatteryShowEquals2;
            if((dirtyFlags & 0x600000L) != 0) {
                if(batteryTextVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read batteryTextVisible ? android.view.View.VISIBLE : android.view.View.GONE
                batteryTextVisibility = (batteryTextVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Final mode color: "SPORT" takes colorAccent and any other value takes the color picked
        // above. When the text is SPORT the ECO color stays 0, but this branch does not read it in
        // that case.
        if ((dirtyFlags & 0x600020L) != 0) {

                // read model.modeScooter.getValue().equals("SPORT") ? getColorFromResource(textView67, R.color.colorAccent) : ECO color
                modeScooterTextColor = (modeScooterTextEqualsSPORT) ?
                        getColorFromResource(textView67, R.color.colorAccent) :
                        modeScooterTextEqualsECOColor;
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.imageButton.setOnClickListener(mCallback32);
            // Listeners and this visibility are set only on a full invalidation, which the
            // constructor triggers; setModel does not attach them again. The listeners read mModel
            // when clicked, so they still act on the current model. Below SDK 21, imageButton is
            // hidden with GONE.
            this.imageButton.setVisibility((Build.VERSION.SDK_INT >= 21) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.imageChangeTravel.setOnClickListener(mCallback31);
            this.imageSpeedometer2.getRoot().setOnLongClickListener(mCallback30);
            this.imageView25.setOnClickListener(mCallback34);
            this.imageView33.setOnClickListener(mCallback33);
            this.imageView6.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback35);
            this.textView4.setOnLongClickListener(mCallback36);
        }
        // ItemRouteDownloadVM.setImage receives the negated recording flag together with the
        // ic_live and ic_stop drawables. Both drawables are resolved from imageButton's context on
        // each pass.
        if ((dirtyFlags & 0x700000L) != 0) {
            // api target 1

            ItemRouteDownloadVM.setImage(this.imageButton, notModelRecordScreen,
                    AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.ic_live),
                    AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.ic_stop));
            this.imageView33.setVisibility(modelRecordScreenVisibility);
        }
        // The root visibility and the style are applied together because both come from the main
        // speedometer config read in one group.
        if ((dirtyFlags & 0x610000L) != 0) {
            // api target 1

            this.imageSpeedometer1.getRoot().setVisibility(modelMainSpeedometerVisibility);
            this.imageSpeedometer1.setSpeedometerVisible(modelMainSpeedometerStyle);
        }
        // Only the visibility of the second speedometer follows visibleSpeedometerVoltage; its
        // style is applied separately from the secondary config.
        if ((dirtyFlags & 0x600008L) != 0) {
            // api target 1

            this.imageSpeedometer2.getRoot().setVisibility(modelVisibleSpeedometerVoltageVisibility);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            // api target 1

            this.imageSpeedometer2.setSpeedometerVisible(modelSecondarySpeedometerStyle);
        }
        // include receives listCustom entry 6 whenever that entry, the list or the model changes.
        if ((dirtyFlags & 0x604800L) != 0) {
            // api target 1

            this.include.setData(modelListCustomGetPositionInfoDataAuxBottomLeft);
        }
        // Both item_measure includes receive the model on every model change or full invalidation.
        // textView15 and textView41 share the battery visibility computed above.
        if ((dirtyFlags & 0x600000L) != 0) {
            // api target 1

            this.include.setModel(model);
            this.include4.setModel(model);
            this.textView15.setVisibility(batteryTextVisibility);
            this.textView41.setVisibility(batteryTextVisibility);
        }
        // include4 receives listCustom entry 7 under the same conditions that apply to include.
        if ((dirtyFlags & 0x606000L) != 0) {
            // api target 1

            this.include4.setData(modelListCustomGetPositionInfoDataAuxTopRight);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(modelVisibleIconAdsVisibility);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // api target 1

            this.progressBar2.setProgress(safeUnboxModelInstantConsumption);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // api target 1

            this.progressBar2.setVisibility(modelVisibleInstantConsumptionVisibility);
        }
        // progressBar4 and textView15 share the battery value from a single read, so the bar and
        // the number always come from the same pass.
        if ((dirtyFlags & 0x600004L) != 0) {
            // api target 1

            this.progressBar4.setProgress(safeUnboxModelBattery);
            TextViewBindingAdapter.setText(this.textView15, safeUnboxModelBatteryToString);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // api target 1

            BindAdapter.tintProgress(this.progressBar4, safeUnboxModelColorProgress);
        }
        // textView15 and textView41 share the colorText value. With no model or a null value they
        // get color 0.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            this.textView15.setTextColor(safeUnboxModelColorText);
            this.textView41.setTextColor(safeUnboxModelColorText);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // api target 1

            BindAdapter.setTextSize(this.textView15, safeUnboxModelTextGeneralSize);
            BindAdapter.setTextSize(this.textView41, safeUnboxModelTextGeneralSize);
        }
        // textView4 shows the data field of listCustom entry 0. A null entry or value leaves the
        // text null, which the adapter shows as empty.
        if ((dirtyFlags & 0x604080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView4, modelListCustomGetPositionInfoDataSpeedTextData);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // api target 1

            BindAdapter.setTextSize(this.textView4, safeUnboxModelTextSize);
        }
        // The text, color and visibility of textView67 all come from the single modeScooter read,
        // so they change together.
        if ((dirtyFlags & 0x600020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView67, modeScooterText);
            this.textView67.setTextColor(modeScooterTextColor);
            this.textView67.setVisibility(textView67Visibility);
        }
        // Included bindings run after this binding has pushed setModel and setData into them, so
        // they bind the values from this same pass.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include4);
        executeBindingsOn(include);
    }

    /**
     * Handles the two long-click sources: id 2 (the imageSpeedometer2 root) passes listCustom
     * entry 4 and id 8 (textView4) passes entry 0 to model.getLongClick. A null model, list or
     * entry, or an unknown id, returns false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                boolean callbackResult = false;
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomValue = modelListCustom.getValue();
                        if (modelListCustomValue != null) {
                            // The list must hold at least five entries here, since get throws for
                            // index 4 on a shorter list.
                            MutableLiveData<TextCustomForView> modelListCustomItem = modelListCustomValue.get(4);
                            if (modelListCustomItem != null) {
                                // The entry's current value is passed as it is and may itself be
                                // null. The result comes directly from the model.
                                callbackResult = model.getLongClick(callbackArg_0, modelListCustomItem.getValue());
                            }
                        }
                    }
                }
                return callbackResult;
            }
            case 8: {
                boolean callbackResult = false;
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomValue = modelListCustom.getValue();
                        if (modelListCustomValue != null) {
                            // Uses entry 0, the same entry whose data is shown in textView4, so
                            // the long click acts on the text the user pressed.
                            MutableLiveData<TextCustomForView> modelListCustomItem = modelListCustomValue.get(0);
                            if (modelListCustomItem != null) {
                                callbackResult = model.getLongClick(callbackArg_0, modelListCustomItem.getValue());
                            }
                        }
                    }
                }
                return callbackResult;
            }
        }
        return false;
    }
    /**
     * Routes click ids to the model. Ids 1 and 6 both open settings, 3 passes the clicked view to
     * getModeTravel, 4 and 5 pass the root view's context to recordScreen and changeCamera, and 7
     * passes the view to onClickNoAds. With a null model every click does nothing, and the
     * long-click ids 2 and 8 never reach this method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // changeCamera receives the root view's context, not the clicked view.
                    model.changeCamera(getRoot().getContext());
                }
                break;
            }
            case 6: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Same call as id 1; settings can be opened from both imageView25 and
                    // imageView6.
                    model.onClickSettings(getRoot().getContext());
                }
                break;
            }
            case 3: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // getModeTravel receives the clicked view itself, which is imageChangeTravel.
                    model.getModeTravel(callbackArg_0);
                }
                break;
            }
            case 7: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // onClickNoAds receives the clicked animation view, mboundView8.
                    model.onClickNoAds(callbackArg_0);
                }
                break;
            }
            case 1: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSettings(getRoot().getContext());
                }
                break;
            }
            case 4: {
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    // Only calls into the model. imageButton's drawable and imageView33's
                    // visibility change only when the model's recordScreen LiveData updates, which
                    // sets bit 0x100000 through onChangeModelRecordScreen.
                    model.recordScreen(getRoot().getContext());
                }
                break;
            }
        }
    }
}
