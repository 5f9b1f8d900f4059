/*
 * Binds an EditSpeedometerVM to the speedometer editing screen and sends user input back to it.
 * Nine LiveData values of the view model and two included speedometers bindings each own one local
 * field id and one bit of mDirtyFlags. A change sets that bit and asks for a rebind.
 * executeBindings then copies and clears the flags, re-reads only the affected values and pushes
 * them into the views. On the first pass it attaches forty listener objects built in the
 * constructor; each carries a source id that the _internalCallback methods switch on to call the
 * matching view-model method.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing all six callback Listener interfaces lets one object receive every widget event;
 * each wrapper forwards here with its own source id, so the switch statements at the bottom are
 * the only place events meet the view model.
 */
public class ActivityEditSpeedometerBindingImpl extends ActivityEditSpeedometerBinding implements lorvano.m365dashboard.generated.callback.OnItemSelected.Listener, lorvano.m365dashboard.generated.callback.AfterTextChanged.Listener, lorvano.m365dashboard.generated.callback.OnProgressChanged.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener, lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener {

    /**
     * Describes the two layouts included under the root; mapBindings uses it to create their
     * SpeedometersBinding objects and put them into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that take part in no expression to their slots in the bindings
     * array, so mapBindings can still find them by id and hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 74 is the size of the bindings array, slots 0 through 73; every index used below must
        // stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // Both includes hang off the root at slot 0 and use the same speedometers layout, in slots
        // 41 and 42; the constructor casts these slots to SpeedometersBinding.
        sIncludes.setIncludes(0
            , new String[] {"speedometers", "speedometers"}
            , new int[] {41, 42}
            , new int[] {lorvano.m365dashboard.R.layout.speedometers,
                lorvano.m365dashboard.R.layout.speedometers});
        // Id-only views take slots 43 through 73, after the views that do carry expressions (1
        // through 40) and the two includes (41, 42).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.nestedScrollView, 43);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.constraintLayout7, 44);
        sViewsWithIds.put(R.id.button30, 45);
        sViewsWithIds.put(R.id.button67, 46);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView110, 47);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView106, 48);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView83, 49);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView82, 50);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView95, 51);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView94, 52);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView93, 53);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView92, 54);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView91, 55);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView88, 56);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView90, 57);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView9, 58);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView86, 59);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView85, 60);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView84, 61);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline12, 62);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView89, 63);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView96, 64);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView97, 65);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.radioGroup, 66);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView98, 67);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView101, 68);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView102, 69);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.constraintLayout10, 70);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView107, 71);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView109, 72);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView108, 73);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView21;
    /**
     * The root layout in slot 0. The base class keeps no field for it, so this class holds it to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private lorvano.m365dashboard.generated.callback.OnLongClickListener mCallback178;
    /**
     * Each listener field holds a wrapper made once in the constructor that pairs this binding
     * with a fixed source id. The first executeBindings pass attaches them to the widgets, so the
     * same instances stay in place for the life of the binding.
     */
    private lorvano.m365dashboard.generated.callback.OnLongClickListener mCallback182;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback173;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback146;
    private lorvano.m365dashboard.generated.callback.OnItemSelected mCallback150;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback169;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback181;
    private lorvano.m365dashboard.generated.callback.OnCheckedChangeListener mCallback154;
    /**
     * Declared with the platform CompoundButton interface but given the callback wrapper, which
     * CompoundButtonBindingAdapter.setListeners accepts; mCallback184 is handled the same way.
     */
    private android.widget.CompoundButton.OnCheckedChangeListener mCallback168;
    private lorvano.m365dashboard.generated.callback.OnCheckedChangeListener mCallback183;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback155;
    private lorvano.m365dashboard.generated.callback.OnItemSelected mCallback185;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback177;
    private lorvano.m365dashboard.generated.callback.OnCheckedChangeListener mCallback148;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback151;
    private android.widget.CompoundButton.OnCheckedChangeListener mCallback184;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback170;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback174;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback157;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback163;
    private lorvano.m365dashboard.generated.callback.OnItemSelected mCallback164;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback159;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback167;
    private lorvano.m365dashboard.generated.callback.OnItemSelected mCallback149;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback161;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback160;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback175;
    private lorvano.m365dashboard.generated.callback.OnLongClickListener mCallback180;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback171;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback176;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback165;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback179;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback166;
    private lorvano.m365dashboard.generated.callback.OnClickListener mCallback156;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback162;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback158;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback152;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback153;
    private lorvano.m365dashboard.generated.callback.OnProgressChanged mCallback147;
    private lorvano.m365dashboard.generated.callback.AfterTextChanged mCallback172;

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 74-slot array,
     * using sIncludes for the included layouts and sViewsWithIds for id-only views, and the
     * private constructor then hands out the slots.
     */
    public ActivityEditSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array, passes typed views to the base class, clears layout
     * tags, links the includes, builds the listeners and starts a full first pass.
     */
    private ActivityEditSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local field ids that onFieldChange handles, 0 through 10. The
        // casts that follow must stay in the base constructor's parameter order; a single swapped
        // index would put the wrong view in a field or fail the cast at runtime.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[58]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (android.widget.ImageView) bindings[14]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[41]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[43]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[66]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Button) bindings[45]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[38]
            , (android.widget.Switch) bindings[39]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that carries an expression has its layout tag cleared once mapBindings has
        // used it to find the view; id-only views are skipped.
        this.button6.setTag(null);
        this.button8.setTag(null);
        this.editTextNumber.setTag(null);
        this.editTextNumber10.setTag(null);
        this.editTextNumber13.setTag(null);
        this.editTextNumber2.setTag(null);
        this.editTextNumber3.setTag(null);
        this.editTextNumber4.setTag(null);
        this.editTextNumber5.setTag(null);
        this.editTextNumber6.setTag(null);
        this.editTextNumber7.setTag(null);
        this.editTextNumber8.setTag(null);
        this.imageView53.setTag(null);
        // Links each included binding to this one as its container, which is why invalidateAll,
        // hasPendingBindings and setLifecycleOwner below also forward to both includes.
        setContainedBinding(this.includeMainSpeedometer);
        setContainedBinding(this.includeSecondarySpeedometer);
        // The root and slot 21 have no field in the base class, so they are assigned here from the
        // same array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 21 shows the main mark color as its background, and a click on it calls
        // onClickChangeColor(5).
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.radioButton.setTag(null);
        this.radioButtonSpeedometerPrincipal.setTag(null);
        this.seekBar10.setTag(null);
        this.seekBar11.setTag(null);
        this.seekBar15.setTag(null);
        this.seekBar2.setTag(null);
        this.seekBar3.setTag(null);
        this.seekBar4.setTag(null);
        this.seekBar5.setTag(null);
        this.seekBar6.setTag(null);
        this.seekBar7.setTag(null);
        this.seekBar8.setTag(null);
        this.seekBar9.setTag(null);
        this.spinner.setTag(null);
        this.spinner3.setTag(null);
        this.spinner4.setTag(null);
        this.spinner5.setTag(null);
        this.switch6.setTag(null);
        this.switch7.setTag(null);
        this.switch8.setTag(null);
        this.switch9.setTag(null);
        this.textView103.setTag(null);
        this.textView104.setTag(null);
        this.textView105.setTag(null);
        this.textView8.setTag(null);
        this.txtSpeedConfigurationSecundary.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback164 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 19);
        // Each of the source ids 1 through 40 is used by exactly one wrapper. The number passed
        // here must match a case in the _internalCallback switch for that listener kind, or the
        // event is dropped silently.
        mCallback176 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 31);
        mCallback152 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 7);
        mCallback177 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 32);
        mCallback153 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 8);
        mCallback165 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 20);
        mCallback162 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 17);
        mCallback174 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 29);
        mCallback150 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 5);
        mCallback175 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 30);
        mCallback151 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 6);
        mCallback163 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 18);
        // Source 23 is attached to switch6 and ends in onclickSwitchEnableSecondary.
        mCallback168 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 23);
        mCallback156 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback157 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 12);
        mCallback169 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 24);
        mCallback166 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 21);
        mCallback178 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 33);
        mCallback154 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback179 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 34);
        mCallback155 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 10);
        mCallback167 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 22);
        mCallback148 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback180 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 35);
        mCallback149 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 4);
        mCallback181 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 36);
        mCallback146 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback158 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 13);
        mCallback159 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 14);
        mCallback147 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 2);
        mCallback184 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 39);
        mCallback160 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 15);
        mCallback172 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 27);
        mCallback173 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 28);
        mCallback185 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 40);
        mCallback161 = new lorvano.m365dashboard.generated.callback.OnProgressChanged(this, 16);
        mCallback182 = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 37);
        mCallback170 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 25);
        mCallback171 = new lorvano.m365dashboard.generated.callback.AfterTextChanged(this, 26);
        mCallback183 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 38);
        // Called last, once every view and listener exists, so the first executeBindings pass sees
        // the full-invalidate bit and attaches all listeners before it writes values.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and both includes, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the single bit 0x1000 is in every section mask
                // tested by executeBindings, so it already reruns every section and re-attaches
                // the listeners.
                mDirtyFlags = 0x1000L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately; their
        // pass runs at the end of this binding's executeBindings.
        includeMainSpeedometer.invalidateAll();
        includeSecondarySpeedometer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work as pending if this binding's flags or either include's flags are nonzero. The
     * own flags are read under the lock; the includes are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMainSpeedometer.hasPendingBindings()) {
            return true;
        }
        if (includeSecondarySpeedometer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 51 is accepted, and it goes to setViewModel. Any other id, or a wrong
     * object type, returns false; the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model sets bit 0x800, which every section mask includes. The next pass
     * therefore re-reads all nine LiveData from the new object and re-registers observers. A null
     * view model makes each section fall back to its default null, 0 or false values.
     */
    @Override
    public void setViewModel(@Nullable lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 51 changed, then schedules the rebind
        // outside the lock.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, since each observes its own LiveData; without an owner
     * the LiveData values are read once per pass but changes are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMainSpeedometer.setLifecycleOwner(lifecycleOwner);
        includeSecondarySpeedometer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed change by local field id to its handler. The ids match the first
     * argument of updateLiveDataRegistration in executeBindings: 0 speed, 1 batteryColor, 4
     * enableForceBar, 5 textSize, 6 main, 7 mainSpeedometer, 8 enableSecondaryPanel, 9
     * enablePanel, 10 secondarySpeedometer. Ids 2 and 3 are the two includes. An unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeed((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryColor((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>>) object, fieldId);
            case 2 :
                return onChangeIncludeMainSpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 3 :
                return onChangeIncludeSecondarySpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEnableForceBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelMain((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 7 :
                return onChangeViewModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 8 :
                return onChangeViewModelEnableSecondaryPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEnablePanel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a notification with field id 0 counts, it ORs
     * one bit into mDirtyFlags under the lock and returns true so a rebind follows. Speed owns bit
     * 0x1.
     */
    private boolean onChangeViewModelSpeed(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSpeed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Battery colors own bit 0x2.
     */
    private boolean onChangeViewModelBatteryColor(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>> ViewModelBatteryColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * The main include owns bit 0x4. No section mask in executeBindings tests it, but it makes
     * mDirtyFlags nonzero, so hasPendingBindings reports true.
     */
    private boolean onChangeIncludeMainSpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeMainSpeedometer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * The secondary include owns bit 0x8, handled like the main include.
     */
    private boolean onChangeIncludeSecondarySpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeSecondarySpeedometer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * enableForceBar owns bit 0x10.
     */
    private boolean onChangeViewModelEnableForceBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableForceBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * textSize owns bit 0x20.
     */
    private boolean onChangeViewModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextSize, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * main owns bit 0x40, which drives the largest section, all the edit fields and sliders of the
     * main configuration.
     */
    private boolean onChangeViewModelMain(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelMain, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * mainSpeedometer owns bit 0x80, separate from main even though both hold a ConfigSpeedometer.
     */
    private boolean onChangeViewModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelMainSpeedometer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * enableSecondaryPanel owns bit 0x100.
     */
    private boolean onChangeViewModelEnableSecondaryPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSecondaryPanel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * enablePanel owns bit 0x200.
     */
    private boolean onChangeViewModelEnablePanel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEnablePanel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * secondarySpeedometer owns bit 0x400.
     */
    private boolean onChangeViewModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ViewModelSecondarySpeedometer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * One rebind pass. Each section runs when its own bit, the view-model bit 0x800 or the full
     * bit 0x1000 is set. For example, a speed change gives 0x1, which matches mask 0x1801, so only
     * speedText and the two speed labels are redone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot swap the object partway
        // through the pass.
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null; for example, a null main config writes 0 to the degree sliders and "0" or "0.0"
        // to the edit fields.
        java.lang.String speedText = null;
        int viewModelColor0TextColor = 0;
        int viewModelColor1TextColor = 0;
        int viewModelColor2TextColor = 0;
        int viewModelColor0BackgroundColor = 0;
        int viewModelColor1BackgroundColor = 0;
        int viewModelColor2BackgroundColor = 0;
        boolean viewModelEnableForceBar = false;
        int viewModelTextSize = 0;
        int viewModelMainSpeedometerSize = 0;
        float viewModelMainMaxSpeed = 0.0F;
        int viewModelMainStartDegree = 0;
        int viewModelMainIndicatorStyleID = 0;
        boolean viewModelMainAdjustMaxSpeed = false;
        float viewModelMainSvSpeedometerWith = 0.0F;
        int viewModelMainSvDegreeBeetweenMark = 0;
        int viewModelMainSvTickNumber = 0;
        int viewModelMainSpeedometerStyle = 0;
        float viewModelMainSvIndicatorWidth = 0.0F;
        boolean viewModelMainSvTickRotation = false;
        int viewModelMainSpeedometerModePosition = 0;
        int viewModelMainEndDegree = 0;
        int viewModelMainSvIndicatorColor = 0;
        float viewModelMainSvRayMarkWith = 0.0F;
        int viewModelMainSvMarkColor = 0;
        boolean viewModelVisibilityMainSpeedometerAndText = false;
        int viewModelMainTickPadding = 0;
        java.lang.String viewModelMainMaxSpeedString = null;
        java.lang.String viewModelMainStartDegreeString = null;
        java.lang.String viewModelMainSvSpeedometerWithString = null;
        java.lang.String viewModelMainSvDegreeBeetweenMarkString = null;
        java.lang.String viewModelMainSvTickNumberString = null;
        java.lang.String viewModelMainSvIndicatorWidthString = null;
        java.lang.String viewModelMainEndDegreeString = null;
        java.lang.String viewModelMainSvRayMarkWithString = null;
        java.lang.String viewModelMainTickPaddingString = null;
        int viewModelMainMaxSpeedRounded = 0;
        int viewModelMainSvSpeedometerWithRounded = 0;
        int viewModelMainSvDegreeBeetweenMarkRounded = 0;
        int viewModelMainSvIndicatorWidthRounded = 0;
        int viewModelMainSvRayMarkWithRounded = 0;
        int includeMainSpeedometerViewModelVisibility = 0;
        int includeMainSpeedometerViewModelSpeedometerStyle = 0;
        int includeMainSpeedometerViewModelSpeedometerSize = 0;
        boolean viewStateIsCheckedActivateSecondarySpeedometer = false;
        int viewSecondaryVisibility = 0;
        boolean viewStateIsChecked = false;
        int viewModelSecondarySpeedometerSpeedometerStyle = 0;

        // 0x1ff3 joins every field bit except the two include bits with 0x800 and 0x1000, so the
        // reads below are skipped when only an include changed.
        if ((dirtyFlags & 0x1ff3L) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpeed = null;
                if (viewModel != null) {
                    // read viewModel.speed
                    viewModelSpeed = viewModel.getSpeed();
                }
                // Registers, or re-points, the observer for local field 0 on this LiveData; a null
                // argument just drops the old registration.
                updateLiveDataRegistration(0, viewModelSpeed);
                // safeUnbox turns a null Integer into 0, so a missing or empty speed shows "0"; a
                // value of 23 shows "23".
                speedText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpeed != null ? viewModelSpeed.getValue() : null));
            }
            // The three battery colors feed the backgrounds and text colors of textView103,
            // textView104 and textView105, in list order.
            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.lifecycle.MutableLiveData<java.util.List<lorvano.core.model.BatteryColor>> viewModelBatteryColor = null;
                if (viewModel != null) {
                    // read viewModel.batteryColor
                    viewModelBatteryColor = viewModel.getBatteryColor();
                }
                updateLiveDataRegistration(1, viewModelBatteryColor);
                java.util.List<lorvano.core.model.BatteryColor> viewModelBatteryColorValue = null;
                if (viewModelBatteryColor != null) {
                    viewModelBatteryColorValue = viewModelBatteryColor.getValue();
                }
                lorvano.core.model.BatteryColor viewModelColor0 = null;
                lorvano.core.model.BatteryColor viewModelColor1 = null;
                lorvano.core.model.BatteryColor viewModelColor2 = null;
                // Indexes 0, 1 and 2 are read directly, so a non-null list with fewer than three
                // entries throws IndexOutOfBoundsException during the pass.
                if (viewModelBatteryColorValue != null) {
                    viewModelColor2 = viewModelBatteryColorValue.get(2);
                    viewModelColor1 = viewModelBatteryColorValue.get(1);
                    viewModelColor0 = viewModelBatteryColorValue.get(0);
                }
                // A null entry leaves both of its colors at 0, which the binding later turns into
                // a fully transparent background and text color.
                if (viewModelColor2 != null) {
                    viewModelColor2TextColor = viewModelColor2.getTextColor();
                    viewModelColor2BackgroundColor = viewModelColor2.getBackgroundColor();
                }
                if (viewModelColor1 != null) {
                    viewModelColor1TextColor = viewModelColor1.getTextColor();
                    viewModelColor1BackgroundColor = viewModelColor1.getBackgroundColor();
                }
                if (viewModelColor0 != null) {
                    viewModelColor0TextColor = viewModelColor0.getTextColor();
                    viewModelColor0BackgroundColor = viewModelColor0.getBackgroundColor();
                }
            }
            // Drives only switch9's checked state; null unboxes to false.
            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableForceBarData = null;
                if (viewModel != null) {
                    // read viewModel.enableForceBar
                    viewModelEnableForceBarData = viewModel.getEnableForceBar();
                }
                updateLiveDataRegistration(4, viewModelEnableForceBarData);
                viewModelEnableForceBar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableForceBarData != null ? viewModelEnableForceBarData.getValue() : null);
            }
            // Drives both seekBar15's progress and textView8's text size, so the slider and the
            // preview stay in step.
            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextSizeData = null;
                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelTextSizeData = viewModel.getTextSize();
                }
                updateLiveDataRegistration(5, viewModelTextSizeData);
                viewModelTextSize = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSizeData != null ? viewModelTextSizeData.getValue() : null);
            }
            // Main config: one read feeds ten edit fields, slider progress values, two color
            // swatches, four spinner positions, three switches and the main include's visibility.
            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelMain = null;
                if (viewModel != null) {
                    // read viewModel.main
                    viewModelMain = viewModel.getMain();
                }
                updateLiveDataRegistration(6, viewModelMain);
                lorvano.core.model.ConfigSpeedometer viewModelMainValue = null;
                if (viewModelMain != null) {
                    viewModelMainValue = viewModelMain.getValue();
                }
                // If the LiveData holds no value, every field keeps its default from above, and
                // that default is still written to the views.
                if (viewModelMainValue != null) {
                    viewModelMainSpeedometerSize = viewModelMainValue.getSpeedometerSize();
                    viewModelMainMaxSpeed = viewModelMainValue.getSv_maxSpeed();
                    viewModelMainStartDegree = viewModelMainValue.getSv_startDegree();
                    viewModelMainIndicatorStyleID = viewModelMainValue.getIndicatorStyleID();
                    viewModelMainAdjustMaxSpeed = viewModelMainValue.getAdjustMaxSpeed();
                    viewModelMainSvSpeedometerWith = viewModelMainValue.getSv_speedometerWith();
                    viewModelMainSvDegreeBeetweenMark = viewModelMainValue.getSv_degreeBeetweenMark();
                    viewModelMainSvTickNumber = viewModelMainValue.getSv_tickNumber();
                    viewModelMainSpeedometerStyle = viewModelMainValue.getSpeedometerStyle();
                    viewModelMainSvIndicatorWidth = viewModelMainValue.getSv_indicatorWidth();
                    viewModelMainSvTickRotation = viewModelMainValue.getSv_tickRotation();
                    viewModelMainSpeedometerModePosition = viewModelMainValue.getSv_speedometerModePosition();
                    viewModelMainEndDegree = viewModelMainValue.getSv_endDegree();
                    viewModelMainSvIndicatorColor = viewModelMainValue.getSv_indicatorColor();
                    viewModelMainSvRayMarkWith = viewModelMainValue.getSv_rayMarkWith();
                    viewModelMainSvMarkColor = viewModelMainValue.getSv_markColor();
                    viewModelVisibilityMainSpeedometerAndText = viewModelMainValue.getVisibleSpeedometerAndText();
                    viewModelMainTickPadding = viewModelMainValue.getSv_tickPadding();
                }
                // These extra bits go only into the local copy and not into mDirtyFlags, so they
                // start no further pass. What shows is decided by the ternary below: VISIBLE when
                // visibleSpeedometerAndText is true, otherwise INVISIBLE, which keeps the
                // include's space in the layout.
                if ((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelVisibilityMainSpeedometerAndText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Each float is kept in two forms: a string for its edit field and a rounded int
                // for its slider. For example, a max speed of 24.6f becomes "24.6" and progress
                // 25, and 25.0f becomes "25.0" and 25. Int values such as the degrees only need
                // the string form.
                viewModelMainMaxSpeedString = java.lang.String.valueOf(viewModelMainMaxSpeed);
                viewModelMainMaxSpeedRounded = java.lang.Math.round(viewModelMainMaxSpeed);
                viewModelMainStartDegreeString = java.lang.String.valueOf(viewModelMainStartDegree);
                viewModelMainSvSpeedometerWithRounded = java.lang.Math.round(viewModelMainSvSpeedometerWith);
                viewModelMainSvSpeedometerWithString = java.lang.String.valueOf(viewModelMainSvSpeedometerWith);
                viewModelMainSvDegreeBeetweenMarkRounded = java.lang.Math.round(viewModelMainSvDegreeBeetweenMark);
                viewModelMainSvDegreeBeetweenMarkString = java.lang.String.valueOf(viewModelMainSvDegreeBeetweenMark);
                viewModelMainSvTickNumberString = java.lang.String.valueOf(viewModelMainSvTickNumber);
                viewModelMainSvIndicatorWidthString = java.lang.String.valueOf(viewModelMainSvIndicatorWidth);
                viewModelMainSvIndicatorWidthRounded = java.lang.Math.round(viewModelMainSvIndicatorWidth);
                viewModelMainEndDegreeString = java.lang.String.valueOf(viewModelMainEndDegree);
                viewModelMainSvRayMarkWithRounded = java.lang.Math.round(viewModelMainSvRayMarkWith);
                viewModelMainSvRayMarkWithString = java.lang.String.valueOf(viewModelMainSvRayMarkWith);
                // read viewModel.main.visibleSpeedometerAndText ? View.VISIBLE : View.INVISIBLE
                includeMainSpeedometerViewModelVisibility = viewModelVisibilityMainSpeedometerAndText ? View.VISIBLE : View.INVISIBLE;
                viewModelMainTickPaddingString = java.lang.String.valueOf(viewModelMainTickPadding);
            }
            // mainSpeedometer, not main, supplies the style and size used for the main include's
            // margin and which speedometer it shows.
            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelMainSpeedometer = null;
                if (viewModel != null) {
                    // read viewModel.mainSpeedometer
                    viewModelMainSpeedometer = viewModel.getMainSpeedometer();
                }
                updateLiveDataRegistration(7, viewModelMainSpeedometer);
                lorvano.core.model.ConfigSpeedometer viewModelMainSpeedometerValue = null;
                if (viewModelMainSpeedometer != null) {
                    viewModelMainSpeedometerValue = viewModelMainSpeedometer.getValue();
                }
                if (viewModelMainSpeedometerValue != null) {
                    includeMainSpeedometerViewModelSpeedometerStyle = viewModelMainSpeedometerValue.getSpeedometerStyle();
                    includeMainSpeedometerViewModelSpeedometerSize = viewModelMainSpeedometerValue.getSpeedometerSize();
                }
            }
            // A true value shows the secondary include and its speed label; false sets them to
            // GONE, so they take no space. switch6's checked state mirrors the same value.
            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableSecondaryPanel = null;
                if (viewModel != null) {
                    // read viewModel.enableSecondaryPanel
                    viewModelEnableSecondaryPanel = viewModel.getEnableSecondaryPanel();
                }
                updateLiveDataRegistration(8, viewModelEnableSecondaryPanel);
                viewStateIsCheckedActivateSecondarySpeedometer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSecondaryPanel != null ? viewModelEnableSecondaryPanel.getValue() : null);
                if ((dirtyFlags & 0x1900L) != 0) {
                    if(viewStateIsCheckedActivateSecondarySpeedometer) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read viewModel.enableSecondaryPanel ? View.VISIBLE : View.GONE
                viewSecondaryVisibility = viewStateIsCheckedActivateSecondarySpeedometer ? View.VISIBLE : View.GONE;
            }
            // The panel controls are enabled only when enablePanel holds 0. A null value unboxes
            // to 0 and so also enables them, while 1 disables them.
            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEnablePanel = null;
                if (viewModel != null) {
                    // read viewModel.enablePanel
                    viewModelEnablePanel = viewModel.getEnablePanel();
                }
                updateLiveDataRegistration(9, viewModelEnablePanel);
                // read viewModel.enablePanel.getValue() == 0
                viewStateIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePanel != null ? viewModelEnablePanel.getValue() : null) == 0;
            }
            // Only the secondary config's speedometerStyle is used, to choose what the secondary
            // include shows.
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> viewModelSecondarySpeedometer = null;
                if (viewModel != null) {
                    // read viewModel.secondarySpeedometer
                    viewModelSecondarySpeedometer = viewModel.getSecondarySpeedometer();
                }
                updateLiveDataRegistration(10, viewModelSecondarySpeedometer);
                lorvano.core.model.ConfigSpeedometer viewModelSecondarySpeedometerValue = null;
                if (viewModelSecondarySpeedometer != null) {
                    viewModelSecondarySpeedometerValue = viewModelSecondarySpeedometer.getValue();
                }
                if (viewModelSecondarySpeedometerValue != null) {
                    // read viewModel.secondarySpeedometer.speedometerStyle
                    viewModelSecondarySpeedometerSpeedometerStyle = viewModelSecondarySpeedometerValue.getSpeedometerStyle();
                }
            }
        }
        // Listeners are attached only on a full pass. They are set before the value sections
        // below, so on the first pass those writes can already reach the view model through them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.button6.setOnClickListener(mCallback165);
            this.button8.setOnClickListener(mCallback146);
            // Only an after-text-changed hook is installed on each edit field; the before and
            // on-change hooks and the inverse binding are left null, so edits reach the view model
            // only through onSomethingChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback169, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback160, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback170, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback171, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback172, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback173, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback174, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback175, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextNumber8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback176, (androidx.databinding.InverseBindingListener)null);
            // The two color swatches, imageView53 and the slot-21 image, use click callbacks with
            // sources 11 and 18.
            this.imageView53.setOnClickListener(mCallback156);
            this.mboundView21.setOnClickListener(mCallback163);
            // Of the two radio buttons, radioButton uses source 22 and the principal button source
            // 21; they map to onclickRadioBottom(1) and (0).
            this.radioButton.setOnClickListener(mCallback167);
            this.radioButtonSpeedometerPrincipal.setOnClickListener(mCallback166);
            // Each slider reports only progress changes; start and stop of touch tracking are not
            // hooked.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar10, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback152, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar11, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback151, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar15, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback147, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar2, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback162, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar3, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback161, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar4, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback159, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar5, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback158, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar6, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback157, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar7, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback155, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar8, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback153, (androidx.databinding.InverseBindingListener)null);
            // seekBar9 is wired with the compound-button adapter, so it is checked and unchecked
            // like a switch, and source 9 goes to onclickSwitch.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seekBar9, mCallback154, (androidx.databinding.InverseBindingListener)null);
            // Item selection on the four spinners uses sources 19, 5, 4 and 40; nothing-selected
            // is ignored.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, mCallback164, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner3, mCallback150, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner4, mCallback149, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner5, mCallback185, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch6, mCallback168, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch7, mCallback148, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch8, mCallback183, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch9, mCallback184, (androidx.databinding.InverseBindingListener)null);
            // Each battery-color label takes both a click and a long click with consecutive source
            // ids, and both end in changeColorBattery with the same index.
            this.textView103.setOnClickListener(mCallback177);
            this.textView103.setOnLongClickListener(mCallback178);
            this.textView104.setOnClickListener(mCallback179);
            this.textView104.setOnLongClickListener(mCallback180);
            this.textView105.setOnClickListener(mCallback181);
            this.textView105.setOnLongClickListener(mCallback182);
        }
        // Writing these values can call back into the view model: the text adapter changes text
        // only when it differs, and a real change fires the after-text watcher attached above.
        // Setting slider progress and spinner positions can likewise raise the progress and
        // selection callbacks.
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber, viewModelMainStartDegreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber10, viewModelMainMaxSpeedString);
            // editTextNumber13 shows the same start degree as editTextNumber but has no watcher,
            // so edits there never reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber13, viewModelMainStartDegreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber2, viewModelMainEndDegreeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber3, viewModelMainSvIndicatorWidthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber4, viewModelMainSvSpeedometerWithString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber5, viewModelMainSvDegreeBeetweenMarkString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber6, viewModelMainSvRayMarkWithString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber7, viewModelMainSvTickNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextNumber8, viewModelMainTickPaddingString);
            // The swatch backgrounds come from the indicator color and the mark color;
            // convertColorToDrawable wraps each int color in a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView53, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMainSvIndicatorColor));
            this.includeMainSpeedometer.getRoot().setVisibility(includeMainSpeedometerViewModelVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView21, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelMainSvMarkColor));
            // Float settings use their rounded form for slider progress, while the degrees, tick
            // number and tick padding go in as they are.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar10, viewModelMainSvSpeedometerWithRounded);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar11, viewModelMainSvDegreeBeetweenMarkRounded);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar2, viewModelMainStartDegree);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar3, viewModelMainEndDegree);
            // The max-speed slider is enabled by the same adjustMaxSpeed flag that checks switch8,
            // so the switch and the slider's availability always agree after a pass.
            this.seekBar4.setEnabled(viewModelMainAdjustMaxSpeed);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar4, viewModelMainMaxSpeedRounded);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar5, viewModelMainSvIndicatorWidthRounded);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar6, viewModelMainSvTickNumber);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar7, viewModelMainTickPadding);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar8, viewModelMainSvRayMarkWithRounded);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seekBar9, viewModelMainSvTickRotation);
            // Spinner positions come straight from the config's stored ints, so each must be a
            // valid index into that spinner's adapter.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, viewModelMainSpeedometerStyle);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner3, viewModelMainIndicatorStyleID);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner4, viewModelMainSpeedometerModePosition);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner5, viewModelMainSpeedometerSize);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch7, viewModelVisibilityMainSpeedometerAndText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch8, viewModelMainAdjustMaxSpeed);
        }
        // The main include's margin is set by the shared speedometerMargin adapter from the
        // mainSpeedometer size, and its setSpeedometerVisible receives the style int.
        if ((dirtyFlags & 0x1880L) != 0) {
            lorvano.view.util.BindAdapter.speedometerMargin(this.includeMainSpeedometer.getRoot(), includeMainSpeedometerViewModelSpeedometerSize);
            this.includeMainSpeedometer.setSpeedometerVisible(includeMainSpeedometerViewModelSpeedometerStyle);
        }
        // One visibility value drives both the secondary include and its speed label.
        if ((dirtyFlags & 0x1900L) != 0) {
            this.includeSecondarySpeedometer.getRoot().setVisibility(viewSecondaryVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch6, viewStateIsCheckedActivateSecondarySpeedometer);
            this.txtSpeedConfigurationSecundary.setVisibility(viewSecondaryVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.includeSecondarySpeedometer.setSpeedometerVisible(viewModelSecondarySpeedometerSpeedometerStyle);
        }
        // enablePanel gates both the text-size slider and switch7; switch7's checked state comes
        // from the main section instead.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.seekBar15.setEnabled(viewStateIsChecked);
            this.switch7.setEnabled(viewStateIsChecked);
        }
        // setTextSize takes the raw int as the text size, so slider progress 30 makes textView8
        // use size 30.
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar15, viewModelTextSize);
            this.textView8.setTextSize(viewModelTextSize);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch9, viewModelEnableForceBar);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView103, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor0BackgroundColor));
            this.textView103.setTextColor(viewModelColor0TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView104, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor1BackgroundColor));
            this.textView104.setTextColor(viewModelColor1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView105, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor2BackgroundColor));
            this.textView105.setTextColor(viewModelColor2TextColor);
        }
        // The same speedText fills the main preview label and the secondary label, whatever the
        // secondary label's visibility.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, speedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpeedConfigurationSecundary, speedText);
        }
        // The includes' own changes are flushed after this binding's values, including the
        // visibility and style set on them above.
        executeBindingsOn(includeMainSpeedometer);
        executeBindingsOn(includeSecondarySpeedometer);
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        // A long click returns the view model's answer, so it decides whether the event is
        // consumed. Sources 33, 35 and 37 belong to textView103, textView104 and textView105. A
        // null view model or an unknown source returns false, and the platform may then treat the
        // press as an ordinary click.
        switch(sourceId) {
            // Passing false as the second argument separates this long press from the plain click
            // on the same label, which passes true with the same index.
            case 33: {
                if (viewModel != null) {
                    return viewModel.changeColorBattery(0, false);
                }
                return false;
            }
            case 35: {
                if (viewModel != null) {
                    return viewModel.changeColorBattery(1, false);
                }
                return false;
            }
            case 37: {
                if (viewModel != null) {
                    return viewModel.changeColorBattery(2, false);
                }
                return false;
            }
            default: {
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2,
        long callbackArg_3) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        // With no view model yet, selections are dropped rather than queued.
        if (viewModel == null) {
            return;
        }
        // The spinner position is passed as it is. Sources: 4 spinner4, 5 spinner3, 19 spinner, 40
        // spinner5.
        switch(sourceId) {
            case 4: {
                viewModel.onSelectItem(callbackArg_2);
                break;
            }
            case 5: {
                viewModel.onNeedleSelected(callbackArg_2);
                break;
            }
            case 19: {
                viewModel.onSelectStyleSpeedometer(callbackArg_2);
                break;
            }
            case 40: {
                viewModel.onSelectSizeSpeedometer(callbackArg_2);
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // The second argument is a property code shared with the slider that edits the same value:
        // 0 start degree, 1 end degree, 2 indicator width, 3 max speed, 4 tick number, 7 tick
        // padding, 8 speedometer width, 9 degree between marks, 10 ray mark width. Typing into an
        // edit field and dragging its slider therefore call the view model with the same code.
        switch(sourceId) {
            // Source 15 is editTextNumber10, the max-speed field.
            case 15: {
                viewModel.onSomethingChanged(callbackArg_0, 3);
                break;
            }
            // Sources 24 through 31 belong in order to editTextNumber, editTextNumber2 through
            // editTextNumber8.
            case 24: {
                viewModel.onSomethingChanged(callbackArg_0, 0);
                break;
            }
            case 25: {
                viewModel.onSomethingChanged(callbackArg_0, 1);
                break;
            }
            case 26: {
                viewModel.onSomethingChanged(callbackArg_0, 2);
                break;
            }
            case 27: {
                viewModel.onSomethingChanged(callbackArg_0, 8);
                break;
            }
            case 28: {
                viewModel.onSomethingChanged(callbackArg_0, 9);
                break;
            }
            case 29: {
                viewModel.onSomethingChanged(callbackArg_0, 10);
                break;
            }
            case 30: {
                viewModel.onSomethingChanged(callbackArg_0, 4);
                break;
            }
            case 31: {
                viewModel.onSomethingChanged(callbackArg_0, 7);
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Every slider except seekBar15 goes through newValue with its property code, using the
        // same codes as the matching edit field. The fromUser flag is not passed on, so progress
        // set by executeBindings reaches the view model just like a drag.
        switch(sourceId) {
            // Source 2 is seekBar15, the text-size slider, and it has its own method instead of a
            // property code.
            case 2: {
                viewModel.sizeTextSpeedometer(callbackArg_0, callbackArg_1);
                break;
            }
            // Source 6 seekBar11 uses code 9, source 7 seekBar10 code 8, and source 8 seekBar8
            // code 10.
            case 6: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 9);
                break;
            }
            case 7: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 8);
                break;
            }
            case 8: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 10);
                break;
            }
            // Source 10 seekBar7 uses code 7, source 12 seekBar6 code 4, source 13 seekBar5 code
            // 2, source 14 seekBar4 code 3, source 16 seekBar3 code 1, and source 17 seekBar2 code
            // 0.
            case 10: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 7);
                break;
            }
            case 12: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 4);
                break;
            }
            case 13: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 2);
                break;
            }
            case 14: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 3);
                break;
            }
            case 16: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 1);
                break;
            }
            case 17: {
                viewModel.newValue(callbackArg_0, callbackArg_1, 0);
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Each switch has its own method, which receives the button and its new state. Sources: 3
        // switch7, 9 seekBar9, 23 switch6, 38 switch8, 39 switch9. A checked-state write from
        // executeBindings that changes the state lands here too.
        switch(sourceId) {
            case 3: {
                viewModel.onclickSwitchOnlyText(callbackArg_0, callbackArg_1);
                break;
            }
            case 9: {
                viewModel.onclickSwitch(callbackArg_0, callbackArg_1);
                break;
            }
            case 23: {
                viewModel.onclickSwitchEnableSecondary(callbackArg_0, callbackArg_1);
                break;
            }
            case 38: {
                viewModel.onclickSwitchMaxSpeed(callbackArg_0, callbackArg_1);
                break;
            }
            case 39: {
                viewModel.onclickSwitchEnableBarForceMotor(callbackArg_0, callbackArg_1);
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        lorvano.view.act.editSpeedometer.viewmodel.EditSpeedometerVM viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Sources: 1 button8 runs speedTest, 20 button6 runs reset, 11 and 18 open color changes 6
        // and 5 for the indicator and mark swatches, and 21 and 22 are the radio buttons.
        switch(sourceId) {
            case 1: {
                viewModel.speedTest();
                break;
            }
            case 11: {
                viewModel.onClickChangeColor(6);
                break;
            }
            case 18: {
                viewModel.onClickChangeColor(5);
                break;
            }
            case 20: {
                viewModel.reset();
                break;
            }
            case 21: {
                viewModel.onclickRadioBottom(0);
                break;
            }
            case 22: {
                viewModel.onclickRadioBottom(1);
                break;
            }
            // A plain click on a battery-color label passes true, and its result is ignored
            // because click listeners return nothing.
            case 32: {
                viewModel.changeColorBattery(0, true);
                break;
            }
            case 34: {
                viewModel.changeColorBattery(1, true);
                break;
            }
            case 36: {
                viewModel.changeColorBattery(2, true);
                break;
            }
        }
    }
}
