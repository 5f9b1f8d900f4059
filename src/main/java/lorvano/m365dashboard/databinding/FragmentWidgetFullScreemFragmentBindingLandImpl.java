/*
 * Binds a MovementMeasureVM to the landscape full-screen dashboard: speed text, battery bar and
 * labels, scooter-mode label, consumption bar, two speedometer sub-layouts, seven item_measure
 * tiles and a row of control icons. setModel and the LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind; the callbacks are routed through onFieldChange to one onChange
 * method per observed value. executeBindings later takes and clears those bits, reads from the
 * model only the values whose bits are set, re-registers each LiveData it reads, writes the
 * results into views and then runs the nested bindings. Click and long-click listeners carry
 * numeric source ids and all lead into two dispatch methods that call the model. LiveData updates
 * reach the views only after setLifecycleOwner has supplied an owner.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.m365dashboard.generated.callback.OnLongClickListener;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.OptionStateSwitch;
import lorvano.view.model.TextCustomForView;
import lorvano.view.util.BindAdapter;
import lorvano.view.viewmodel.item.ItemRouteDownloadVM;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Handles landscape layout for the full screen dashboard.
 */
public class FragmentWidgetFullScreemFragmentBindingLandImpl extends FragmentWidgetFullScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Lists the include tags of the landscape layout: for each parent slot, the binding slots that
     * hold nested bindings and the layouts they inflate. mapBindings uses it to create
     * ItemMeasureBinding and SpeedometersBinding objects in those slots instead of plain views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 28 to 33 for the views found by id rather than by layout tag:
     * four guidelines, cardView2 and floatingActionButton5.
     */
    private static final SparseIntArray sViewsWithIds;

    static{
        // 34 matches the slot count passed to mapBindings and to super, so slots run from 0 to 33.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Slot 1, kept below as mboundView1, contains eight includes: seven item_measure tiles in
        // slots 19, 20, 21, 24, 25, 26 and 27, and one speedometers layout in slot 23, which the
        // constructor hands on as imageSpeedometer2.
        sIncludes.setIncludes(1, 
            new String[] {"item_measure", "item_measure", "item_measure", "speedometers", "item_measure", "item_measure", "item_measure", "item_measure"},
            new int[] {19, 20, 21, 23, 24, 25, 26, 27},
            new int[] {R.layout.item_measure, R.layout.item_measure, R.layout.item_measure, R.layout.speedometers, R.layout.item_measure, R.layout.item_measure, R.layout.item_measure, R.layout.item_measure});
        // Slot 9, kept as mboundView9, holds the other speedometers include in slot 22, which the
        // constructor passes on as imageSpeedometer1.
        sIncludes.setIncludes(9, 
            new String[] {"speedometers"},
            new int[] {22},
            new int[] {R.layout.speedometers});
        // The id-based slots 28 to 33 come after the highest include slot, 27, so these entries
        // and the include table never claim the same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline13, 28);
        sViewsWithIds.put(R.id.guideline6, 29);
        sViewsWithIds.put(R.id.guideline5, 30);
        sViewsWithIds.put(R.id.guideline3, 31);
        sViewsWithIds.put(R.id.cardView2, 32);
        sViewsWithIds.put(R.id.floatingActionButton5, 33);
    }
    // views
    private final ConstraintLayout mboundView1;
    /**
     * Icon in slot 16. Its visibility follows model.visibleIconAds, and a click on it reaches
     * onClickNoAds through source id 8.
     */
    private final ImageView mboundView16;
    /**
     * Container of imageSpeedometer1 (slot 22 in the include table); only its layout tag is
     * cleared, and no value is bound to it.
     */
    private final ConstraintLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener travelClickListener;
    /**
     * Each listener pairs this binding with a fixed source id. The id selects the switch case in
     * _internalCallbackOnClick or _internalCallbackOnLongClick, so an id changed here must be
     * changed in the matching case as well.
     */
    private final android.view.View.OnClickListener powerDirectClickListener;
    private final android.view.View.OnClickListener cameraClickListener;
    private final android.view.View.OnClickListener settingsClickListener;
    private final android.view.View.OnClickListener cruiseClickListener;
    private final android.view.View.OnClickListener noAdsClickListener;
    /**
     * Long click on the root of the secondary speedometer include (source id 4). It passes entry 4
     * of model.listCustom to getLongClick.
     */
    private final android.view.View.OnLongClickListener speedometer2LongClickListener;
    private final android.view.View.OnClickListener lockClickListener;
    private final android.view.View.OnClickListener recordClickListener;
    /**
     * Long click on the speed text textView8 (source id 3). It passes entry 0 of model.listCustom,
     * the same entry whose data textView8 displays.
     */
    private final android.view.View.OnLongClickListener textView8LongClickListener;

    /**
     * Constructor used at inflation. mapBindings walks the root's view tree once and returns an
     * array of 34 slots, filled from layout tags, sIncludes and sViewsWithIds; the private
     * constructor then picks views out of that array by index.
     */
    public FragmentWidgetFullScreemFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped slot array, so the one lookup result feeds both the super call and
     * the private fields set below.
     */
    private FragmentWidgetFullScreemFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands views to the base class in the order of its fields, each index being a binding
        // slot; for example slot 22 becomes imageSpeedometer1 and slot 23 becomes
        // imageSpeedometer2, matching sIncludes. Positions passed null are base-class views that
        // this landscape binding does not fill, so those fields stay null here.
        super(bindingComponent, root, 34
            , (View) bindings[32]
            , null
            , (CoordinatorLayout) bindings[0]
            , (FloatingActionButton) bindings[33]
            , null
            , null
            , (Guideline) bindings[28]
            , (Guideline) bindings[31]
            , (Guideline) bindings[30]
            , (Guideline) bindings[29]
            , null
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (SpeedometersBinding) bindings[22]
            , (SpeedometersBinding) bindings[23]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , null
            , null
            , null
            , (ImageView) bindings[18]
            , null
            , (ItemMeasureBinding) bindings[24]
            , (ItemMeasureBinding) bindings[19]
            , null
            , null
            , (ItemMeasureBinding) bindings[26]
            , (ItemMeasureBinding) bindings[25]
            , (ItemMeasureBinding) bindings[27]
            , (ItemMeasureBinding) bindings[20]
            , (ItemMeasureBinding) bindings[21]
            , null
            , null
            , (ProgressBar) bindings[11]
            , null
            , (ProgressBar) bindings[2]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , null
            );
        // Clears the marker tag that mapBindings used to locate this view, freeing the tag for
        // other use; every view found by tag is cleared the same way below.
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers the nested binding as a child of this one so it takes part in this binding's
        // rebind scheduling; the other eight nested bindings are registered the same way.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView10.setTag(null);
        this.imageView14.setTag(null);
        this.imageView16.setTag(null);
        this.imageView25.setTag(null);
        this.imageView47.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include10);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        // Slots 1, 9 and 16 have no base-class field, so they are kept as private fields here;
        // slot 1 is the container of most of the includes.
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar9.setTag(null);
        this.textView67.setTag(null);
        this.textView70.setTag(null);
        this.textView71.setTag(null);
        this.textView72.setTag(null);
        this.textView73.setTag(null);
        this.textView8.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        travelClickListener = new OnClickListener(this, 1);
        // The ids split into clicks 1, 2 and 5 to 10 and long clicks 3 and 4. For example, id 9 is
        // attached to imageView10 and ends in model.changePowerDirectControl().
        powerDirectClickListener = new OnClickListener(this, 9);
        cameraClickListener = new OnClickListener(this, 10);
        settingsClickListener = new OnClickListener(this, 7);
        cruiseClickListener = new OnClickListener(this, 6);
        noAdsClickListener = new OnClickListener(this, 8);
        speedometer2LongClickListener = new OnLongClickListener(this, 4);
        lockClickListener = new OnClickListener(this, 5);
        recordClickListener = new OnClickListener(this, 2);
        textView8LongClickListener = new OnLongClickListener(this, 3);
        // Forces a full first pass so that executeBindings attaches the listeners and reads every
        // model value. It replaces the all-ones starting value of mDirtyFlags with bit 35 alone.
        // Every condition in executeBindings either tests bit 35 directly or depends on derived
        // bits that are set only inside blocks that test it.
        invalidateAll();
    }

    /**
     * Assigning bit 35, rather than OR-ing it in, is enough because that bit alone re-runs every
     * model read and view write, listener setup included. The nested bindings are invalidated too
     * so their own values refresh in the same pass, and requestRebind schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
        }
        include10.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include.invalidateAll();
        include4.invalidateAll();
        include3.invalidateAll();
        include5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if any of its nine nested bindings
     * still has some; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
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
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 25, the model, is the only variable this layout declares. Any other id leaves
     * the binding unchanged and is reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of any other type than MovementMeasureVM makes this cast throw
        // ClassCastException.
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 34, which every model-related mask includes, so the next pass
     * re-reads and re-registers all LiveData of the new model. The model object itself is not
     * observed, only its LiveData fields are. A value read through a plain getter, such as
     * getBatteryShow, therefore reaches the views only after setModel or invalidateAll.
     */
    public void setModel(lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        // Tells listeners registered on this binding that variable 25 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Nested bindings observe their own LiveData, so each one receives the same owner. Without it,
     * their values would stop following the model while this parent's values still update.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and it
     * equals the dirty-bit index; for example, model.battery is registered as 1, and case 1 sets
     * bit 0x2. A true result makes the base class schedule a rebind, while an unknown id returns
     * false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 1 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 4 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 5 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 6 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 9 :
                return onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 10 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 11 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 12 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 15 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelBatteryMha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 19 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeModelListSwitchControl((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>>) object, fieldId);
            case 21 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 22 :
                return onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 23 :
                return onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 24 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 26 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 27 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 28 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 30 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 31 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 32 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for a whole-object change (fieldId 0); any other field id returns false and
     * causes no rebind. The masks in executeBindings leave this bit out, so include7 itself is
     * refreshed through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 drives the block that reads model.battery and, later, the write of progressBar9's
     * progress and textView70's text.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 re-reads model.visibleIconAds and updates only mboundView16's visibility.
     */
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 belongs to include8; no view value in this class is derived from it, and include8
     * refreshes through its own executeBindingsOn.
     */
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 makes executeBindings re-read entry 0 of listCustom, which sets textView8's text.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 belongs to imageSpeedometer2; the parent's masks skip it, and the nested binding
     * updates itself through executeBindingsOn.
     */
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 re-reads model.secondarySpeedometer and pushes its style into imageSpeedometer2.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-reads entry 6 of listCustom, which goes to include.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 re-reads entry 7 of listCustom, which goes to include4.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 re-reads entry 1 of listCustom, which goes to include7.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATALEFTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 marks the list itself as replaced. Every entry mask includes 0x400, so all eight
     * entries read from the list are fetched and re-registered again.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 belongs to include; like the other nested-binding bits, it changes no value computed
     * in this class.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 re-reads model.textGeneralSize, which sets the text size of textView70, textView71
     * and textView72.
     */
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 re-reads model.recordScreen, which selects imageButton's drawable and imageView47's
     * visibility.
     */
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 on a whole-object change reported under local id 14; executeBindings derives no
     * view value from this bit.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 re-reads model.colorProgress, which tints progressBar9.
     */
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 re-reads model.batteryMha, which becomes textView72's text.
     */
    private boolean onChangeModelBatteryMha(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBatteryMha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 re-reads model.visibleSpeedometerVoltage, which sets the visibility of
     * imageSpeedometer2's root.
     */
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 belongs to include10, which refreshes through executeBindingsOn.
     */
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 re-reads model.modeScooter, which sets textView67's text, color and visibility
     * together.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 re-reads model.listSwitchControl, which sets the images of imageView10, imageView14
     * and imageView16.
     */
    private boolean onChangeModelListSwitchControl(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>> ModelListSwitchControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 on a whole-object change reported under local id 21; executeBindings derives no
     * view value from this bit.
     */
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 re-reads entry 2 of listCustom, which goes to include10.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATACENTERTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 re-reads entry 3 of listCustom, which goes to include8.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATARIGHTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 re-reads model.instantConsumption, which becomes progressBar6's progress.
     */
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 re-reads entry 8 of listCustom, which goes to include3.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 belongs to imageSpeedometer1, which refreshes through executeBindingsOn.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 belongs to include3, which refreshes through executeBindingsOn.
     */
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 re-reads model.visibleInstantConsumption, which sets only progressBar6's visibility.
     */
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 re-reads entry 9 of listCustom, which goes to include5.setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 belongs to include5, which refreshes through executeBindingsOn.
     */
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 re-reads model.mainSpeedometer, which sets imageSpeedometer1's visibility and style.
     */
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 re-reads model.textSize, which sets textView8's text size.
     */
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 belongs to include4, which refreshes through executeBindingsOn.
     */
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases on a local copy of the dirty bits. It reads model values under masks,
     * records choices made along the way in extra bits from 36 upward, and then writes views under
     * the same masks. The part 0xc00000000 (bits 34 and 35) appears in nearly every mask because a
     * new model or a full invalidation must refresh everything. For example, a battery change
     * alone sets 0x2, which matches 0xc00000002 and touches only progressBar9 and textView70.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so bits set by a LiveData callback while this
        // pass runs are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so every block below works on the same model even if
        // setModel runs in the meantime.
        MovementMeasureVM model = mModel;
        int modelBatteryValue = 0;
        String modelBatteryToString = null;
        int iconAdsVisibility = 0;
        int secondarySpeedometerStyle = 0;
        String speedTextData = null;
        TextCustomForView auxBottomLeftValue = null;
        TextCustomForView auxTopRightValue = null;
        TextCustomForView leftTextValue = null;
        TextCustomForView centerTextValue = null;
        TextCustomForView rightTextValue = null;
        TextCustomForView auxBottomRightValue = null;
        TextCustomForView auxBottomBottomLeftValue = null;
        int textGeneralSizeValue = 0;
        int cameraVisibility = 0;
        boolean notRecordingScreen = false;
        int colorProgressValue = 0;
        String batteryMhaValue = null;
        int speedometerVoltageVisibility = 0;
        String modeScooterValue = null;
        boolean modeScooterIsSport = false;
        int modeScooterVisibility = 0;
        OptionStateSwitch switchControl0 = null;
        OptionStateSwitch switchControl1 = null;
        OptionStateSwitch switchControl2 = null;
        int instantConsumptionValue = 0;
        int instantConsumptionVisibility = 0;
        int mainSpeedometerStyle = 0;
        int mainSpeedometerVisibility = 0;
        int textSizeValue = 0;
        int batteryShow = 0;
        boolean batteryShowIs0 = false;
        boolean batteryShowIs1 = false;
        boolean batteryShowIs2 = false;
        int modeScooterColor = 0;
        int batteryPercentVisibility = 0;
        int batteryMhaVisibility = 0;

        // Records in bit 37 or bit 36 whether the device runs API 21 or higher; the imageButton
        // visibility write below repeats the same test.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // read android.os.Build.VERSION.SDK_INT >= LOLLIPOP
            dirtyFlags |= Build.VERSION.SDK_INT >= 21 ? 0x2000000000L : 0x1000000000L;
        }

        // This mask is the union of all model-related bits (1, 2, 4, 6 to 10, 12, 13, 15 to 17,
        // 19, 20, 22 to 25, 28, 29, 31 and 32) plus 34 and 35. It leaves out the nested-binding
        // bits 0, 3, 5, 11, 14, 18, 21, 26, 27, 30 and 33, so a change reported by a tile alone
        // skips every model read.
        if ((dirtyFlags & 0xdb3dbb7d6L) != 0) {

            // Each read block follows one pattern. It fetches the LiveData from the model (null
            // when there is no model), registers it under its local id so that later changes reach
            // onFieldChange, and then unwraps the current value.
            if ((dirtyFlags & 0xc00000002L) != 0) {
                MutableLiveData<Integer> modelBattery = null;
                if (model != null) {
                    // read model.battery
                    modelBattery = model.getBattery();
                }
                // Registering null drops whatever was observed under id 1 before, so switching to
                // a model whose battery LiveData is missing also ends the old observation.
                updateLiveDataRegistration(1, modelBattery);
                // safeUnbox turns a missing model, a missing LiveData or a null value into 0, in
                // which case textView70 shows "0".
                modelBatteryValue = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);
                modelBatteryToString = String.valueOf(modelBatteryValue);
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                MutableLiveData<Boolean> modelVisibleIconAds = null;
                if (model != null) {
                    // read model.visibleIconAds
                    modelVisibleIconAds = model.getVisibleIconAds();
                }
                updateLiveDataRegistration(2, modelVisibleIconAds);
                boolean visibleIconAds = ViewDataBinding.safeUnbox(modelVisibleIconAds != null ? modelVisibleIconAds.getValue() : null);
                // Bits 39 and 38 record which branch was taken; the view write below uses only
                // iconAdsVisibility.
                dirtyFlags |= visibleIconAds ? 0x8000000000L : 0x4000000000L;
                iconAdsVisibility = visibleIconAds ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                if (model != null) {
                    // read model.secondarySpeedometer
                    modelSecondarySpeedometer = model.getSecondarySpeedometer();
                }
                updateLiveDataRegistration(6, modelSecondarySpeedometer);
                ConfigSpeedometer secondarySpeedometer = null;
                if (modelSecondarySpeedometer != null) {
                    secondarySpeedometer = modelSecondarySpeedometer.getValue();
                }
                // With no model, no LiveData or no value, the style stays 0 and is still pushed
                // into imageSpeedometer2.
                if (secondarySpeedometer != null) {
                    secondarySpeedometerStyle = secondarySpeedometer.getSpeedometerStyle();
                }
            }
            // The mask covers the list itself (bit 10), the eight entries read below (bits 4, 7,
            // 8, 9, 22, 23, 25 and 29) and bits 34 and 35. The list is therefore fetched and
            // re-registered under id 10 whenever any one of its entries needs re-reading.
            if ((dirtyFlags & 0xc22c00790L) != 0) {
                MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                if (model != null) {
                    // read model.listCustom
                    modelListCustom = model.getListCustom();
                }
                updateLiveDataRegistration(10, modelListCustom);
                List<MutableLiveData<TextCustomForView>> listCustom = null;
                if (modelListCustom != null) {
                    listCustom = modelListCustom.getValue();
                }
                // Each entry block runs when its own bit or the list's bit 10 is set; for entry 0
                // the mask holds 0x10 and 0x400. List.get throws IndexOutOfBoundsException when a
                // non-null list is shorter than the index, so a full pass needs at least 10
                // entries in listCustom.
                if ((dirtyFlags & 0xc00000410L) != 0) {
                    // read model.listCustom.get(0)
                    MutableLiveData<TextCustomForView> speedText = listCustom != null ? listCustom.get(0) : null;
                    updateLiveDataRegistration(4, speedText);
                    TextCustomForView speedTextValue = speedText != null ? speedText.getValue() : null;
                    if (speedTextValue != null) {
                        speedTextData = speedTextValue.getData();
                    }
                }
                // Entry 6 is passed whole to include.setData further down; a missing entry or
                // value passes null.
                if ((dirtyFlags & 0xc00000480L) != 0) {
                    // read model.listCustom.get(6)
                    MutableLiveData<TextCustomForView> auxBottomLeft = listCustom != null ? listCustom.get(6) : null;
                    updateLiveDataRegistration(7, auxBottomLeft);
                    if (auxBottomLeft != null) {
                        auxBottomLeftValue = auxBottomLeft.getValue();
                    }
                }
                // Entry 7 goes to include4, under the mask of bits 8 and 10.
                if ((dirtyFlags & 0xc00000500L) != 0) {
                    // read model.listCustom.get(7)
                    MutableLiveData<TextCustomForView> auxTopRight = listCustom != null ? listCustom.get(7) : null;
                    updateLiveDataRegistration(8, auxTopRight);
                    if (auxTopRight != null) {
                        auxTopRightValue = auxTopRight.getValue();
                    }
                }
                // Entry 1 goes to include7, under the mask of bits 9 and 10.
                if ((dirtyFlags & 0xc00000600L) != 0) {
                    // read model.listCustom.get(1)
                    MutableLiveData<TextCustomForView> leftText = listCustom != null ? listCustom.get(1) : null;
                    updateLiveDataRegistration(9, leftText);
                    if (leftText != null) {
                        leftTextValue = leftText.getValue();
                    }
                }
                // Entry 2 goes to include10, under the mask 0xc00400400 (bits 10 and 22).
                if ((dirtyFlags & 0xc00400400L) != 0) {
                    // read model.listCustom.get(2)
                    MutableLiveData<TextCustomForView> centerText = listCustom != null ? listCustom.get(2) : null;
                    updateLiveDataRegistration(22, centerText);
                    if (centerText != null) {
                        centerTextValue = centerText.getValue();
                    }
                }
                // Entry 3 goes to include8, under the mask of bits 10 and 23.
                if ((dirtyFlags & 0xc00800400L) != 0) {
                    // read model.listCustom.get(3)
                    MutableLiveData<TextCustomForView> rightText = listCustom != null ? listCustom.get(3) : null;
                    updateLiveDataRegistration(23, rightText);
                    if (rightText != null) {
                        rightTextValue = rightText.getValue();
                    }
                }
                // Entry 8 goes to include3, under the mask of bits 10 and 25.
                if ((dirtyFlags & 0xc02000400L) != 0) {
                    // read model.listCustom.get(8)
                    MutableLiveData<TextCustomForView> auxBottomRight = listCustom != null ? listCustom.get(8) : null;
                    updateLiveDataRegistration(25, auxBottomRight);
                    if (auxBottomRight != null) {
                        auxBottomRightValue = auxBottomRight.getValue();
                    }
                }
                // Entry 9 goes to include5, under the mask of bits 10 and 29.
                if ((dirtyFlags & 0xc20000400L) != 0) {
                    // read model.listCustom.get(9)
                    MutableLiveData<TextCustomForView> auxBottomBottomLeft = listCustom != null ? listCustom.get(9) : null;
                    updateLiveDataRegistration(29, auxBottomBottomLeft);
                    if (auxBottomBottomLeft != null) {
                        auxBottomBottomLeftValue = auxBottomBottomLeft.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                MutableLiveData<Integer> modelTextGeneralSize = null;
                if (model != null) {
                    // read model.textGeneralSize
                    modelTextGeneralSize = model.getTextGeneralSize();
                }
                updateLiveDataRegistration(12, modelTextGeneralSize);
                // A missing size unboxes to 0, and 0 is still passed to BindAdapter.setTextSize
                // for the three battery labels.
                textGeneralSizeValue = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                MutableLiveData<Boolean> modelRecordScreen = null;
                if (model != null) {
                    // read model.recordScreen
                    modelRecordScreen = model.getRecordScreen();
                }
                updateLiveDataRegistration(13, modelRecordScreen);
                // A missing value counts as false: the camera icon is GONE and notRecordingScreen
                // becomes true.
                boolean recordScreen = ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
                dirtyFlags |= recordScreen ? 0x8000000000000L : 0x4000000000000L;
                cameraVisibility = recordScreen ? View.VISIBLE : View.GONE;
                // notRecordingScreen is only the negation of recordScreen, kept for
                // ItemRouteDownloadVM.setImage below.
                notRecordingScreen = ViewDataBinding.safeUnbox(Boolean.valueOf(!recordScreen));
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                MutableLiveData<Integer> modelColorProgress = null;
                if (model != null) {
                    // read model.colorProgress
                    modelColorProgress = model.getColorProgress();
                }
                updateLiveDataRegistration(15, modelColorProgress);
                // A missing color unboxes to 0, and 0 is still passed to tintProgress.
                colorProgressValue = ViewDataBinding.safeUnbox(modelColorProgress != null ? modelColorProgress.getValue() : null);
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                MutableLiveData<String> modelBatteryMha = null;
                if (model != null) {
                    // read model.batteryMha
                    modelBatteryMha = model.getBatteryMha();
                }
                updateLiveDataRegistration(16, modelBatteryMha);
                // batteryMhaValue stays null when the model or the LiveData is missing, so
                // textView72's text is then set to null.
                if (modelBatteryMha != null) {
                    batteryMhaValue = modelBatteryMha.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;
                if (model != null) {
                    // read model.visibleSpeedometerVoltage
                    modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                }
                updateLiveDataRegistration(17, modelVisibleSpeedometerVoltage);
                boolean visibleSpeedometerVoltage = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltage != null ? modelVisibleSpeedometerVoltage.getValue() : null);
                dirtyFlags |= visibleSpeedometerVoltage ? 0x2000000000000L : 0x1000000000000L;
                // INVISIBLE rather than GONE keeps the secondary speedometer's space in the layout
                // while it is hidden.
                speedometerVoltageVisibility = visibleSpeedometerVoltage ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                MutableLiveData<String> modelModeScooter = null;
                if (model != null) {
                    // read model.modeScooter
                    modelModeScooter = model.getModeScooter();
                }
                updateLiveDataRegistration(19, modelModeScooter);
                if (modelModeScooter != null) {
                    modeScooterValue = modelModeScooter.getValue();
                }
                // A null mode is neither empty nor "SPORT", so the label stays VISIBLE with null
                // text, while an empty string hides the label with GONE.
                boolean modeScooterIsEmpty = false;
                if (modeScooterValue != null) {
                    modeScooterIsEmpty = modeScooterValue.equals("");
                    modeScooterIsSport = modeScooterValue.equals("SPORT");
                }
                dirtyFlags |= modeScooterIsEmpty ? 0x80000000000L : 0x40000000000L;
                // Bit 61 marks "SPORT" and bit 60 any other value. Bit 60 decides whether the ECO
                // test further down runs.
                if ((dirtyFlags & 0xc00080000L) != 0) {
                    if (modeScooterIsSport) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                modeScooterVisibility = modeScooterIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                MutableLiveData<List<OptionStateSwitch>> modelListSwitchControl = null;
                if (model != null) {
                    // read model.listSwitchControl
                    modelListSwitchControl = model.getListSwitchControl();
                }
                updateLiveDataRegistration(20, modelListSwitchControl);
                List<OptionStateSwitch> listSwitchControl = null;
                if (modelListSwitchControl != null) {
                    listSwitchControl = modelListSwitchControl.getValue();
                }
                // getFromList returns null for an index past the end of the list, unlike the
                // List.get calls above, so a short switch list yields null images instead of
                // throwing.
                if (listSwitchControl != null) {
                    switchControl2 = getFromList(listSwitchControl, 2);
                    switchControl0 = getFromList(listSwitchControl, 0);
                    switchControl1 = getFromList(listSwitchControl, 1);
                }
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                MutableLiveData<Integer> modelInstantConsumption = null;
                if (model != null) {
                    // read model.instantConsumption
                    modelInstantConsumption = model.getInstantConsumption();
                }
                updateLiveDataRegistration(24, modelInstantConsumption);
                // A missing consumption value unboxes to 0, which becomes progressBar6's progress.
                instantConsumptionValue = ViewDataBinding.safeUnbox(modelInstantConsumption != null ? modelInstantConsumption.getValue() : null);
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {
                MutableLiveData<Boolean> modelVisibleInstantConsumption = null;
                if (model != null) {
                    // read model.visibleInstantConsumption
                    modelVisibleInstantConsumption = model.getVisibleInstantConsumption();
                }
                updateLiveDataRegistration(28, modelVisibleInstantConsumption);
                boolean visibleInstantConsumption = ViewDataBinding.safeUnbox(modelVisibleInstantConsumption != null ? modelVisibleInstantConsumption.getValue() : null);
                dirtyFlags |= visibleInstantConsumption ? 0x20000000000000L : 0x10000000000000L;
                // Bits 53 and 52 record the branch. The consumption bar is GONE unless the value
                // is true.
                instantConsumptionVisibility = visibleInstantConsumption ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc80000000L) != 0) {
                MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                if (model != null) {
                    // read model.mainSpeedometer
                    modelMainSpeedometer = model.getMainSpeedometer();
                }
                updateLiveDataRegistration(31, modelMainSpeedometer);
                ConfigSpeedometer mainSpeedometer = null;
                if (modelMainSpeedometer != null) {
                    mainSpeedometer = modelMainSpeedometer.getValue();
                }
                boolean visibleSpeedometerAndText = false;
                // When mainSpeedometer or its value is missing, the style stays 0 and
                // visibleSpeedometerAndText stays false, so imageSpeedometer1 ends up GONE.
                if (mainSpeedometer != null) {
                    mainSpeedometerStyle = mainSpeedometer.getSpeedometerStyle();
                    visibleSpeedometerAndText = mainSpeedometer.getVisibleSpeedometerAndText();
                }
                dirtyFlags |= visibleSpeedometerAndText ? 0x800000000000L : 0x400000000000L;
                mainSpeedometerVisibility = visibleSpeedometerAndText ? View.VISIBLE : View.GONE;
            }
            // 0xd00000000 is bit 32 (textSize) together with bits 34 and 35.
            if ((dirtyFlags & 0xd00000000L) != 0) {
                MutableLiveData<Integer> modelTextSize = null;
                if (model != null) {
                    // read model.textSize
                    modelTextSize = model.getTextSize();
                }
                updateLiveDataRegistration(32, modelTextSize);
                textSizeValue = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
            }
            // batteryShow comes from a plain int getter, so it is read only on setModel or a full
            // invalidation (bits 34 and 35); with no model it stays 0.
            if ((dirtyFlags & 0xc00000000L) != 0) {
                if (model != null) {
                    // read model.batteryShow
                    batteryShow = model.getBatteryShow();
                }
                // Bits 55/54 and 57/56 record these two results. batteryShow cannot equal both 0
                // and 1, so at least one of bits 54 and 56 is set on every such pass, and the test
                // for 2 below always runs after this block.
                batteryShowIs0 = batteryShow == 0;
                batteryShowIs1 = batteryShow == 1;
                dirtyFlags |= batteryShowIs0 ? 0x80000000000000L : 0x40000000000000L;
                dirtyFlags |= batteryShowIs1 ? 0x200000000000000L : 0x100000000000000L;
            }
        }
        // 0x140000000000000 is bit 54 ("not 0") together with bit 56 ("not 1").
        if ((dirtyFlags & 0x140000000000000L) != 0) {
            // read model.batteryShow == 2
            batteryShowIs2 = batteryShow == 2;
        }
        // Runs for any mode other than "SPORT" (bit 60). "ECO" gets colorPrimaryNineDash; every
        // other value, including "" and null, gets secondaryLightColorPink.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            boolean modeScooterIsEco = false;
            if (modeScooterValue != null) {
                modeScooterIsEco = modeScooterValue.equals("ECO");
            }
            // Bits 59 and 58 record the ECO branch; only modeScooterColor reaches the view.
            dirtyFlags |= modeScooterIsEco ? 0x800000000000000L : 0x400000000000000L;
            if (modeScooterIsEco) {
                modeScooterColor = getColorFromResource(textView67, R.color.colorPrimaryNineDash);
            }
            else {
                modeScooterColor = getColorFromResource(textView67, R.color.secondaryLightColorPink);
            }
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // percent text shows for batteryShow 0 or 2, mAh text for batteryShow 1 or 2
            boolean showBatteryPercent = batteryShowIs0 || batteryShowIs2;
            boolean showBatteryMha = batteryShowIs1 || batteryShowIs2;
            // Bits 41/40 and 45/44 record the branches. Traced: batteryShow 2 makes is0 and is1
            // false and is2 true, so both label pairs are VISIBLE. A value of 1 shows only the mAh
            // pair, and 3 hides both.
            dirtyFlags |= showBatteryPercent ? 0x20000000000L : 0x10000000000L;
            dirtyFlags |= showBatteryMha ? 0x200000000000L : 0x100000000000L;
            batteryPercentVisibility = showBatteryPercent ? View.VISIBLE : View.GONE;
            batteryMhaVisibility = showBatteryMha ? View.VISIBLE : View.GONE;
        }
        // Runs after the ECO/other block. Traced for "SPORT": bit 61 is set instead of 60, the
        // block above is skipped, and the color becomes colorAccent here.
        if ((dirtyFlags & 0xc00080000L) != 0) {
            if (modeScooterIsSport) {
                modeScooterColor = getColorFromResource(textView67, R.color.colorAccent);
            }
        }
        else {
            // Outside a mode-scooter pass the color is never used, because textView67 is written
            // under the same mask 0xc00080000.
            modeScooterColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x800000000L) != 0) {
            // api target 1

            this.imageButton.setOnClickListener(recordClickListener);
            // Listener wiring and this visibility run only under bit 35, that is, at construction
            // and after invalidateAll. The listeners read mModel at click time, so they follow
            // later setModel calls without being attached again. imageButton is VISIBLE only on
            // API 21 and above, and GONE otherwise.
            this.imageButton.setVisibility(Build.VERSION.SDK_INT >= 21 ? View.VISIBLE : View.GONE);
            this.imageChangeTravel.setOnClickListener(travelClickListener);
            // The long-click listener goes on the root view of the secondary speedometer include,
            // not on a view inside it.
            this.imageSpeedometer2.getRoot().setOnLongClickListener(speedometer2LongClickListener);
            this.imageView10.setOnClickListener(powerDirectClickListener);
            this.imageView14.setOnClickListener(cruiseClickListener);
            this.imageView16.setOnClickListener(lockClickListener);
            this.imageView25.setOnClickListener(settingsClickListener);
            this.imageView47.setOnClickListener(cameraClickListener);
            this.mboundView16.setOnClickListener(noAdsClickListener);
            this.textView8.setOnLongClickListener(textView8LongClickListener);
        }
        // Re-applied whenever recordScreen changes. setImage receives the not-recording flag plus
        // the ic_live and ic_stop drawables, and the camera icon imageView47 is shown only while
        // recording.
        if ((dirtyFlags & 0xc00002000L) != 0) {
            // api target 1

            ItemRouteDownloadVM.setImage(this.imageButton, notRecordingScreen, AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_live), AppCompatResources.getDrawable(this.imageButton.getContext(), R.drawable.ic_stop));
            this.imageView47.setVisibility(cameraVisibility);
        }
        // The main speedometer's root visibility comes from visibleSpeedometerAndText, and its
        // style is pushed into the nested binding's own variable.
        if ((dirtyFlags & 0xc80000000L) != 0) {
            // api target 1

            this.imageSpeedometer1.getRoot().setVisibility(mainSpeedometerVisibility);
            this.imageSpeedometer1.setSpeedometerVisible(mainSpeedometerStyle);
        }
        // The secondary speedometer takes its visibility and its style from two different LiveData
        // values, so each is written under its own mask and can change alone.
        if ((dirtyFlags & 0xc00020000L) != 0) {
            // api target 1

            this.imageSpeedometer2.getRoot().setVisibility(speedometerVoltageVisibility);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            // api target 1

            this.imageSpeedometer2.setSpeedometerVisible(secondarySpeedometerStyle);
        }
        // Switch entries map crosswise: entry 2 goes to imageView10 (power-direct icon, click id
        // 9), entry 1 to imageView14 (cruise, id 6) and entry 0 to imageView16 (lock, id 5).
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // api target 1

            BindAdapter.setImage(this.imageView10, switchControl2);
            BindAdapter.setImage(this.imageView14, switchControl1);
            BindAdapter.setImage(this.imageView16, switchControl0);
        }
        // Each tile's setData is written under the same mask as the read of its entry, so a tile
        // changes only when its own entry or the list changes.
        if ((dirtyFlags & 0xc00000480L) != 0) {
            // api target 1

            this.include.setData(auxBottomLeftValue);
        }
        // Runs only for a new model or a full invalidation. All seven tiles receive the model, and
        // the battery label visibilities apply: textView70 and textView71 follow the percent rule,
        // textView72 and textView73 the mAh rule.
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // api target 1

            this.include.setModel(model);
            this.include10.setModel(model);
            this.include3.setModel(model);
            this.include4.setModel(model);
            this.include5.setModel(model);
            this.include7.setModel(model);
            this.include8.setModel(model);
            this.textView70.setVisibility(batteryPercentVisibility);
            this.textView71.setVisibility(batteryPercentVisibility);
            this.textView72.setVisibility(batteryMhaVisibility);
            this.textView73.setVisibility(batteryMhaVisibility);
        }
        // Entry 2 of listCustom, read under bits 10 and 22, becomes include10's data.
        if ((dirtyFlags & 0xc00400400L) != 0) {
            // api target 1

            this.include10.setData(centerTextValue);
        }
        if ((dirtyFlags & 0xc02000400L) != 0) {
            // api target 1

            this.include3.setData(auxBottomRightValue);
        }
        if ((dirtyFlags & 0xc00000500L) != 0) {
            // api target 1

            this.include4.setData(auxTopRightValue);
        }
        if ((dirtyFlags & 0xc20000400L) != 0) {
            // api target 1

            this.include5.setData(auxBottomBottomLeftValue);
        }
        // Entry 1 of listCustom becomes include7's data; it is null when the entry or its value is
        // missing.
        if ((dirtyFlags & 0xc00000600L) != 0) {
            // api target 1

            this.include7.setData(leftTextValue);
        }
        if ((dirtyFlags & 0xc00800400L) != 0) {
            // api target 1

            this.include8.setData(rightTextValue);
        }
        // The visibility was resolved earlier to VISIBLE or GONE from visibleIconAds.
        if ((dirtyFlags & 0xc00000004L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(iconAdsVisibility);
        }
        // Progress and visibility of progressBar6 come from separate LiveData, so each is written
        // under its own mask.
        if ((dirtyFlags & 0xc01000000L) != 0) {
            // api target 1

            this.progressBar6.setProgress(instantConsumptionValue);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            // api target 1

            this.progressBar6.setVisibility(instantConsumptionVisibility);
        }
        // The battery integer drives progressBar9 directly and, as a decimal string, textView70;
        // for example, 57 gives progress 57 and the text "57".
        if ((dirtyFlags & 0xc00000002L) != 0) {
            // api target 1

            this.progressBar9.setProgress(modelBatteryValue);
            TextViewBindingAdapter.setText(this.textView70, modelBatteryToString);
        }
        // Tints the battery bar with the colorProgress integer, which is 0 when the value is
        // absent.
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // api target 1

            BindAdapter.tintProgress(this.progressBar9, colorProgressValue);
        }
        // Text, color and visibility are written together because all three are derived from the
        // single modeScooter string.
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView67, modeScooterValue);
            this.textView67.setTextColor(modeScooterColor);
            this.textView67.setVisibility(modeScooterVisibility);
        }
        // The general size applies to textView70, textView71 and textView72, while textView8 uses
        // textSize below.
        if ((dirtyFlags & 0xc00001000L) != 0) {
            // api target 1

            BindAdapter.setTextSize(this.textView70, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView71, textGeneralSizeValue);
            BindAdapter.setTextSize(this.textView72, textGeneralSizeValue);
        }
        // The mAh string is shown as given, with no formatting; a missing value gives null text.
        if ((dirtyFlags & 0xc00010000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView72, batteryMhaValue);
        }
        // textView8 shows the data string of listCustom entry 0, or null when that entry or its
        // value is missing.
        if ((dirtyFlags & 0xc00000410L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView8, speedTextData);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            // api target 1

            BindAdapter.setTextSize(this.textView8, textSizeValue);
        }
        // Nested bindings run after the parent has pushed its setData and setModel values into
        // them, so they bind those new values in this same pass.
        executeBindingsOn(include10);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include);
        executeBindingsOn(include4);
        executeBindingsOn(include3);
        executeBindingsOn(include5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only click ids 1, 2 and 5 to 10 are handled; any other id does nothing. Every case
        // returns without effect when there is no model.
        switch(sourceId) {
            // Id 1 comes from imageChangeTravel and passes the clicked view to getModeTravel.
            case 1: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.getModeTravel(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from imageButton and calls recordScreen with the root view's context.
            case 2: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.recordScreen(getRoot().getContext());
                }
                break;
            }
            // Id 5 comes from imageView16, the icon bound to switch entry 0, and calls
            // onClickLock.
            case 5: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickLock();
                }
                break;
            }
            // Id 6 comes from imageView14, the icon bound to switch entry 1, and calls
            // changeCruise.
            case 6: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.changeCruise();
                }
                break;
            }
            // Id 7 comes from imageView25 and calls onClickSettings with the root view's context.
            case 7: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickSettings(getRoot().getContext());
                }
                break;
            }
            // Id 8 comes from mboundView16, the icon whose visibility follows visibleIconAds, and
            // passes the clicked view to onClickNoAds.
            case 8: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickNoAds(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from imageView10, the icon bound to switch entry 2, and calls
            // changePowerDirectControl.
            case 9: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.changePowerDirectControl();
                }
                break;
            }
            // Id 10 comes from imageView47, the camera icon that is shown only while recording,
            // and calls changeCamera with the root view's context.
            case 10: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.changeCamera(getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * The boolean goes back to Android as the long-click result: true consumes the event, false
     * lets it continue. Each case walks from the model to listCustom, then to its list and the
     * entry, and returns false at the first null along the way.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // long click on the speed text uses model.listCustom.get(0)
                boolean result = false;
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> listCustom = modelListCustom.getValue();
                        if (listCustom != null) {
                            MutableLiveData<TextCustomForView> item = listCustom.get(0);
                            if (item != null) {
                                // getLongClick receives the pressed view and the entry's current
                                // value, which can itself be null.
                                result = model.getLongClick(callbackArg_0, item.getValue());
                            }
                        }
                    }
                }
                return result;
            }
            case 4: {
                // long click on the secondary speedometer uses model.listCustom.get(4)
                boolean result = false;
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> listCustom = modelListCustom.getValue();
                        if (listCustom != null) {
                            // Entry 4 is read only here in this class. List.get throws
                            // IndexOutOfBoundsException if the list holds fewer than 5 entries.
                            MutableLiveData<TextCustomForView> item = listCustom.get(4);
                            if (item != null) {
                                result = model.getLongClick(callbackArg_0, item.getValue());
                            }
                        }
                    }
                }
                return result;
            }
        }
        // An unknown id returns false, so that long click is not consumed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): model.battery
        flag 2 (0x4L): model.visibleIconAds
        flag 3 (0x8L): include8
        flag 4 (0x10L): model.listCustom.get(0)
        flag 5 (0x20L): imageSpeedometer2
        flag 6 (0x40L): model.secondarySpeedometer
        flag 7 (0x80L): model.listCustom.get(6)
        flag 8 (0x100L): model.listCustom.get(7)
        flag 9 (0x200L): model.listCustom.get(1)
        flag 10 (0x400L): model.listCustom
        flag 11 (0x800L): include
        flag 12 (0x1000L): model.textGeneralSize
        flag 13 (0x2000L): model.recordScreen
        flag 14 (0x4000L): include20
        flag 15 (0x8000L): model.colorProgress
        flag 16 (0x10000L): model.batteryMha
        flag 17 (0x20000L): model.visibleSpeedometerVoltage
        flag 18 (0x40000L): include10
        flag 19 (0x80000L): model.modeScooter
        flag 20 (0x100000L): model.listSwitchControl
        flag 21 (0x200000L): include21
        flag 22 (0x400000L): model.listCustom.get(2)
        flag 23 (0x800000L): model.listCustom.get(3)
        flag 24 (0x1000000L): model.instantConsumption
        flag 25 (0x2000000L): model.listCustom.get(8)
        flag 26 (0x4000000L): imageSpeedometer1
        flag 27 (0x8000000L): include3
        flag 28 (0x10000000L): model.visibleInstantConsumption
        flag 29 (0x20000000L): model.listCustom.get(9)
        flag 30 (0x40000000L): include5
        flag 31 (0x80000000L): model.mainSpeedometer
        flag 32 (0x100000000L): model.textSize
        flag 33 (0x200000000L): include4
        flag 34 (0x400000000L): model
        flag 35 (0x800000000L): null
    flag mapping end*/
}
