/*
 * Shows one BatteryInfo entry of an ItemInfoBatteryVM and forwards user input back to it. Two
 * observed slots feed mDirtyFlags: slot 0 is the model (bit 0x1) and slot 1 is model.batteryInfo
 * (bit 0x2), while invalidateAll sets 0x4. executeBindings snapshots and clears those bits,
 * re-reads only the values whose bits are set, then updates the views. Click, check and
 * item-selected events arrive through the _internalCallback methods, which look up mModel at event
 * time. Listeners are attached only on the 0x4 pass, which the constructor triggers.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBatteryInfoBindingImpl extends ItemBatteryInfoBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener, lorvano.m365dashboard.generated.callback.OnCheckedChangeListener.Listener, lorvano.m365dashboard.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven views, slots 0 to 6, are found through their
        // layout tags.
        sViewsWithIds = null;
    }
    // Inverse binding: writes the spinner selection back to model.batteryInfo.recoverySelected
    private androidx.databinding.InverseBindingListener spinnerBreakingandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the position only when both model and batteryInfo are non-null; otherwise the
            // selection is dropped.
            int selectedItemPosition = spinnerBreaking.getSelectedItemPosition();
            lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
            if (model != null) {
                lorvano.core.model.BatteryInfo modelBatteryInfo = model.getBatteryInfo();
                if (modelBatteryInfo != null) {
                    modelBatteryInfo.setRecoverySelected(selectedItemPosition);
                }
            }
        }
    };
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The four callbacks each carry a source id that the _internalCallback methods switch on: 1
     * the card, 2 the switch, 3 the spinner, 4 the info icon imageView49.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ItemBatteryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBatteryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two registrations: slot 0 for the model in setModel,
        // slot 1 for batteryInfo in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Every mapped view was found by tag, so each tag is reset to null here.
        this.imageView38.setTag(null);
        this.imageView49.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerBreaking.setTag(null);
        this.switch1.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // Callbacks are built before invalidateAll, so the first binding pass can attach them.
        mCallback8 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback6 = new lorvano.m365dashboard.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback7 = new lorvano.m365dashboard.generated.callback.OnItemSelected(this, 3);
        mCallback5 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full pass: it falls inside both masks 0x7 and 0x5 and alone
                // satisfies the 0x4 test that attaches listeners.
                mDirtyFlags = 0x4L;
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
        // Only id 25 is handled; other ids return false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemInfoBatteryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemInfoBatteryVM Model) {
        // Shifts the slot-0 observer onto the new model; the batteryInfo observer moves later, in
        // executeBindings, once the new model's batteryInfo is read.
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemInfoBatteryVM) object, fieldId);
            case 1 :
                return onChangeModelBatteryInfo((lorvano.core.model.BatteryInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemInfoBatteryVM Model, int fieldId) {
        // Only fieldId 0 from the model counts; other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBatteryInfo(lorvano.core.model.BatteryInfo ModelBatteryInfo, int fieldId) {
        // A batteryInfo change sets only 0x2; since 0x2 & 0x5 is 0, the next pass refreshes the
        // battery fields and their views but leaves colorTint, valueee and textView10 untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set by a change during this pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        java.lang.String modelValueee = null;
        int modelValueeeIsEmptyVisibility = 0;
        boolean modelBatteryInfoEnable = false;
        int modelBatteryInfoIsListVisibility = 0;
        int modelBatteryInfoRecoverySelected = 0;
        int modelBatteryInfoImageCell = 0;
        int modelBatteryInfoOnlySwithVisibility = 0;
        int modelBatteryInfoName = 0;
        int modelColorTint = 0;
        int modelBatteryInfoHelpTextVisibility = 0;

        // Any of the three bits reloads every batteryInfo field; with batteryInfo null they stay
        // false or 0, so helpText 0 (not -1) leaves imageView49 visible.
        if ((dirtyFlags & 0x7L) != 0) {
                lorvano.core.model.BatteryInfo modelBatteryInfo = null;
                boolean modelBatteryInfoOnlySwith = false;
                boolean modelBatteryInfoIsList = false;
                int modelBatteryInfoHelpText = 0;

                if (model != null) {
                    // read model.batteryInfo
                    modelBatteryInfo = model.getBatteryInfo();
                }
                // Re-registers slot 1 on the batteryInfo just read, so a model that swaps its
                // batteryInfo keeps the binding observing the current one.
                updateRegistration(1, modelBatteryInfo);


                if (modelBatteryInfo != null) {
                    // read model.batteryInfo.enable
                    modelBatteryInfoEnable = modelBatteryInfo.isEnable();
                    // read model.batteryInfo.helpText
                    modelBatteryInfoHelpText = modelBatteryInfo.getHelpText();
                    // read model.batteryInfo.onlySwith
                    modelBatteryInfoOnlySwith = modelBatteryInfo.getOnlySwith();
                    // read model.batteryInfo.name
                    modelBatteryInfoName = modelBatteryInfo.getName();
                    // read model.batteryInfo.recoverySelected
                    modelBatteryInfoRecoverySelected = modelBatteryInfo.getRecoverySelected();
                    // read model.batteryInfo.imageCell
                    modelBatteryInfoImageCell = modelBatteryInfo.getImageCell();
                    // read model.batteryInfo.isList
                    modelBatteryInfoIsList = modelBatteryInfo.isList();
                }
            // Bits from 0x8 up are OR'd only into the local snapshot to record which side of each
            // condition was taken; mDirtyFlags is not touched.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBatteryInfoOnlySwith) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBatteryInfoIsList) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (model.batteryInfo.helpText) == (-1)
                boolean modelBatteryInfoHelpTextNone = (modelBatteryInfoHelpText) == (-1);
                // read (model.batteryInfo.onlySwith) ? (View.VISIBLE) : (View.GONE)
                modelBatteryInfoOnlySwithVisibility = ((modelBatteryInfoOnlySwith) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (model.batteryInfo.isList) ? (View.VISIBLE) : (View.GONE)
                modelBatteryInfoIsListVisibility = ((modelBatteryInfoIsList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // helpText -1 hides the info icon; any other value shows it.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelBatteryInfoHelpTextNone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ((model.batteryInfo.helpText) == (-1)) ? (View.GONE) : (View.VISIBLE)
                modelBatteryInfoHelpTextVisibility = ((modelBatteryInfoHelpTextNone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // colorTint and valueee are read only for the model or full-pass bits (mask 0x5), not
            // when only batteryInfo changed.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (model != null) {
                        // read model.colorTint
                        modelColorTint = model.getColorTint();
                        // read model.valueee
                        modelValueee = model.getValueee();
                    }

                    boolean modelValueeeIsEmpty = false;
                    // A null valueee leaves the flag false, so textView10 stays VISIBLE and
                    // receives null text.
                    if (modelValueee != null) {
                        // read model.valueee.isEmpty()
                        modelValueeeIsEmpty = modelValueee.isEmpty();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(modelValueeeIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (model.valueee.isEmpty()) ? (View.GONE) : (View.VISIBLE)
                    modelValueeeIsEmptyVisibility = ((modelValueeeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // ImageView.setImageTintList exists only from API 21, so on older devices the tint
                // is skipped while the text updates still run.
                if (getBuildSdkInt() >= 21) {

                        this.imageView38.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColorTint));
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, modelValueee);
                this.textView10.setVisibility(modelValueeeIsEmptyVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // BindAdapter.loadImage gets the imageCell value, which is 0 when batteryInfo is null.
            lorvano.view.util.BindAdapter.loadImage(this.imageView38, modelBatteryInfoImageCell);
            this.imageView49.setVisibility(modelBatteryInfoHelpTextVisibility);
            // Pushes recoverySelected into the spinner; the reverse direction goes through the
            // inverse listener attached below.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerBreaking, modelBatteryInfoRecoverySelected);
            this.spinnerBreaking.setVisibility(modelBatteryInfoIsListVisibility);
            // Sets the switch from batteryInfo.enable; with a null inverse listener below,
            // toggling the switch does not write enable back and only reaches model.onClick.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, modelBatteryInfoEnable);
            this.switch1.setVisibility(modelBatteryInfoOnlySwithVisibility);
            // name is an int, so this setText overload treats it as a string resource id.
            this.textView9.setText(modelBatteryInfoName);
        }
        // Only the 0x4 pass attaches listeners; the callbacks resolve mModel when they fire, so
        // swapping models needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

                this.imageView49.setOnClickListener(mCallback8);
                this.mboundView0.setOnClickListener(mCallback5);
                // The spinner gets both mCallback7, which forwards to model.onSelectItem, and the
                // inverse listener, which stores the position in batteryInfo.recoverySelected.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerBreaking, mCallback7, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, spinnerBreakingandroidSelectedItemPositionAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, mCallback6, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Routes clicks by source id. Id 4 (imageView49) calls onClickInfo with batteryInfo.helpText
     * and does nothing when model or batteryInfo is null. Id 1 (the card) calls onClickCell. Both
     * pass the root view's Context.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.batteryInfo.helpText
        int modelBatteryInfoHelpText = 0;
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.batteryInfo != null
        boolean modelBatteryInfoJavaLangObjectNull = false;
        // model.batteryInfo
        lorvano.core.model.BatteryInfo modelBatteryInfo = null;

        switch(sourceId) {
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.batteryInfo
                    modelBatteryInfo = model.getBatteryInfo();
                    // model.batteryInfo != null
                    modelBatteryInfoJavaLangObjectNull = (modelBatteryInfo) != (null);
                    if (modelBatteryInfoJavaLangObjectNull) {
                        // model.batteryInfo.helpText
                        modelBatteryInfoHelpText = modelBatteryInfo.getHelpText();
                        // model.onClickInfo(context, model.batteryInfo.helpText)
                        model.onClickInfo(getRoot().getContext(), modelBatteryInfoHelpText);
                    }
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.onClickCell(context)
                    model.onClickCell(getRoot().getContext());
    
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, since mCallback6 on switch1 is the only checked-change callback; a
     * null model drops the event.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // model.onClick(callbackArg_0,callbackArg_1)
            model.onClick(callbackArg_0, callbackArg_1);

        }
    }
    /**
     * Only mCallback7 on the spinner reaches here; the adapter view, item view, position and id go
     * to model.onSelectItem unchanged, and nothing happens with a null model.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0,
        android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemInfoBatteryVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // model.onSelectItem(callbackArg_0,callbackArg_1,callbackArg_2,callbackArg_3)
            model.onSelectItem(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);

        }
    }
}
