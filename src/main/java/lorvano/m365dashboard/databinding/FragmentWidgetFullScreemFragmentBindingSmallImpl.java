/*
 * Keeps a five-view variant of the full-screen widget layout in step with a MovementMeasureVM. The
 * constructor looks up the root, progressBar5 and textView33 to textView35 once. After that,
 * setModel and onFieldChange never touch views: they only OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the whole bit set under the object lock, re-reads
 * only the dirty model paths, re-registers observers on the LiveData it finds and writes the
 * results into the four views. invalidateAll sets bit 19, which every mask in executeBindings
 * tests, so it forces a full refresh.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWidgetFullScreemFragmentBindingSmallImpl extends FragmentWidgetFullScreemFragmentBinding  {

    /**
     * No layouts are included in this variant, so mapBindings receives null and creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings resolves only the five tagged views and no extra views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root and returns an array of 5 views indexed by
     * binding position, which the private constructor unpacks.
     */
    public FragmentWidgetFullScreemFragmentBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetFullScreemFragmentBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 sizes the observable slot table and matches localFieldIds 0 to 17 in onFieldChange;
        // only bindings[1] to bindings[4] are handed up, and the parent receives null for every
        // other view argument.
        super(bindingComponent, root, 18
            , null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , (android.widget.ProgressBar) bindings[3], null, null, null
            , null, null, null, null
            , null, null, null, null
            , null, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4]
            , null, null, null, null
            , null, null, null, null
            , null, null, null, null
            , null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched on, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0.setTag(null);
        this.progressBar5.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        setRootTag(root);
        // Only schedules the first full bind through requestRebind; the views are written later in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Assigns bit 19 instead of ORing it, which drops other pending bits; nothing is lost because
     * every mask in executeBindings includes bit 19, so the next pass re-reads, re-registers and
     * rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 25, the same id setModel reports, is accepted; any other id changes nothing and
     * returns false. A non-null value of another type fails the cast with ClassCastException.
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
     * Stores the model outside the lock, then sets bit 18, which every mask in executeBindings
     * includes, so a new model re-reads and re-registers all of its LiveData. Passing null is
     * allowed and leads to the default values listed in executeBindings.
     */
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners that property 25 changed before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Slot n sets bit 1 << n; for example, slot 11 (listCustom) sets 0x800, and ids outside 0 to
     * 17 return false. The casts assume each slot holds the listed type. A true result is what
     * leads the caller to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 1 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 4 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 5 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 6 :
                return onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 10 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 11 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 12 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 13 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 14 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 17 :
                return onChangeModelVmax((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the eighteen handlers has this shape: only a whole-object change reported as BR._all
     * marks the slot dirty and returns true, while any other property id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 appears only in mask 0xc0004, so a battery change refreshes progressBar5 alone.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is in the item-4 mask 0xc0840 and in the outer list mask 0xc08c0, so the list is
     * re-read before item 4 is taken from it.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAMPEROMETER, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 does the same for item 0 through masks 0xc0880 and 0xc08c0.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 is in both item masks, so a new list value refreshes the textView33 and textView35
     * texts together.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 drives only the size of textView33.
     */
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives only the size of textView35.
     */
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 appears only in mask 0xe0000, which covers the textView34 text.
     */
    private boolean onChangeModelVmax(androidx.lifecycle.MutableLiveData<java.lang.String> ModelVmax, int fieldId) {
        if (fieldId == lorvano.m365dashboard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives while views are
     * written sets a fresh bit and schedules another pass instead of being lost. Values are
     * computed into locals first and written to views second. Both phases test the same masks, so
     * a view is written only when its inputs were recomputed in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when a path is skipped or reaches null: 0 for the unboxed ints and null
        // for objects. With a null model, a full pass therefore gives progress 0, textView33 text
        // "null null" at size 2, null text for textView34 and textView35, and textView35 size 0.
        int androidxDatabindingViewDataBindingSafeUnboxModelBatteryGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelBattery = null;
        java.lang.Integer modelBatteryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> modelListCustom = null;
        java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>> modelListCustomGetValue = null;
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSITIONINFODATAAMPEROMETER = null;
        lorvano.view.model.TextCustomForView modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue = null;
        java.lang.String modelListCustomGetPOSITIONINFODATAAMPEROMETERToFormat = null;
        java.lang.String modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueGetValue = null;
        java.lang.String modelListCustomGetPOSITIONINFODATAAMPEROMETERText = null;
        androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> modelListCustomGetPOSITIONINFODATASPEEDTEXT = null;
        lorvano.view.model.TextCustomForView modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = null;
        java.lang.String modelListCustomGetPOSITIONINFODATASPEEDTEXTGetData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextGeneralSize = null;
        java.lang.Integer modelTextGeneralSizeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValueInt2 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelTextSize = null;
        java.lang.Integer modelTextSizeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTextSizeGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelVmax = null;
        java.lang.String modelVmaxGetValue = null;
        // Read once outside the lock; a setModel during this pass sets bit 18 again and causes a
        // further pass.
        lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM model = mModel;

        // 0xec8c4 is the union of the read masks below (bits 2, 6, 7, 11, 14, 15, 17, 18, 19), so
        // no model path is read when only other bits are dirty.
        if ((dirtyFlags & 0xec8c4L) != 0) {


            // Bits 2, 18 and 19: the battery changed, the model was replaced, or a full refresh
            // was requested.
            if ((dirtyFlags & 0xc0004L) != 0) {
                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }
                    // Runs even when modelBattery is null, so slot 2 drops its old LiveData when
                    // the model or its battery disappears and switches to a new LiveData when one
                    // appears.
                    updateLiveDataRegistration(2, modelBattery);


                    // safeUnbox maps a null Integer to 0, so a missing battery value shows as
                    // progress 0 while 57 stays 57.
                    if (modelBattery != null) {
                        // read model.battery.getValue()
                        modelBatteryGetValue = modelBattery.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.battery.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelBatteryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBatteryGetValue);
            }
            // Bits 6, 7, 11, 18 and 19: the list is re-read whenever either item slot or the list
            // itself is dirty, because both item reads start from the current list value.
            if ((dirtyFlags & 0xc08c0L) != 0) {


                    if (model != null) {
                        // read model.listCustom
                        modelListCustom = model.getListCustom();
                    }
                    // Slot 11 observes the LiveData holding the list, so only a new value set on
                    // that LiveData marks bit 11.
                    updateLiveDataRegistration(11, modelListCustom);


                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                    }


                // Bits 6, 11, 18 and 19.
                if ((dirtyFlags & 0xc0840L) != 0) {

                        // get(4) needs at least five entries, as List.get throws
                        // IndexOutOfBoundsException otherwise; a null list leaves the item null,
                        // which empties slot 6.
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(4)
                            modelListCustomGetPOSITIONINFODATAAMPEROMETER = modelListCustomGetValue.get(4);
                        }
                    updateLiveDataRegistration(6, modelListCustomGetPOSITIONINFODATAAMPEROMETER);


                    if (modelListCustomGetPOSITIONINFODATAAMPEROMETER != null) {
                        // read model.listCustom.getValue().get(4).getValue()
                        modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue = modelListCustomGetPOSITIONINFODATAAMPEROMETER.getValue();
                    }


                        // toFormat takes the Context of the root view. The displayed text is the
                        // value, a space, then the format string, so value V and format F give "V
                        // F". When the item or its value is null, both parts stay null and string
                        // concatenation yields "null null".
                        if (modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue != null) {
                            // read model.listCustom.getValue().get(4).getValue().toFormat(getRoot().getContext())
                            modelListCustomGetPOSITIONINFODATAAMPEROMETERToFormat = modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue.toFormat(getRoot().getContext());
                            // read model.listCustom.getValue().get(4).getValue().getValue()
                            modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueGetValue = modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue.getValue();
                        }

                    // read (model.listCustom.getValue().get(4).getValue().getValue()) + (' ')
                    modelListCustomGetPOSITIONINFODATAAMPEROMETERText = modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueGetValue + " ";
                    // read ((model.listCustom.getValue().get(4).getValue().getValue()) + (' ')) + (model.listCustom.getValue().get(4).getValue().toFormat(getRoot().getContext()))
                    modelListCustomGetPOSITIONINFODATAAMPEROMETERText = modelListCustomGetPOSITIONINFODATAAMPEROMETERText + modelListCustomGetPOSITIONINFODATAAMPEROMETERToFormat;
                }
                // Bits 7, 11, 18 and 19; item 0 is read by index, so a non-null list must not be
                // empty.
                if ((dirtyFlags & 0xc0880L) != 0) {

                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.getValue().get(0)
                            modelListCustomGetPOSITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                        }
                    // Slot 7 follows whichever LiveData sits at index 0 when the list is read; a
                    // different entry placed there is picked up only when bit 11 or a full pass
                    // re-reads the list.
                    updateLiveDataRegistration(7, modelListCustomGetPOSITIONINFODATASPEEDTEXT);


                    if (modelListCustomGetPOSITIONINFODATASPEEDTEXT != null) {
                        // read model.listCustom.getValue().get(0).getValue()
                        modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = modelListCustomGetPOSITIONINFODATASPEEDTEXT.getValue();
                    }


                        // Only getData() of item 0 is shown; a null item or value leaves
                        // textView35 with null text.
                        if (modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue != null) {
                            // read model.listCustom.getValue().get(0).getValue().getData()
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTGetData = modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue.getData();
                        }
                }
            }
            // Bits 14, 18 and 19. The general size is raised by 2, so 14 becomes 16 and a null
            // value becomes 0 + 2 = 2. The outer safeUnbox receives a freshly boxed int, so it
            // never sees null and returns the same number.
            if ((dirtyFlags & 0xc4000L) != 0) {


                    if (model != null) {
                        // read model.textGeneralSize
                        modelTextGeneralSize = model.getTextGeneralSize();
                    }
                    updateLiveDataRegistration(14, modelTextGeneralSize);


                    if (modelTextGeneralSize != null) {
                        // read model.textGeneralSize.getValue()
                        modelTextGeneralSizeGetValue = modelTextGeneralSize.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTextGeneralSizeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox((androidx.databinding.ViewDataBinding.safeUnbox(model.textGeneralSize.getValue())) + (2))
                    androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValue + 2));
            }
            // Bits 15, 18 and 19; unlike the general size, textSize is used as is, with null
            // becoming 0.
            if ((dirtyFlags & 0xc8000L) != 0) {


                    if (model != null) {
                        // read model.textSize
                        modelTextSize = model.getTextSize();
                    }
                    updateLiveDataRegistration(15, modelTextSize);


                    if (modelTextSize != null) {
                        // read model.textSize.getValue()
                        modelTextSizeGetValue = modelTextSize.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.textSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTextSizeGetValue);
            }
            // Bits 17, 18 and 19; the string is passed on unchanged, so a null vmax value reaches
            // setText as null.
            if ((dirtyFlags & 0xe0000L) != 0) {


                    if (model != null) {
                        // read model.vmax
                        modelVmax = model.getVmax();
                    }
                    updateLiveDataRegistration(17, modelVmax);


                    if (modelVmax != null) {
                        // read model.vmax.getValue()
                        modelVmaxGetValue = modelVmax.getValue();
                    }
            }
        }
        // Second phase: each view write below reuses the mask of the read that produced its value.
        if ((dirtyFlags & 0xc0004L) != 0) {

            // ProgressBar clamps the value to its own min and max range.
            this.progressBar5.setProgress(androidxDatabindingViewDataBindingSafeUnboxModelBatteryGetValue);
        }
        if ((dirtyFlags & 0xc0840L) != 0) {

            // The textView33 text and size sit under separate masks, so a size change does not
            // rewrite the text and vice versa.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, modelListCustomGetPOSITIONINFODATAAMPEROMETERText);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Receives textGeneralSize + 2, computed above.
            lorvano.view.util.BindAdapter.setTextSize(this.textView33, androidxDatabindingViewDataBindingSafeUnboxModelTextGeneralSizeGetValueInt2);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // textView34 shows the vmax string exactly as stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, modelVmaxGetValue);
        }
        if ((dirtyFlags & 0xc0880L) != 0) {

            // textView35 shows getData() of item 0, while textView33 shows item 4 formatted with
            // toFormat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, modelListCustomGetPOSITIONINFODATASPEEDTEXTGetData);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // textView35 size comes from textSize with no +2.
            lorvano.view.util.BindAdapter.setTextSize(this.textView35, androidxDatabindingViewDataBindingSafeUnboxModelTextSizeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include20.ItemMeasure
        flag 1 (0x2L): include7.ItemMeasure
        flag 2 (0x4L): model.battery
        flag 3 (0x8L): include10.ItemMeasure
        flag 4 (0x10L): include21.ItemMeasure
        flag 5 (0x20L): include8.ItemMeasure
        flag 6 (0x40L): model.listCustom.getValue().get(4)
        flag 7 (0x80L): model.listCustom.getValue().get(0)
        flag 8 (0x100L): imageSpeedometer1.Speedometers
        flag 9 (0x200L): imageSpeedometer2.Speedometers
        flag 10 (0x400L): include3.ItemMeasure
        flag 11 (0x800L): model.listCustom
        flag 12 (0x1000L): include.ItemMeasure
        flag 13 (0x2000L): include5.ItemMeasure
        flag 14 (0x4000L): model.textGeneralSize
        flag 15 (0x8000L): model.textSize
        flag 16 (0x10000L): include4.ItemMeasure
        flag 17 (0x20000L): model.vmax
        flag 18 (0x40000L): model
        flag 19 (0x80000L): null
    flag mapping end*/
}
