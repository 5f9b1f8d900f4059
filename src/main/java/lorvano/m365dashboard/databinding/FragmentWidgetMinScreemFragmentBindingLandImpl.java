/*
 * Binds a MovementMeasureVM to a landscape dashboard layout: battery text and bar, an
 * instant-consumption bar, a scooter-mode label, two speedometer includes and two item_measure
 * includes. Each observed LiveData, and each included binding, owns one bit in mDirtyFlags.
 * onFieldChange sets that bit, and requestRebind later runs executeBindings. executeBindings takes
 * and clears the flags, re-reads and re-registers only the marked values, writes them to views,
 * and then runs the four child bindings. Click and long-click wrappers route back by source id to
 * the model, which is read at click time. setLifecycleOwner must be given an owner so the LiveData
 * registrations can observe; it also passes the owner to every include.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.TextCustomForView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Implements both listener interfaces so that the five callback wrappers made in the constructor
 * can call back into this object with their source id.
 */
public class FragmentWidgetMinScreemFragmentBindingLandImpl extends FragmentWidgetMinScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Describes the included layouts. The 22 slots equal the size of the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The two item_measure layouts sit inside the view in slot 1 and are stored in slots 14
        // and 15, which become include and include4 in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_measure", "item_measure"},
            new int[] {14, 15},
            new int[] {lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure});
        // The two speedometers layouts sit inside the view in slot 2 and are stored in slots 12
        // and 13, which become imageSpeedometer1 and imageSpeedometer2.
        sIncludes.setIncludes(2, 
            new String[] {"speedometers", "speedometers"},
            new int[] {12, 13},
            new int[] {lorvano.m365dashboard.R.layout.speedometers,
                lorvano.m365dashboard.R.layout.speedometers});
        // Views that have no binding expression are found by resource id rather than by tag, and
        // each one gets a fixed slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // cardView2 and cardView3 go to slots 16 and 17, the three guidelines to 18 through 20 and
        // the floating action button to 21, matching the casts passed to super.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView2, 16);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView3, 17);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline7, 18);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline3, 19);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline5, 20);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.floatingActionButton5, 21);
    }
    /**
     * Slots 1 and 2 are the ConstraintLayouts that host the includes. They are held here rather
     * than passed to super, and only their tags are touched.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Click wrapper with source id 5, attached to imageView26. It ends in model.onClickNoAds.
     */
    private final View.OnClickListener mCallback13;
    /**
     * Long-click wrapper with source id 3, attached to the root of imageSpeedometer2. It passes
     * listCustom entry 4 to model.getLongClick.
     */
    private final View.OnLongClickListener mCallback11;
    /**
     * Click wrapper with source id 4, attached to imageView25. It ends in model.onClickSettings.
     */
    private final View.OnClickListener mCallback12;
    /**
     * Long-click wrapper with source id 2, attached to textView8. It passes listCustom entry 0 to
     * model.getLongClick.
     */
    private final View.OnLongClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root and fills a 22-slot array with the
     * views and child bindings described by sIncludes and sViewsWithIds.
     */
    public FragmentWidgetMinScreemFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, which picks the array apart by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetMinScreemFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the count of local observable ids, 0 through 19, which onFieldChange
        // dispatches on. Each other argument casts one array slot to the type of the matching base
        // field, and the null arguments leave those base fields empty for this layout.
        super(bindingComponent, root, 20
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , null
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[12]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , null
            , null
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[15]
            , null
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are used only to locate bound views during mapBindings, so each bound view's tag is
        // cleared once its slot is taken.
        this.cordinator.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registering the speedometer child bindings makes their changes report to this binding
        // under local ids 8 and 9.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView25.setTag(null);
        this.imageView26.setTag(null);
        // The item_measure children report under local ids 15 and 19.
        setContainedBinding(this.include);
        setContainedBinding(this.include4);
        // Slot 1 holds the layout that contains include and include4.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar6.setTag(null);
        this.textView15.setTag(null);
        this.textView41.setTag(null);
        this.textView67.setTag(null);
        this.textView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Each wrapper stores this object and a source id. On an event it calls
        // _internalCallbackOnClick for ids 1, 4 and 5, or _internalCallbackOnLongClick for ids 2
        // and 3.
        mCallback13 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback11 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 3);
        mCallback12 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback10 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 2);
        // Forces a full first bind. It replaces the all-ones initial flag value with the bit that
        // also attaches the listeners.
        invalidateAll();
    }

    /**
     * Marks everything dirty here and in every include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200000 is part of every mask that executeBindings tests (for example
                // 0x300001 = 0x200000 | 0x100000 | 0x1), so it forces every section to run. It is
                // also the only bit that attaches the click listeners.
                mDirtyFlags = 0x200000L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // rebind them fully.
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include.invalidateAll();
        include4.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if any bit of this binding is set, even one whose section will not touch a
     * view, or if any of the four children still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flag check is the only part made under this binding's lock; each child check uses
        // that child's own state.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25 is accepted, the same id setModel announces through
     * notifyPropertyChanged. Any other id returns false so the caller knows the variable is not
     * used here. A non-null value of the wrong type fails the cast with a ClassCastException.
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
     * Accepts null. With a null model, every value read in executeBindings falls back to 0, false
     * or null, and the click handlers do nothing.
     */
    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100000 appears in every section mask, so swapping the model re-reads every
            // value and moves every LiveData registration to the new model's objects.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that variable 25 changed, before the rebind is
        // requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * LiveData registrations only observe while a lifecycle owner is set. The owner is handed to
     * all four includes so their own LiveData bindings work as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateLiveDataRegistration, or the id of an included binding, and each handler sets bit 1 <<
     * localFieldId. For example, slot 10 sets 0x400. Returning true asks for a rebind, and an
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
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field. Any other property id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeModelColorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorText, int fieldId) {
        // Slot 0 maps to bit 0x1, which the section under mask 0x300001 tests to re-read the text
        // color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings refresh both the progress of progressBar4 and the text of
     * textView15.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text, color and visibility of textView67 together.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the LiveData at listCustom index 0. Its bit 0x80 refreshes textView8's text
     * without re-reading the other list entries.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100, 0x200, 0x8000 and 0x80000, from the four includes, are outside every section
     * mask. They make hasPendingBindings true and trigger a pass that only reaches the children
     * through executeBindingsOn.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only updates the style pushed to imageSpeedometer2. Its visibility comes from
     * visibleSpeedometerVoltage, under bit 0x8.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 marks the outer list LiveData. Its mask sections re-read the list and then every
     * element slot (7, 11 and 13), because elements are reached through the list.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes both the style and the visibility of imageSpeedometer1 from one
     * ConfigSpeedometer value.
     */
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes fresh values only for the sections whose dirty bits are set, then applies them, and
     * finally runs the child bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving during the pass then
        // sets new bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every section in this pass sees the same
        // instance even if setModel runs meanwhile.
        MovementMeasureVM model = mModel;
        int modelColorText = 0;
        int modelColorProgress = 0;
        int modelBattery = 0;
        String stringValueOfModelBattery = null;
        int modelVisibleSpeedometerVoltageViewVISIBLEViewINVISIBLE = 0;
        int modelVisibleIconAdsViewVISIBLEViewGONE = 0;
        String modelModeScooterGetValue = null;
        boolean modelModeScooterEqualsSPORT = false;
        int modelModeScooterViewGONEViewVISIBLE = 0;
        int modelInstantConsumption = 0;
        int modelSecondarySpeedometerSpeedometerStyle = 0;
        int modelVisibleInstantConsumptionViewVISIBLEViewGONE = 0;
        String listCustomGetPOSITIONINFODATASPEEDTEXTGetData = null;
        TextCustomForView listCustomGetPOSITIONINFODATAAUXBOTTOMLEFTValue = null;
        TextCustomForView listCustomGetPOSITIONINFODATAAUXTOPRIGHTValue = null;
        int modelMainSpeedometerSpeedometerStyle = 0;
        int modelMainSpeedometerViewVISIBLEViewGONE = 0;
        int modelTextGeneralSize = 0;
        int modelTextSize = 0;
        int modelBatteryShow = 0;
        boolean modelBatteryShowIntZero = false;

        // 0x377cff is the union of every model bit (0x0-0x7, 0xa-0xe, 0x10-0x12) plus 0x300000. If
        // none is set, all reads are skipped and only the apply steps guarded by other bits can
        // run.
        if ((dirtyFlags & 0x377cffL) != 0) {

            if ((dirtyFlags & 0x300001L) != 0) {
                    // read model.colorText
                    MutableLiveData<Integer> colorText = null;
                    if (model != null) {
                        colorText = model.getColorText();
                    }
                    // Registering before reading makes slot 0 follow the current LiveData. A null
                    // argument drops any earlier observer, so an old model stops driving the
                    // views.
                    updateLiveDataRegistration(0, colorText);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.colorText.getValue())
                    modelColorText = androidx.databinding.ViewDataBinding.safeUnbox(colorText != null ? colorText.getValue() : null);
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                    // read model.colorProgress
                    MutableLiveData<Integer> colorProgress = null;
                    if (model != null) {
                        colorProgress = model.getColorProgress();
                    }
                    updateLiveDataRegistration(1, colorProgress);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.colorProgress.getValue())
                    modelColorProgress = androidx.databinding.ViewDataBinding.safeUnbox(colorProgress != null ? colorProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                    // read model.battery
                    MutableLiveData<Integer> battery = null;
                    if (model != null) {
                        battery = model.getBattery();
                    }
                    updateLiveDataRegistration(2, battery);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.battery.getValue())
                    modelBattery = androidx.databinding.ViewDataBinding.safeUnbox(battery != null ? battery.getValue() : null);
                    // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(model.battery.getValue()))
                    stringValueOfModelBattery = java.lang.String.valueOf(modelBattery);
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                    // read model.visibleSpeedometerVoltage
                    MutableLiveData<Boolean> visibleSpeedometerVoltage = null;
                    if (model != null) {
                        visibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                    }
                    updateLiveDataRegistration(3, visibleSpeedometerVoltage);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue())
                    boolean modelVisibleSpeedometerVoltage = androidx.databinding.ViewDataBinding.safeUnbox(visibleSpeedometerVoltage != null ? visibleSpeedometerVoltage.getValue() : null);

                // These branch bits are written only into the local copy and are dropped when the
                // method returns.
                if((dirtyFlags & 0x300008L) != 0) {
                    if(modelVisibleSpeedometerVoltage) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleSpeedometerVoltage.getValue()) ? View.VISIBLE : View.INVISIBLE
                    modelVisibleSpeedometerVoltageViewVISIBLEViewINVISIBLE = ((modelVisibleSpeedometerVoltage) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                    // read model.visibleIconAds
                    MutableLiveData<Boolean> visibleIconAds = null;
                    if (model != null) {
                        visibleIconAds = model.getVisibleIconAds();
                    }
                    updateLiveDataRegistration(4, visibleIconAds);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleIconAds.getValue())
                    boolean modelVisibleIconAdsViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(visibleIconAds != null ? visibleIconAds.getValue() : null);

                if((dirtyFlags & 0x300010L) != 0) {
                    if(modelVisibleIconAdsViewVISIBLE) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleIconAds.getValue()) ? View.VISIBLE : View.GONE
                    modelVisibleIconAdsViewVISIBLEViewGONE = ((modelVisibleIconAdsViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                    // read model.modeScooter
                    MutableLiveData<String> modelModeScooter = null;
                    if (model != null) {
                        modelModeScooter = model.getModeScooter();
                    }
                    // This registration happens even when the value is later found empty, so
                    // setting a mode afterward still triggers a rebind.
                    updateLiveDataRegistration(5, modelModeScooter);

                    // read model.modeScooter.getValue()
                    if (modelModeScooter != null) {
                        modelModeScooterGetValue = modelModeScooter.getValue();
                    }

                    boolean modelModeScooterEqualsEmpty = false;
                    // A null mode leaves both tests false. The label then stays visible with null
                    // text and falls to the non-SPORT color path.
                    if (modelModeScooterGetValue != null) {
                        // read model.modeScooter.getValue().equals("")
                        modelModeScooterEqualsEmpty = modelModeScooterGetValue.equals("");
                        // read model.modeScooter.getValue().equals("SPORT")
                        modelModeScooterEqualsSPORT = modelModeScooterGetValue.equals("SPORT");
                    }
                if((dirtyFlags & 0x300020L) != 0) {
                    if(modelModeScooterEqualsEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Bit 0x40000000 is set only here, when the mode is not "SPORT", and it gates the
                // "ECO" color check after this block.
                if((dirtyFlags & 0x300020L) != 0) {
                    if(modelModeScooterEqualsSPORT) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read model.modeScooter.getValue().equals("") ? View.GONE : View.VISIBLE
                    modelModeScooterViewGONEViewVISIBLE = ((modelModeScooterEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                    // read model.instantConsumption
                    MutableLiveData<Integer> instantConsumption = null;
                    if (model != null) {
                        instantConsumption = model.getInstantConsumption();
                    }
                    updateLiveDataRegistration(6, instantConsumption);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.instantConsumption.getValue())
                    modelInstantConsumption = androidx.databinding.ViewDataBinding.safeUnbox(instantConsumption != null ? instantConsumption.getValue() : null);
            }
            // A null LiveData or a null ConfigSpeedometer leaves the style at 0 when it is pushed
            // to imageSpeedometer2.
            if ((dirtyFlags & 0x300400L) != 0) {
                    // read model.secondarySpeedometer
                    MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                    if (model != null) {
                        modelSecondarySpeedometer = model.getSecondarySpeedometer();
                    }
                    updateLiveDataRegistration(10, modelSecondarySpeedometer);
                    // read model.secondarySpeedometer.getValue()
                    ConfigSpeedometer modelSecondarySpeedometer1 = null;
                    if (modelSecondarySpeedometer != null) {
                        modelSecondarySpeedometer1 = modelSecondarySpeedometer.getValue();
                    }

                    // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                    if (modelSecondarySpeedometer1 != null) {
                        modelSecondarySpeedometerSpeedometerStyle = modelSecondarySpeedometer1.getSpeedometerStyle();
                    }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                    // read model.visibleInstantConsumption
                    MutableLiveData<Boolean> modelVisibleInstantConsumption1 = null;
                    if (model != null) {
                        modelVisibleInstantConsumption1 = model.getVisibleInstantConsumption();
                    }
                    updateLiveDataRegistration(12, modelVisibleInstantConsumption1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue())
                    boolean modelVisibleInstantConsumption = androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleInstantConsumption1 != null ? modelVisibleInstantConsumption1.getValue() : null);

                // As in the other visibility sections, the branch bit stays in the local flags.
                if((dirtyFlags & 0x301000L) != 0) {
                    if(modelVisibleInstantConsumption) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.visibleInstantConsumption.getValue()) ? View.VISIBLE : View.GONE
                    modelVisibleInstantConsumptionViewVISIBLEViewGONE = ((modelVisibleInstantConsumption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x306880 = 0x300000 | 0x4000 | 0x2000 | 0x800 | 0x80. A change to the list or to any
            // of its three watched entries re-reads the list first, because each entry LiveData is
            // fetched from it.
            if ((dirtyFlags & 0x306880L) != 0) {
                    // read model.listCustom
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                    if (model != null) {
                        modelListCustom = model.getListCustom();
                    }
                    // The list is registered again on every entry change, which keeps slot 14
                    // pointing at the current list LiveData.
                    updateLiveDataRegistration(14, modelListCustom);
                    // read model.listCustom.getValue()
                    List<MutableLiveData<TextCustomForView>> listCustom = null;
                    if (modelListCustom != null) {
                        listCustom = modelListCustom.getValue();
                    }

                // For example, a change at index 6 sets 0x800. 0x800 & 0x304080 is 0, so this
                // index-0 block is skipped and only the index-6 block below runs.
                if ((dirtyFlags & 0x304080L) != 0) {
                    // read model.listCustom.get(0)
                    MutableLiveData<TextCustomForView> listCustomGetPOSITIONINFODATASPEEDTEXT = null;
                    if (listCustom != null) {
                        // A non-null list must hold at least one entry here, or List.get throws
                        // IndexOutOfBoundsException.
                        listCustomGetPOSITIONINFODATASPEEDTEXT = listCustom.get(0);
                    }
                    updateLiveDataRegistration(7, listCustomGetPOSITIONINFODATASPEEDTEXT);

                    // read model.listCustom.get(0).getValue()
                    TextCustomForView listCustomGetPOSITIONINFODATASPEEDTEXTValue = null;
                    if (listCustomGetPOSITIONINFODATASPEEDTEXT != null) {
                        listCustomGetPOSITIONINFODATASPEEDTEXTValue = listCustomGetPOSITIONINFODATASPEEDTEXT.getValue();
                    }

                    // read model.listCustom.get(0).getValue().getData()
                    if (listCustomGetPOSITIONINFODATASPEEDTEXTValue != null) {
                        // Only the data string of entry 0 reaches textView8. A null entry or value
                        // leaves the text null.
                        listCustomGetPOSITIONINFODATASPEEDTEXTGetData = listCustomGetPOSITIONINFODATASPEEDTEXTValue.getData();
                    }
                }
                if ((dirtyFlags & 0x304800L) != 0) {
                    // read model.listCustom.get(6)
                    MutableLiveData<TextCustomForView> listCustomGetPOSITIONINFODATAAUXBOTTOMLEFT1 = null;
                    if (listCustom != null) {
                        // A non-null list must hold at least seven entries here. The whole
                        // TextCustomForView, not just its data, goes to include.
                        listCustomGetPOSITIONINFODATAAUXBOTTOMLEFT1 = listCustom.get(6);
                    }
                    updateLiveDataRegistration(11, listCustomGetPOSITIONINFODATAAUXBOTTOMLEFT1);

                    // read model.listCustom.get(6).getValue()
                    if (listCustomGetPOSITIONINFODATAAUXBOTTOMLEFT1 != null) {
                        listCustomGetPOSITIONINFODATAAUXBOTTOMLEFTValue = listCustomGetPOSITIONINFODATAAUXBOTTOMLEFT1.getValue();
                    }
                }
                if ((dirtyFlags & 0x306000L) != 0) {
                    // read model.listCustom.get(7)
                    MutableLiveData<TextCustomForView> listCustomGetPOSITIONINFODATAAUXTOPRIGHT1 = null;
                    if (listCustom != null) {
                        // A non-null list must hold at least eight entries for index 7.
                        listCustomGetPOSITIONINFODATAAUXTOPRIGHT1 = listCustom.get(7);
                    }
                    updateLiveDataRegistration(13, listCustomGetPOSITIONINFODATAAUXTOPRIGHT1);

                    // read model.listCustom.get(7).getValue()
                    if (listCustomGetPOSITIONINFODATAAUXTOPRIGHT1 != null) {
                        listCustomGetPOSITIONINFODATAAUXTOPRIGHTValue = listCustomGetPOSITIONINFODATAAUXTOPRIGHT1.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                    // read model.mainSpeedometer
                    MutableLiveData<ConfigSpeedometer> mainSpeedometer = null;
                    if (model != null) {
                        mainSpeedometer = model.getMainSpeedometer();
                    }
                    updateLiveDataRegistration(16, mainSpeedometer);
                    // read model.mainSpeedometer.getValue()
                    ConfigSpeedometer modelMainSpeedometer1 = null;
                    if (mainSpeedometer != null) {
                        modelMainSpeedometer1 = mainSpeedometer.getValue();
                    }
                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText()
                    boolean mainSpeedometerViewVISIBLEViewGONE0 = false;

                // With no ConfigSpeedometer, the style stays 0 and the visibility flag stays
                // false, so imageSpeedometer1 becomes GONE.
                if (modelMainSpeedometer1 != null) {
                    // read model.mainSpeedometer.getValue().getSpeedometerStyle()
                    modelMainSpeedometerSpeedometerStyle = modelMainSpeedometer1.getSpeedometerStyle();
                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText()
                    mainSpeedometerViewVISIBLEViewGONE0 = modelMainSpeedometer1.getVisibleSpeedometerAndText();
                }

                if((dirtyFlags & 0x310000L) != 0) {
                    if(mainSpeedometerViewVISIBLEViewGONE0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText() ? View.VISIBLE : View.GONE
                    modelMainSpeedometerViewVISIBLEViewGONE = ((mainSpeedometerViewVISIBLEViewGONE0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // textGeneralSize sizes the battery texts textView15 and textView41.
            if ((dirtyFlags & 0x320000L) != 0) {
                    // read model.textGeneralSize
                    MutableLiveData<Integer> textGeneralSize = null;
                    if (model != null) {
                        textGeneralSize = model.getTextGeneralSize();
                    }
                    updateLiveDataRegistration(17, textGeneralSize);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())
                    modelTextGeneralSize = androidx.databinding.ViewDataBinding.safeUnbox(textGeneralSize != null ? textGeneralSize.getValue() : null);
            }
            // textSize is separate and sizes only textView8.
            if ((dirtyFlags & 0x340000L) != 0) {
                    // read model.textSize
                    MutableLiveData<Integer> textSize = null;
                    if (model != null) {
                        textSize = model.getTextSize();
                    }
                    updateLiveDataRegistration(18, textSize);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.textSize.getValue())
                    modelTextSize = androidx.databinding.ViewDataBinding.safeUnbox(textSize != null ? textSize.getValue() : null);
            }
            // batteryShow comes from a plain getter with no LiveData registration. It is read
            // again only when setModel or invalidateAll set the 0x300000 bits, so changing it in
            // the model does not update the views by itself.
            if ((dirtyFlags & 0x300000L) != 0) {
                    // read model.batteryShow
                    if (model != null) {
                        modelBatteryShow = model.getBatteryShow();
                    }

                    // read model.batteryShow == 0
                    modelBatteryShowIntZero = (modelBatteryShow) == (0);

                // 0x800000 records batteryShow == 0. 0x400000 records any other value and triggers
                // the == 2 test just below.
                if((dirtyFlags & 0x300000L) != 0) {
                    if(modelBatteryShowIntZero) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }

        boolean modelBatteryShowVisible = false;
        // Reached only when batteryShow was read and is not 0, so modelBatteryShow holds the value
        // read in this pass.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read model.batteryShow == 2
                modelBatteryShowVisible = (modelBatteryShow) == (2);
        }
        int modelModeScooterTextColor = 0;
        // Set only when the mode section ran with a non-SPORT value. For example, "ECO" gives
        // colorPrimaryNineDash, while a value such as "NORMAL" or null gives
        // secondaryLightColorPink.
        if ((dirtyFlags & 0x40000000L) != 0) {
                // read model.modeScooter.getValue().equals("ECO")
                boolean modelModeScooterEqualsECO = false;
                if (modelModeScooterGetValue != null) {
                    modelModeScooterEqualsECO = modelModeScooterGetValue.equals("ECO");
                }
            if((dirtyFlags & 0x40000000L) != 0) {
                if(modelModeScooterEqualsECO) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read model.modeScooter.getValue().equals("ECO") ? @color/colorPrimaryNineDash : @color/secondaryLightColorPink
                modelModeScooterTextColor = ((modelModeScooterEqualsECO) ? (getColorFromResource(textView67, R.color.colorPrimaryNineDash)) : (getColorFromResource(textView67, R.color.secondaryLightColorPink)));
        }
        int modelBatteryShowViewVISIBLEViewGONE = 0;
        // Combines the two tests. batteryShow 0 shows the battery texts, 2 shows them, and any
        // other value such as 1 hides them with GONE.
        if ((dirtyFlags & 0x300000L) != 0) {
                // read model.batteryShow == 0 || model.batteryShow == 2
                if (modelBatteryShowIntZero) {
                    // A zero value skips the == 2 test above, so the flag is set to true directly
                    // here.
                    modelBatteryShowVisible = true;
                }
            if((dirtyFlags & 0x300000L) != 0) {
                if(modelBatteryShowVisible) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read model.batteryShow == 0 || model.batteryShow == 2 ? View.VISIBLE : View.GONE
                modelBatteryShowViewVISIBLEViewGONE = ((modelBatteryShowVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For "SPORT", bit 0x40000000 is never set and the color is still 0, so colorAccent is
        // chosen here. The other modes keep the color chosen above.
        if ((dirtyFlags & 0x300020L) != 0) {
                // read model.modeScooter.getValue().equals("SPORT") ? @color/colorAccent : ECO or other color
                if (modelModeScooterEqualsSPORT) {
                    modelModeScooterTextColor = getColorFromResource(textView67, R.color.colorAccent);
                }
        }
        else {
                modelModeScooterTextColor = 0;
        }
        // Listeners are attached only on invalidateAll passes, not on setModel. That is enough
        // because the handlers read mModel when the event fires.
        if ((dirtyFlags & 0x200000L) != 0) {
                this.imageChangeTravel.setOnClickListener(mCallback9);
                this.imageSpeedometer2.getRoot().setOnLongClickListener(mCallback11);
                this.imageView25.setOnClickListener(mCallback12);
                this.imageView26.setOnClickListener(mCallback13);
                this.textView8.setOnLongClickListener(mCallback10);
        }
        // The style and visibility are set on the child binding. The child applies the style in
        // its own pass, run by executeBindingsOn(imageSpeedometer1) at the end.
        if ((dirtyFlags & 0x310000L) != 0) {
                this.imageSpeedometer1.getRoot().setVisibility(modelMainSpeedometerViewVISIBLEViewGONE);
                this.imageSpeedometer1.setSpeedometerVisible(modelMainSpeedometerSpeedometerStyle);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
                // Only the root's visibility is set here. The style of the second speedometer
                // follows secondarySpeedometer under its own mask, below.
                this.imageSpeedometer2.getRoot().setVisibility(modelVisibleSpeedometerVoltageViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
                this.imageSpeedometer2.setSpeedometerVisible(modelSecondarySpeedometerSpeedometerStyle);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
                this.imageView26.setVisibility(modelVisibleIconAdsViewVISIBLEViewGONE);
        }
        // include shows listCustom entry 6 and include4 shows entry 7. Each receives the whole
        // TextCustomForView, or null when the list or the entry is missing.
        if ((dirtyFlags & 0x304800L) != 0) {
                this.include.setData(listCustomGetPOSITIONINFODATAAUXBOTTOMLEFTValue);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
                // Both includes get the current model whenever the model is swapped or everything
                // is invalidated, so their own bindings can read from it.
                this.include.setModel(model);
                this.include4.setModel(model);
                // Both battery texts share one visibility derived from batteryShow.
                this.textView15.setVisibility(modelBatteryShowViewVISIBLEViewGONE);
                this.textView41.setVisibility(modelBatteryShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x306000L) != 0) {
                this.include4.setData(listCustomGetPOSITIONINFODATAAUXTOPRIGHTValue);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
                // The same unboxed battery value drives the bar and the text, so the two cannot
                // disagree within one pass.
                this.progressBar4.setProgress(modelBattery);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, stringValueOfModelBattery);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
                lorvano.view.util.BindAdapter.tintProgress(this.progressBar4, modelColorProgress);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
                this.progressBar6.setProgress(modelInstantConsumption);
        }
        // The progress value and the visibility of progressBar6 come from two separate LiveData
        // and refresh independently.
        if ((dirtyFlags & 0x301000L) != 0) {
                this.progressBar6.setVisibility(modelVisibleInstantConsumptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
                this.textView15.setTextColor(modelColorText);
                this.textView41.setTextColor(modelColorText);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
                lorvano.view.util.BindAdapter.setTextSize(this.textView15, modelTextGeneralSize);
                lorvano.view.util.BindAdapter.setTextSize(this.textView41, modelTextGeneralSize);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
                // Text, color and visibility are applied together because all three come from the
                // same mode value under bit 0x20.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView67, modelModeScooterGetValue);
                this.textView67.setTextColor(modelModeScooterTextColor);
                this.textView67.setVisibility(modelModeScooterViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x304080L) != 0) {
                // Shows the data string of listCustom entry 0.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, listCustomGetPOSITIONINFODATASPEEDTEXTGetData);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
                lorvano.view.util.BindAdapter.setTextSize(this.textView8, modelTextSize);
        }

        // Children run after this binding has pushed its values into them, so they see this pass's
        // model, data and styles. Running them earlier would show the previous values until the
        // next rebind.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include);
        executeBindingsOn(include4);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull1 = false;

        // Source ids come from the constructor: 1 is imageChangeTravel, 5 is imageView26 and 4 is
        // imageView25. Each handler does nothing when no model is set, and ids 2 and 3 never
        // arrive here because they belong to long-click wrappers.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    // Passes the clicked view itself to the model.
                    model.getModeTravel(callbackArg_0);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    model.onClickNoAds(callbackArg_0);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {
                    // Unlike the other click handlers, this one passes the root view's Context
                    // rather than the clicked view.
                    model.onClickSettings(getRoot().getContext());
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.getLongClick(view, model.listCustom.get(4).getValue())
        boolean modelGetLongClickViewModelListCustomGetJavaLangObjectValue = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.listCustom.get(4) != null
        boolean modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTJavaLangObjectNull = false;
        // model.listCustom
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
        // model
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;
        // model.listCustom.get(0)
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSITIONINFODATASPEEDTEXT = null;
        // model.listCustom != null
        boolean modelListCustomJavaLangObjectNull = false;
        // model.listCustom.getValue()
        java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> modelListCustomGetValue = null;
        // model.listCustom != null
        boolean modelListCustomJavaLangObjectNull1 = false;
        // model.listCustom.get(0) != null
        boolean modelListCustomGetPOSITIONINFODATASPEEDTEXTJavaLangObjectNull = false;
        // model.getLongClick(view, model.listCustom.get(0).getValue())
        boolean modelGetLongClickViewModelListCustomGetJavaLangObjectValue0 = false;
        // model.listCustom.get(4)
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT1 = null;

        // Id 3 (the root of imageSpeedometer2) uses listCustom entry 4, which no view in this
        // binding displays. Id 2 (textView8) uses entry 0. The returned boolean tells the view
        // whether the long click was consumed.
        switch(sourceId) {
            case 3: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // Any null link in the chain (model, list LiveData, list or entry) returns false,
                // which leaves the long click unconsumed.
                if (modelJavaLangObjectNull) {
                    // model.listCustom
                    modelListCustom = model.getListCustom();
                    // model.listCustom != null
                    modelListCustomJavaLangObjectNull1 = (modelListCustom) != (null);
                    if (modelListCustomJavaLangObjectNull1) {
                        // model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(4)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT1 = modelListCustomGetValue.get(4);
                            // model.listCustom.get(4) != null
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTJavaLangObjectNull = (modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT1) != (null);
                            if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTJavaLangObjectNull) {
                                // model.getLongClick(view, model.listCustom.get(4).getValue())
                                modelGetLongClickViewModelListCustomGetJavaLangObjectValue = model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT1.getValue());
                            }
                        }
                    }
                }
                return modelGetLongClickViewModelListCustomGetJavaLangObjectValue;
            }
            case 2: {
                // model
                model = mModel;
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.listCustom
                    modelListCustom = model.getListCustom();
                    // model.listCustom != null
                    modelListCustomJavaLangObjectNull = (modelListCustom) != (null);
                    if (modelListCustomJavaLangObjectNull) {
                        // model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(0)
                            modelListCustomGetPOSITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                            // model.listCustom.get(0) != null
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTJavaLangObjectNull = (modelListCustomGetPOSITIONINFODATASPEEDTEXT) != (null);
                            if (modelListCustomGetPOSITIONINFODATASPEEDTEXTJavaLangObjectNull) {
                                // model.getLongClick(view, model.listCustom.get(0).getValue())
                                modelGetLongClickViewModelListCustomGetJavaLangObjectValue0 = model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATASPEEDTEXT.getValue());
                            }
                        }
                    }
                }
                return modelGetLongClickViewModelListCustomGetJavaLangObjectValue0;
            }
            // Any other source id is not a long-click wrapper of this binding and is reported as
            // not consumed.
            default: {
                return false;
            }
        }
    }
}
