/*
 * Binds an ItemFilterVM to the ranking filter row. It watches the model and its ConfigRanking,
 * recomputes chip, radio-button and country-text state in executeBindings, and routes six click
 * sources back to the model. Changes reach the views in three steps: setModel or an observed
 * property change sets a bit in mDirtyFlags and requests a rebind, then executeBindings takes and
 * clears those bits, then it reads the model afresh. Click listeners are installed only on the
 * pass started by invalidateAll, and they read mModel at click time, so swapping the model needs
 * no new listeners.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The ranking filter row: country filter (its chip's close icon clears it), grouping by country,
 * the groups sheet, and the date filters 1, 2 and 3 (day, week, month).
 */
public class ItemFilterRankingBindingImpl extends ItemFilterRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids use slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.chipGroup, 1);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.chipGroupMid, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView27, 3);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView32, 4);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rbBlue, 5);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rbGreen, 6);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rbRed, 7);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.rgTask, 8);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textCountry, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback wraps this binding with its own id from 1 to 6; a click comes back to
     * _internalCallbackOnClick with that id, and the id picks the model method to call.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Array size 10 is the root in slot 0 plus the nine ids mapped to slots 1 through 9 above.
     */
    public ItemFilterRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFilterRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observed slot to the model (0) and one to its
        // ConfigRanking (1); the casts pass slots 1 to 9 in the order the parent constructor
        // expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.chip.ChipGroup) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback5 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback6 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        // invalidateAll sets bit 0x4, which passes both the 0x7 check and the 0x4 check, so the
        // first pass binds every value and also installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every block of
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the bare 0x4 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is recognised and it goes to setModel after a cast, so an object of
        // another type throws ClassCastException; any other id returns false and leaves the
        // binding untouched.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemFilterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemFilterVM Model) {
        // Moves observation slot 0 to the new model, so property changes on the old model stop
        // reaching onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read the model, but without 0x4 it does
            // not reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 25 changed, then schedules the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, where 0 is the model and 1 is its
        // ConfigRanking; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemFilterVM) object, fieldId);
            case 1 :
                return onChangeModelConfigRanking((lorvano.view.model.ConfigRanking) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemFilterVM Model, int fieldId) {
        // Only whole-object changes and the configRanking and filterCountry properties set bit
        // 0x1; any other model property returns false and causes no rebind.
        if (fieldId == BR._all || fieldId == BR.configRanking || fieldId == BR.filterCountry) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConfigRanking(lorvano.view.model.ConfigRanking ModelConfigRanking, int fieldId) {
        // Bit 0x2 marks changes inside the ConfigRanking; executeBindings treats it like 0x1,
        // since both fall under 0x7.
        if (fieldId == BR._all || fieldId == BR.filterByDate || fieldId == BR.filterCountry) {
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
            // The bits are read and cleared under the lock, so a change that arrives while the
            // views are updating sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
        lorvano.view.model.ConfigRanking modelConfigRanking = null;
        lorvano.listener.RankingFragmentVMListener modelListener = null;
        java.lang.String modelGetCountryRootContext = null;
        java.lang.String modelConfigRankingFilterCountry = null;
        boolean modelConfigRankingFilterCountryEmpty = false;
        int modelConfigRankingFilterByDate = 0;
        boolean modelConfigRankingFilterByDateInt1 = false;
        boolean modelConfigRankingFilterByDateInt2 = false;
        boolean modelConfigRankingFilterByDateInt3 = false;

        // 0x7 covers the model, its ConfigRanking and the initial full pass, and any one of them
        // re-reads every value.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model every value keeps its default: config and listener null,
                // country text null, filterByDate 0.
                if (model != null) {
                    // read model.configRanking
                    modelConfigRanking = model.getConfigRanking();
                    // read model.listener
                    modelListener = model.getListener();
                    // read model.getCountry(context)
                    modelGetCountryRootContext = model.getCountry(getRoot().getContext());
                }
                // Re-registered on every pass so that slot 1 follows whichever ConfigRanking the
                // model now returns; a null drops the old observation.
                updateRegistration(1, modelConfigRanking);


                // A null ConfigRanking leaves filterCountry null, which TextUtils.isEmpty treats
                // as empty, and filterByDate 0, which matches none of 1, 2 or 3.
                if (modelConfigRanking != null) {
                    // read model.configRanking.filterCountry
                    modelConfigRankingFilterCountry = modelConfigRanking.getFilterCountry();
                    // read model.configRanking.filterByDate
                    modelConfigRankingFilterByDate = modelConfigRanking.getFilterByDate();
                }
                // read TextUtils.isEmpty(model.configRanking.filterCountry)
                modelConfigRankingFilterCountryEmpty = android.text.TextUtils.isEmpty(modelConfigRankingFilterCountry);
                // read model.configRanking.filterByDate == 1, 2, 3
                modelConfigRankingFilterByDateInt1 = (modelConfigRankingFilterByDate) == (1);
                modelConfigRankingFilterByDateInt2 = (modelConfigRankingFilterByDate) == (2);
                modelConfigRankingFilterByDateInt3 = (modelConfigRankingFilterByDate) == (3);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.chipGroupMid.setCloseIconVisible(!modelConfigRankingFilterCountryEmpty);
            // The close icon above shows only when filterCountry is non-empty; closeChip then runs
            // on every such pass with the chip, the listener and the ConfigRanking, and the last
            // two may be null.
            lorvano.view.viewmodel.item.ItemFilterVM.closeChip(this.chipGroupMid, 1, modelListener, modelConfigRanking);
            // filterByDate 2, for example, leaves rbBlue off, rbGreen on and rbRed off; 0, or any
            // value outside 1 to 3, leaves all three off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBlue, modelConfigRankingFilterByDateInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGreen, modelConfigRankingFilterByDateInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRed, modelConfigRankingFilterByDateInt3);
            // The country text comes from model.getCountry with the root's Context, and it is null
            // when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCountry, modelGetCountryRootContext);
        }
        // Listeners go on only when bit 0x4 is set, which happens on the pass after invalidateAll;
        // setModel alone never sets that bit.
        if ((dirtyFlags & 0x4L) != 0) {

            // Callback ids map to views as follows: 1 is the country text, 2 and 3 are the two
            // images, and 4 to 6 are the blue, green and red radios.
            this.textCountry.setOnClickListener(mCallback1);
            this.imageView27.setOnClickListener(mCallback2);
            this.imageView32.setOnClickListener(mCallback3);
            this.rbBlue.setOnClickListener(mCallback4);
            this.rbGreen.setOnClickListener(mCallback5);
            this.rbRed.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel into a local and does nothing when it is null, so a click before
        // setModel, or after setModel(null), is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Passes the row's country TextView along with the Context.
                    model.onclickFilter(getRoot().getContext(), this.textCountry);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached by a click on imageView27.
                    model.onClickGroupBy(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached by a click on imageView32.
                    model.settingsGroups(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Sends the clicked view and the value 1, the same value executeBindings
                    // compares filterByDate with to check rbBlue.
                    model.onClickChangeFilterByDate(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Value 2, which executeBindings pairs with rbGreen.
                    model.onClickChangeFilterByDate(callbackArg_0, 2);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemFilterVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Value 3, which executeBindings pairs with rbRed.
                    model.onClickChangeFilterByDate(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.configRanking
        flag 2 (0x4L): null
    flag mapping end*/
}
