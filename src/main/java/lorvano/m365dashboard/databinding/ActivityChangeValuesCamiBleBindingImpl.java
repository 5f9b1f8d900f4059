/*
 * Connects the change-values screen's views to a ChangeValuesCamiBleVM. The constructor maps the
 * inflated view tree into fields, wires two included bindings and builds twelve callback objects,
 * each tagged with a source id. Setting the model or updating an observed LiveData sets bits in a
 * dirty mask. executeBindings takes and clears that mask under the lock, reads only the LiveData
 * whose bits are set, re-registers observers, and pushes text, enabled state, checked state and
 * visibility into the views. User input flows back through the two _internalCallback methods,
 * which dispatch on the source id to model methods and do nothing while no model is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing both callback Listener interfaces lets every OnTextChanged and OnClickListener
 * object built in the constructor call back into this binding, passing its source id so one method
 * per event kind can route to the right model call.
 */
public class ActivityChangeValuesCamiBleBindingImpl extends ActivityChangeValuesCamiBleBinding implements lorvano.m365dashboard.generated.callback.OnTextChanged.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts; mapBindings uses it to create their child bindings in
     * slots 16 and 17, which the constructor later hands on as cardView7 and include18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total number of binding slots; the constructor passes the same count to
        // mapBindings and casts indices 0 to 27 from the resulting array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Index 1 is the ConstraintLayout kept as mboundView1, so both included layouts are
        // children of that view.
        sIncludes.setIncludes(1, 
            new String[] {"item_camible_ble", "item_camible_ble_limiter"},
            new int[] {16, 17},
            new int[] {R.layout.item_camible_ble, R.layout.item_camible_ble_limiter});
        // Views found only by resource id get slots 18 to 27; executeBindings never writes to
        // them, but some are passed as arguments to model calls in the callbacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 18);
        sViewsWithIds.put(R.id.toolbar_ads, 19);
        sViewsWithIds.put(R.id.textView25, 20);
        sViewsWithIds.put(R.id.cardView6, 21);
        sViewsWithIds.put(R.id.inputValueBreak, 22);
        sViewsWithIds.put(R.id.inputValueAccelerate, 23);
        sViewsWithIds.put(R.id.cardView5, 24);
        sViewsWithIds.put(R.id.constraintLayout, 25);
        sViewsWithIds.put(R.id.cardView4, 26);
        sViewsWithIds.put(R.id.textLimit, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text field with no id of its own, reached only through its slot 13: its text comes from
     * model.getLimitCamiBle, its enabled state follows limitSpeed, and its edits reach callback id
     * 10.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback128;
    /**
     * Each callback field holds one listener whose id picks the branch in the dispatch methods;
     * for example mCallback136 carries id 12, is set on floatingActionButton4, and ends in
     * model.save.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks root and fills a 28-element array indexed by the slot numbers set up in
     * the static block and the layout's tags.
     */
    public ActivityChangeValuesCamiBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityChangeValuesCamiBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, matching cases 0 to 6 in onFieldChange and
        // the ids given to updateLiveDataRegistration and the included bindings.
        super(bindingComponent, root, 7
            , (android.widget.RadioGroup) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (lorvano.m365dashboard.databinding.ItemCamibleBleBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            );
        // Tags on views that bindings write to are cleared once each view has been captured, so
        // only the root keeps a binding tag.
        this.androidQuestionOne.setTag(null);
        this.applyBreakSensitivity.setTag(null);
        this.applyThrottleSensitivity.setTag(null);
        // Registering the include as contained lets this binding track its changes (local field 3)
        // and forward lifecycle and pending-binding checks to it.
        setContainedBinding(this.cardView7);
        this.floatingActionButton4.setTag(null);
        this.imageView43.setTag(null);
        setContainedBinding(this.include18);
        this.inputBreakValue.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.radioPink.setTag(null);
        this.radioRed.setTag(null);
        this.radioWhite.setTag(null);
        this.switch3.setTag(null);
        this.switchEnableLimitSpeed.setTag(null);
        this.textValueAccelerate.setTag(null);
        this.textView63.setTag(null);
        // Marks root as owned by this binding so later lookups on the root view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback128 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 4);
        mCallback136 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 12);
        mCallback132 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        mCallback129 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback125 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback133 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 9);
        mCallback126 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback134 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 10);
        mCallback130 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback127 = new lorvano.m365dashboard.generated.callback.OnTextChanged(this, 3);
        mCallback135 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        mCallback131 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        // Replaces the all-ones starting mask with exactly 0x100 and schedules the first pass,
        // which is the pass where listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are dropped, but every mask tested in
                // executeBindings contains 0x100, so this one bit refreshes all bound views and
                // re-attaches listeners.
                mDirtyFlags = 0x100L;
        }
        cardView7.invalidateAll();
        include18.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters, field-change handlers and executeBindings
        // all read or write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if either included binding still has unapplied changes, even when this
        // binding's own mask is zero.
        if (cardView7.hasPendingBindings()) {
            return true;
        }
        if (include18.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id setModel notifies. Any other id returns
        // false without touching state, so callers can tell the variable does not belong here.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ChangeValuesCamiBleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.ChangeValuesCamiBleVM Model) {
        // mModel is assigned before bit 7 (0x80) is set, so the pass triggered below always reads
        // the new model. Every read mask in executeBindings contains 0x80, but the listener block
        // tests only 0x100, so swapping models refreshes the views without re-attaching callbacks.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding with the same id that setVariable maps to the model.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle as this one.
        cardView7.setLifecycleOwner(lifecycleOwner);
        include18.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 4, 5, 6) or to an
        // included binding (1, 3). Each handler sets its bit and returns true so the superclass
        // schedules a rebind; unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBreaks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude18((lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding) object, fieldId);
            case 2 :
                return onChangeModelLimitSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCardView7((lorvano.m365dashboard.databinding.ItemCamibleBleBinding) object, fieldId);
            case 4 :
                return onChangeModelAccelometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEnableWheels((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelLastVersionBle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelBreaks(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBreaks, int fieldId) {
        // Only fieldId 0 marks the breaks bit (0x1); any other field id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude18(lorvano.m365dashboard.databinding.ItemCamibleBleLimiterBinding Include18, int fieldId) {
        // Sets bit 1 (0x2), which no read mask in executeBindings contains, so the pass it
        // triggers only reaches executeBindingsOn for the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLimitSpeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLimitSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardView7(lorvano.m365dashboard.databinding.ItemCamibleBleBinding CardView7, int fieldId) {
        // Sets bit 3 (0x8), which, like bit 1, appears in no read mask and only leads to the
        // trailing executeBindingsOn calls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccelometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelAccelometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnableWheels(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnableWheels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLastVersionBle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLastVersionBle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLimitSpeed = null;
        boolean modelEnableWheelsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelAccelometer = null;
        // The model is read once into a local so the whole pass works against one instance even if
        // setModel runs concurrently.
        lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLastVersionBle = null;
        java.lang.String modelBreaksGetValue = null;
        java.lang.String modelAccelometerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelEnableWheels = null;
        int modelLastVersionBleGetValueIntViewVISIBLEViewGONE = 0;
        boolean modelLastVersionBleGetValue = false;
        boolean modelLimitSpeedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBreaks = null;
        java.lang.String modelLimitCamiBle = null;
        boolean modelBreaksGetValueIsEmpty = false;
        boolean modelAccelometerGetValueIsEmpty = false;

        // 0x1f5 is the union of bits 0, 2, 4, 5, 6, 7 and 8. If only bit 1 or 3 is set, for
        // example 0x2 from include18, no model value is read at all.
        if ((dirtyFlags & 0x1f5L) != 0) {


            // 0x181 is breaks (0x1) plus model (0x80) plus full refresh (0x100), so breaks is
            // re-read when its LiveData fires, the model changes, or everything is invalidated.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (model != null) {
                        // read model.breaks
                        modelBreaks = model.getBreaks();
                    }
                    // Re-pointing slot 0 removes the observer on the previous LiveData. With a
                    // null model, modelBreaks stays null and slot 0 ends up observing nothing.
                    updateLiveDataRegistration(0, modelBreaks);


                    if (modelBreaks != null) {
                        // read model.breaks.getValue()
                        modelBreaksGetValue = modelBreaks.getValue();
                    }


                    // Only an exact empty string counts as empty. A null value leaves the flag
                    // false, so the field stays enabled and its text is set to null.
                    if (modelBreaksGetValue != null) {
                        // read model.breaks.getValue().equals("")
                        modelBreaksGetValueIsEmpty = modelBreaksGetValue.equals("");
                    }
                // Bits 13 and 14 are set only in this local copy, which is discarded when the pass
                // ends.
                if((dirtyFlags & 0x181L) != 0) {
                    if(modelBreaksGetValueIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (model != null) {
                        // read model.limitSpeed
                        modelLimitSpeed = model.getLimitSpeed();
                    }
                    updateLiveDataRegistration(2, modelLimitSpeed);


                    // safeUnbox turns a null Boolean into false, so an unset limitSpeed shows the
                    // switch unchecked and mboundView13 disabled.
                    if (modelLimitSpeed != null) {
                        // read model.limitSpeed.getValue()
                        modelLimitSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLimitSpeed.getValue());
                    }
            }
            // 0x190 is accelometer (0x10) plus model and full refresh; empty handling matches
            // breaks.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (model != null) {
                        // read model.accelometer
                        modelAccelometer = model.getAccelometer();
                    }
                    updateLiveDataRegistration(4, modelAccelometer);


                    if (modelAccelometer != null) {
                        // read model.accelometer.getValue()
                        modelAccelometerGetValue = modelAccelometer.getValue();
                    }


                    if (modelAccelometerGetValue != null) {
                        // read model.accelometer.getValue().equals("")
                        modelAccelometerGetValueIsEmpty = modelAccelometerGetValue.equals("");
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(modelAccelometerGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x180 has no LiveData bit, so the limit text is recomputed only on a new model or a
            // full refresh, never when one of the observed LiveData changes.
            if ((dirtyFlags & 0x180L) != 0) {



                    // Called with the root view's Context, so the text comes from whatever the
                    // model derives from that context.
                    if (model != null) {
                        // read model.getLimitCamiBle(getRoot().getContext())
                        modelLimitCamiBle = model.getLimitCamiBle(getRoot().getContext());
                    }
            }
            // 0x1a0 is enableWheels (0x20) plus model and full refresh; a null value unboxes to
            // false.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (model != null) {
                        // read model.enableWheels
                        modelEnableWheels = model.isEnableWheels();
                    }
                    updateLiveDataRegistration(5, modelEnableWheels);


                    if (modelEnableWheels != null) {
                        // read model.enableWheels.getValue()
                        modelEnableWheelsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelEnableWheels.getValue());
                    }
            }
            // 0x1c0 covers lastVersionBle (0x40). True gives VISIBLE; false or null gives GONE,
            // which also removes the views from layout.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (model != null) {
                        // read model.lastVersionBle
                        modelLastVersionBle = model.getLastVersionBle();
                    }
                    updateLiveDataRegistration(6, modelLastVersionBle);


                    if (modelLastVersionBle != null) {
                        // read model.lastVersionBle.getValue()
                        modelLastVersionBleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLastVersionBle.getValue());
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(modelLastVersionBleGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.lastVersionBle.getValue() ? View.VISIBLE : View.GONE
                    modelLastVersionBleGetValueIntViewVISIBLEViewGONE = ((modelLastVersionBleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Both views always share one visibility, recomputed under the same mask that read the
            // value.
            this.androidQuestionOne.setVisibility(modelLastVersionBleGetValueIntViewVISIBLEViewGONE);
            this.textView63.setVisibility(modelLastVersionBleGetValueIntViewVISIBLEViewGONE);
        }
        // Listeners are attached only when bit 8 is set. They do not need re-attaching on a model
        // swap because each callback reads mModel when the event fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.applyBreakSensitivity.setOnClickListener(mCallback125);
            this.applyThrottleSensitivity.setOnClickListener(mCallback126);
            this.floatingActionButton4.setOnClickListener(mCallback136);
            this.imageView43.setOnClickListener(mCallback135);
            // Only the on-change hook is installed; the before, after and inverse-binding slots
            // stay null, so edits reach the model only through callback 3 and are not written back
            // to LiveData automatically.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputBreakValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback127, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback134, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.radioPink.setOnClickListener(mCallback132);
            this.radioRed.setOnClickListener(mCallback131);
            this.radioWhite.setOnClickListener(mCallback130);
            this.switch3.setOnClickListener(mCallback129);
            this.switchEnableLimitSpeed.setOnClickListener(mCallback133);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textValueAccelerate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback128, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Both includes get the same model instance, and their own passes run later in
            // executeBindingsOn.
            this.cardView7.setModel(model);
            this.include18.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelLimitCamiBle);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The field is disabled only when breaks holds exactly an empty string; text is
            // applied in the same block from the same read.
            this.inputBreakValue.setEnabled(!modelBreaksGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBreakValue, modelBreaksGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The limit text field and the switch share limitSpeed, so the field is editable only
            // while the switch shows checked.
            this.mboundView13.setEnabled(modelLimitSpeedGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnableLimitSpeed, modelLimitSpeedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, modelEnableWheelsGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Same rule as the breaks field: disabled only for an empty string, enabled for null
            // or any other text.
            this.textValueAccelerate.setEnabled(!modelAccelometerGetValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValueAccelerate, modelAccelometerGetValue);
        }
        // The includes are flushed after this binding's own views, so one pass brings parent and
        // includes up to date together.
        executeBindingsOn(cardView7);
        executeBindingsOn(include18);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Id 3 is the watcher on inputBreakValue. The typed text goes to onLimitChange with the
        // inputValueBreak view and flag false; id 4 repeats this for the accelerate pair.
        if (sourceId == 3) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // mModel is read when the event fires, so handlers follow the current model. With no
            // model set, the event is dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.onLimitChange((CharSequence) callback_arg0, getRoot().getContext(), inputValueBreak, false)

                model.onLimitChange((CharSequence) callbackArg_0, getRoot().getContext(), inputValueBreak, false);
            }
        }
        else if (sourceId == 4) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.onLimitChange((CharSequence) callback_arg0, getRoot().getContext(), inputValueAccelerate, false)

                model.onLimitChange((CharSequence) callbackArg_0, getRoot().getContext(), inputValueAccelerate, false);
            }
        }
        else if (sourceId == 10) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // Id 10 is the watcher on mboundView13. It passes textLimit and the flag true, the
            // only text callback that does so.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.onLimitChange((CharSequence) callback_arg0, getRoot().getContext(), textLimit, true)

                model.onLimitChange((CharSequence) callbackArg_0, getRoot().getContext(), textLimit, true);
            }
        }
    }
    /**
     * Click ids map to views as wired in executeBindings: 1 applyBreakSensitivity, 2
     * applyThrottleSensitivity, 5 switch3, 6 radioWhite, 7 radioRed, 8 radioPink, 9
     * switchEnableLimitSpeed, 11 imageView43, 12 floatingActionButton4. The clicked view argument
     * is never used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // The break apply button sends the inputValueBreak view with flag true; id 2 sends
            // inputValueAccelerate with false.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.applyValue(getRoot().getContext(), inputValueBreak, true)
                model.applyValue(getRoot().getContext(), inputValueBreak, true);
            }
        }
        else if (sourceId == 11) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // The help icon passes only the root context.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.helpLimitSpeed(getRoot().getContext())
                model.helpLimitSpeed(getRoot().getContext());
            }
        }
        else if (sourceId == 12) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // The floating action button triggers save with the root context, the same as every
            // other context-taking call here.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.save(getRoot().getContext())
                model.save(getRoot().getContext());
            }
        }
        else if (sourceId == 9) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // The limit-speed switch calls the model without arguments; its checked state is then
            // redrawn from limitSpeed when that LiveData changes.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.onClickEnableLimitSpeed()
                model.onClickEnableLimitSpeed();
            }
        }
        else if (sourceId == 6) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // Each of the three radio buttons passes its own fixed code string and, in every case,
            // switch3 as the view argument.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.changeColor(getRoot().getContext(), "00", switch3)
                model.changeColor(getRoot().getContext(), "00", switch3);
            }
        }
        else if (sourceId == 8) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.changeColor(getRoot().getContext(), "08", switch3)
                model.changeColor(getRoot().getContext(), "08", switch3);
            }
        }
        else if (sourceId == 2) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.applyValue(getRoot().getContext(), inputValueAccelerate, false)
                model.applyValue(getRoot().getContext(), inputValueAccelerate, false);
            }
        }
        else if (sourceId == 5) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            // The switch3 click passes switch3 itself; its checked state is later driven by
            // enableWheels.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.applyWheel10(getRoot().getContext(), switch3)
                model.applyWheel10(getRoot().getContext(), switch3);
            }
        }
        else if (sourceId == 7) {
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            lorvano.view.viewmodel.ChangeValuesCamiBleVM model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // model.changeColor(getRoot().getContext(), "04", switch3)
                model.changeColor(getRoot().getContext(), "04", switch3);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.breaks
        flag 1 (0x2L): include18
        flag 2 (0x4L): model.limitSpeed
        flag 3 (0x8L): cardView7
        flag 4 (0x10L): model.accelometer
        flag 5 (0x20L): model.enableWheels
        flag 6 (0x40L): model.lastVersionBle
        flag 7 (0x80L): model
        flag 8 (0x100L): null
        flag 9 (0x200L): model.lastVersionBle.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): model.lastVersionBle.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): model.accelometer.getValue().equals("")
        flag 12 (0x1000L): model.accelometer.getValue().equals("")
        flag 13 (0x2000L): model.breaks.getValue().equals("")
        flag 14 (0x4000L): model.breaks.getValue().equals("")
    flag mapping end*/
}
