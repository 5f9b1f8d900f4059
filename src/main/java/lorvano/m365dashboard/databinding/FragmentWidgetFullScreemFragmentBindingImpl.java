/*
 * Binds a MovementMeasureVM to a full-screen dashboard layout built from text views, image views,
 * progress bars, two included speedometers layouts and six included item_measure layouts. Each
 * MutableLiveData the model exposes is observed under its own local field id. A change sets the
 * matching bit in mDirtyFlags and asks for a rebind, and executeBindings then re-reads only the
 * values whose bits are set, pushes them to the views and finally runs the included bindings.
 * Clicks and long presses reach numbered callback objects that route into the two
 * _internalCallback methods, which call model methods, often with one element of model.listCustom.
 * Views keep default values until setModel supplies a model, and LiveData updates arrive only
 * after a lifecycle owner is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.ConfigSpeedometer;
import lorvano.m365dashboard.R;
import lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM;
import lorvano.view.model.OptionStateSwitch;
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
 * Implements both callback Listener interfaces so that the callback objects built in the
 * constructor, each holding this binding and a numeric id, can route a click or long press into
 * _internalCallbackOnClick or _internalCallbackOnLongClick, where that id selects the model call
 * to make.
 */
public class FragmentWidgetFullScreemFragmentBindingImpl extends FragmentWidgetFullScreemFragmentBinding implements lorvano.m365dashboard.generated.callback.OnLongClickListener.Listener, lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Static table of which slots of the bindings array hold included layouts; it is built once in
     * the static block and passed to mapBindings by every instance, so its slot numbers must agree
     * with the casts in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R.id of each view that has an id but no bound expression to the slot it fills in
     * the bindings array, so mapBindings can place these views by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the length of the bindings array that mapBindings fills: slot 0 is the root, 1 to
        // 34 are views with bound expressions, 35 to 42 are included layouts and 43 to 50 are the
        // id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The view in slot 1, later boundView1, contains two speedometers layouts whose bindings
        // land in slots 35 and 36; the constructor casts them to SpeedometersBinding for
        // imageSpeedometer1 and imageSpeedometer2.
        sIncludes.setIncludes(1, 
            new String[] {"speedometers", "speedometers"},
            new int[] {35, 36},
            new int[] {lorvano.m365dashboard.R.layout.speedometers,
                lorvano.m365dashboard.R.layout.speedometers});
        // The view in slot 34, later boundView34, contains six item_measure layouts in slots 37 to
        // 42; each becomes an ItemMeasureBinding that executeBindings gives one listCustom element
        // through setData and the model through setModel.
        sIncludes.setIncludes(34, 
            new String[] {"item_measure", "item_measure", "item_measure", "item_measure", "item_measure", "item_measure"},
            new int[] {37, 38, 39, 40, 41, 42},
            new int[] {lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure,
                lorvano.m365dashboard.R.layout.item_measure});
        // Slots 43 to 50 hold plain views: the guidelines, the two cards, the group and the
        // floating action button. They are passed to the base class, and no expression in
        // executeBindings writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline3, 43);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView2, 44);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView3, 45);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline7, 46);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.group, 47);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline5, 48);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline, 49);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.floatingActionButton5, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * Animation view from slot 15. executeBindings shows or hides it from visibleIconAds and gives
     * it the click listener with id 11, which calls onClickNoAds.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView boundView15;
    /**
     * Container from slot 34 that holds the six item_measure includes; in this class the
     * constructor's tag clearing is its only use.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView34;
    // listeners
    private final android.view.View.OnLongClickListener imageSpeedometer2LongClick;
    /**
     * Each listener field is created once in the constructor with the sourceId that picks its
     * branch in the callback switches. It is attached to its view only in the invalidate-all block
     * of executeBindings, so the listeners are set once per full refresh and left alone on partial
     * rebinds.
     */
    private final android.view.View.OnLongClickListener imageView39LongClick;
    private final android.view.View.OnClickListener imageChangeTravelClick;
    private final android.view.View.OnLongClickListener textView32LongClick;
    private final android.view.View.OnClickListener textView27Click;
    private final android.view.View.OnClickListener imageView25Click;
    private final android.view.View.OnClickListener imageView39Click;
    private final android.view.View.OnClickListener textView18Click;
    private final android.view.View.OnLongClickListener textView18LongClick;
    private final android.view.View.OnClickListener textView23Click;
    private final android.view.View.OnLongClickListener textView19LongClick;
    private final android.view.View.OnClickListener textView22Click;
    private final android.view.View.OnLongClickListener imageView40LongClick;
    private final android.view.View.OnClickListener textView30Click;
    private final android.view.View.OnLongClickListener imageView36LongClick;
    private final android.view.View.OnClickListener imageView10Click;
    private final android.view.View.OnLongClickListener textView23LongClick;
    private final android.view.View.OnLongClickListener textView27LongClick;
    private final android.view.View.OnClickListener imageView40Click;
    private final android.view.View.OnClickListener textView19Click;
    private final android.view.View.OnClickListener boundView15Click;
    private final android.view.View.OnClickListener textView37Click;
    private final android.view.View.OnClickListener imageButtonClick;
    private final android.view.View.OnLongClickListener textView30LongClick;
    private final android.view.View.OnClickListener imageView36Click;
    private final android.view.View.OnClickListener imageView48Click;
    private final android.view.View.OnClickListener textView32Click;
    private final android.view.View.OnLongClickListener textView8LongClick;
    private final android.view.View.OnClickListener imageView14Click;
    private final android.view.View.OnClickListener textView36Click;
    private final android.view.View.OnClickListener imageView16Click;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second word of dirty bits, used only for branch bits that executeBindings sets on its local
     * copy: 0x1 and 0x2 for batteryShow equal or not equal to 0 and to 1 (0x4 for equal to 1),
     * 0x20 and 0x40 for unitSpeed, and 0x80 and 0x100 for modeScooter not SPORT or SPORT. The
     * first word holds bit n for local field id n (0 to 40), bit 41 for a new model and bit 42 for
     * invalidateAll. Both words start at -1 until the constructor's invalidateAll resets them.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 51-slot array using
     * sIncludes and sViewsWithIds, and the private constructor then assigns the slots to fields.
     */
    public FragmentWidgetFullScreemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. super stores most views in base-class fields, the three
     * views the base class does not hold are cast here, the callback objects are built, and
     * invalidateAll comes last so the first pass binds every value and registers every LiveData.
     */
    private FragmentWidgetFullScreemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 41 is the number of local observable field ids, matching ids 0 to 40 handled in
        // onFieldChange. The remaining arguments are slots cast to the base class's view types in
        // its parameter order, and each position given null has no view in this layout, so that
        // base field stays null.
        super(bindingComponent, root, 41
            , (android.view.View) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[35]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , null
            , (android.widget.ImageView) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[39]
            , null
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[40]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[42]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[41]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[38]
            , (lorvano.m365dashboard.databinding.ItemMeasureBinding) bindings[37]
            , null
            , null
            , (android.widget.ProgressBar) bindings[18]
            , null
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[33]
            , null
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each view's tag after mapBindings has located it leaves the tag free for the
        // app; cordinator is slot 0, the root itself.
        this.cordinator.setTag(null);
        this.imageButton.setTag(null);
        this.imageChangeTravel.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds run through this
        // binding's executeBindings via the executeBindingsOn calls at the end.
        setContainedBinding(this.imageSpeedometer1);
        setContainedBinding(this.imageSpeedometer2);
        this.imageView10.setTag(null);
        this.imageView14.setTag(null);
        this.imageView16.setTag(null);
        this.imageView25.setTag(null);
        this.imageView36.setTag(null);
        this.imageView39.setTag(null);
        this.imageView40.setTag(null);
        this.imageView48.setTag(null);
        setContainedBinding(this.include);
        setContainedBinding(this.include20);
        setContainedBinding(this.include21);
        setContainedBinding(this.include3);
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        // The three views the base class does not hold are taken from slots 1, 15 and 34 and kept
        // in this class's own final fields.
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView15 = (com.airbnb.lottie.LottieAnimationView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.boundView34.setTag(null);
        this.progressBar4.setTag(null);
        this.progressBar6.setTag(null);
        this.progressBar7.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView27.setTag(null);
        this.textView30.setTag(null);
        this.textView32.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView40.setTag(null);
        this.textView41.setTag(null);
        this.textView52.setTag(null);
        this.textView55.setTag(null);
        this.textView67.setTag(null);
        this.textView8.setTag(null);
        this.textView99.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // listeners
        imageSpeedometer2LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 1);
        // The second argument is the sourceId checked in the callback switches. The ids 1 to 31
        // each appear once across both kinds, and the long-click ids are 1, 9, 15, 17, 19, 21, 23,
        // 25, 27, 29 and 31. A new listener needs an unused id and a matching case.
        imageView39LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 15);
        imageChangeTravelClick = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        textView27Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 16);
        imageView25Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 13);
        textView32LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 25);
        imageView39Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 14);
        textView18Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 26);
        textView18LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 27);
        textView23Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 28);
        textView19LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 31);
        textView22Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        imageView40LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 19);
        textView30Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 20);
        imageView10Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        textView23LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 29);
        textView27LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 17);
        imageView40Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 18);
        textView19Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 30);
        boundView15Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 11);
        imageView36LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 23);
        textView37Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        textView32Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 24);
        imageButtonClick = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 12);
        textView8LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 9);
        textView30LongClick = new lorvano.m365dashboard.generated.callback.OnLongClickListener(this, 21);
        imageView14Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        imageView36Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 22);
        imageView48Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 10);
        textView36Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        imageView16Click = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        // Without this call, no bits beyond the initial -1 would be set to a known value and the
        // first executeBindings would not be scheduled. Here it forces a full first pass.
        invalidateAll();
    }

    /**
     * Marks every value in this layout and in all eight included bindings stale and schedules one
     * rebind. Used by the constructor and available to callers that need a full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 42 alone gives a full refresh because every mask tested in executeBindings
                // contains 0x40000000000. Assigning rather than OR-ing also discards any per-field
                // bits, which the full refresh covers anyway.
                mDirtyFlags = 0x40000000000l;
                // The second word only holds branch bits that executeBindings recomputes, so it
                // can start empty.
                mDirtyFlags_1 = 0x0l;
        }
        // Each child is invalidated too, so when executeBindingsOn runs it at the end of this
        // class's pass, it refreshes all of its own views instead of only its dirty ones.
        imageSpeedometer1.invalidateAll();
        imageSpeedometer2.invalidateAll();
        include5.invalidateAll();
        include4.invalidateAll();
        include.invalidateAll();
        include20.invalidateAll();
        include3.invalidateAll();
        include21.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while either dirty word is non-zero or any of the eight included bindings still
     * has work. Its own flags are read under the same lock that executeBindings uses to clear
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (imageSpeedometer1.hasPendingBindings()) {
            return true;
        }
        if (imageSpeedometer2.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (include20.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the model variable. For any other id it returns false and changes nothing, so
     * the caller can tell the variable is not part of this layout. A value of the wrong type for
     * id 25 makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the "model" variable
        if (25 == variableId) {
            setModel((lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 41 (0x20000000000), which every mask in executeBindings contains, so the next pass
     * re-reads every model property and moves each LiveData registration to the new model's
     * objects. Passing null makes every read fall back to null, 0 or false and drops all
     * registrations. notifyPropertyChanged(25) tells observers of this binding that the model
     * property changed.
     */
    @Override
    public void setModel(@Nullable lorvano.view.fragment.onMovementMeasure.viewmodel.MovementMeasureVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000l;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the owner is given to the
        // base class and then to each of the eight included bindings, which observe their own
        // LiveData separately.
        super.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer1.setLifecycleOwner(lifecycleOwner);
        imageSpeedometer2.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        include20.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered under a local field id reports a change. The id selects a
     * handler that sets the matching bit in mDirtyFlags, and a true result asks the base class to
     * schedule a rebind. Ids outside 0 to 40 return false. Bits for the included bindings (ids 1,
     * 5, 8, 14, 18, 22, 27, 32, 33, 37, 40) are left out of the large mask at the top of
     * executeBindings, so they re-read no model value there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelColorText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 2 :
                return onChangeModelBattery((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelVisibleIconAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 5 :
                return onChangeInclude8((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 6 :
                return onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 7 :
                return onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 8 :
                return onChangeImageSpeedometer2((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 9 :
                return onChangeModelSecondarySpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 10 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 11 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 12 :
                return onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 13 :
                return onChangeModelListCustom((androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>>) object, fieldId);
            case 14 :
                return onChangeInclude((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 15 :
                return onChangeModelInstantConsumptionNegative((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelTextGeneralSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeModelRecordScreen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeInclude20((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 19 :
                return onChangeModelColorProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeModelBatteryMha((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeModelVisibleSpeedometerVoltage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeInclude10((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 23 :
                return onChangeModelModeScooter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeModelUnitOdometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 26 :
                return onChangeModelListSwitchControl((androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>>) object, fieldId);
            case 27 :
                return onChangeInclude21((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 28 :
                return onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 29 :
                return onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 30 :
                return onChangeModelInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 32 :
                return onChangeImageSpeedometer1((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 33 :
                return onChangeInclude3((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 34 :
                return onChangeModelVisibleInstantConsumption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeModelOdometer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT((androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>) object, fieldId);
            case 37 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
            case 38 :
                return onChangeModelMainSpeedometer((androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer>) object, fieldId);
            case 39 :
                return onChangeModelTextSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeInclude4((lorvano.m365dashboard.databinding.ItemMeasureBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 (0x1). Only a fieldId of 0, meaning the whole object changed, counts. The next pass
     * re-reads colorText and recolors textView14, textView15, textView40 and textView41.
     */
    private boolean onChangeModelColorText(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), recorded when the included binding named Include7 reports a whole-object
     * change. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeInclude7(lorvano.m365dashboard.databinding.ItemMeasureBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4). The next pass re-reads battery, sets progressBar4's progress and writes the
     * number as text into textView15.
     */
    private boolean onChangeModelBattery(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelBattery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8). The next pass re-reads visibleIconAds and shows or hides boundView15.
     */
    private boolean onChangeModelVisibleIconAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleIconAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) marks element 5 of listCustom. The next pass re-reads that element and gives
     * its value to include through setData.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), recorded when the included binding named Include8 reports a whole-object
     * change.
     */
    private boolean onChangeInclude8(lorvano.m365dashboard.databinding.ItemMeasureBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) marks element 4 of listCustom. The next pass re-reads it and rewrites
     * textView22, textView55 and textView99.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAMPEROMETER(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAMPEROMETER, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) marks element 0 of listCustom, whose data text goes into textView8.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATASPEEDTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATASPEEDTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), recorded when the second SpeedometersBinding reports a whole-object change.
     * That child rebinds itself through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeImageSpeedometer2(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200). The next pass re-reads secondarySpeedometer and passes its style to
     * imageSpeedometer2.
     */
    private boolean onChangeModelSecondarySpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelSecondarySpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) marks element 6 of listCustom, which is handed to include3.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) marks element 7 of listCustom, which is handed to include4.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) marks element 1 of listCustom. The next pass reloads imageView39 and
     * rewrites textView19 and textView27 from it.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATALEFTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATALEFTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) marks the listCustom holder itself. Because every element block tests this
     * bit, replacing the list re-reads all eleven elements and moves their registrations to the
     * new list's LiveData objects.
     */
    private boolean onChangeModelListCustom(androidx.lifecycle.MutableLiveData<java.util.List<androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView>>> ModelListCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), recorded when the included binding in the include field reports a
     * whole-object change.
     */
    private boolean onChangeInclude(lorvano.m365dashboard.databinding.ItemMeasureBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000). The next pass re-reads instantConsumptionNegative into progressBar7's
     * progress.
     */
    private boolean onChangeModelInstantConsumptionNegative(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumptionNegative, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000). The next pass re-reads textGeneralSize and resizes nine text views, two of
     * them at the value plus 2.
     */
    private boolean onChangeModelTextGeneralSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextGeneralSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000). The next pass re-reads recordScreen and updates imageButton's image.
     */
    private boolean onChangeModelRecordScreen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelRecordScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000), recorded when include20 reports a whole-object change.
     */
    private boolean onChangeInclude20(lorvano.m365dashboard.databinding.ItemMeasureBinding Include20, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000). The next pass re-reads colorProgress and tints progressBar4.
     */
    private boolean onChangeModelColorProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelColorProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000). The next pass re-reads batteryMha into textView14.
     */
    private boolean onChangeModelBatteryMha(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBatteryMha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000). The next pass re-reads visibleSpeedometerVoltage and switches visibility
     * for imageSpeedometer2, textView22, textView55 and textView99.
     */
    private boolean onChangeModelVisibleSpeedometerVoltage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleSpeedometerVoltage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), recorded when the included binding named Include10 reports a whole-object
     * change.
     */
    private boolean onChangeInclude10(lorvano.m365dashboard.databinding.ItemMeasureBinding Include10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000). The next pass re-reads modeScooter and updates textView67's text, color
     * and visibility.
     */
    private boolean onChangeModelModeScooter(androidx.lifecycle.MutableLiveData<java.lang.String> ModelModeScooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000). The next pass re-reads unitOdometer into textView52.
     */
    private boolean onChangeModelUnitOdometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUnitOdometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) marks element 10 of listCustom, which is handed to include20.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000). The next pass re-reads listSwitchControl and updates the images of
     * imageView10, imageView14 and imageView16.
     */
    private boolean onChangeModelListSwitchControl(androidx.lifecycle.MutableLiveData<java.util.List<lorvano.view.model.OptionStateSwitch>> ModelListSwitchControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000), recorded when include21 reports a whole-object change.
     */
    private boolean onChangeInclude21(lorvano.m365dashboard.databinding.ItemMeasureBinding Include21, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) marks element 2 of listCustom. The next pass reloads imageView36 and
     * rewrites textView18 and textView32.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATACENTERTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATACENTERTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) marks element 3 of listCustom. The next pass reloads imageView40 and
     * rewrites textView23 and textView30.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATARIGHTTEXT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATARIGHTTEXT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000). The next pass re-reads instantConsumption into progressBar6's progress.
     */
    private boolean onChangeModelInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) marks element 8 of listCustom, which is handed to include5.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000), recorded when the first SpeedometersBinding reports a whole-object
     * change.
     */
    private boolean onChangeImageSpeedometer1(lorvano.m365dashboard.databinding.SpeedometersBinding ImageSpeedometer1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 (0x200000000), recorded when include3 reports a whole-object change.
     */
    private boolean onChangeInclude3(lorvano.m365dashboard.databinding.ItemMeasureBinding Include3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000). The next pass re-reads visibleInstantConsumption and shows or hides
     * progressBar6 and progressBar7 together.
     */
    private boolean onChangeModelVisibleInstantConsumption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelVisibleInstantConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 (0x800000000). The next pass re-reads odometer into textView36.
     */
    private boolean onChangeModelOdometer(androidx.lifecycle.MutableLiveData<java.lang.String> ModelOdometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 (0x1000000000) marks element 9 of listCustom, which is handed to include21.
     */
    private boolean onChangeModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT(androidx.lifecycle.MutableLiveData<lorvano.view.model.TextCustomForView> ModelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 (0x2000000000), recorded when include5 reports a whole-object change.
     */
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemMeasureBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 (0x4000000000). The next pass re-reads mainSpeedometer and updates
     * imageSpeedometer1's visibility, margin and style.
     */
    private boolean onChangeModelMainSpeedometer(androidx.lifecycle.MutableLiveData<lorvano.core.model.ConfigSpeedometer> ModelMainSpeedometer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 (0x8000000000). The next pass re-reads textSize and applies it to textView8.
     */
    private boolean onChangeModelTextSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTextSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 (0x10000000000), the highest local field id, recorded when include4 reports a
     * whole-object change.
     */
    private boolean onChangeInclude4(lorvano.m365dashboard.databinding.ItemMeasureBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000l;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a scheduled rebind. It copies and clears the dirty words, re-reads only the model
     * values whose bits are set, re-registers their LiveData, derives visibility, colors and
     * sizes, and writes them to the views, then runs the included bindings. A null model or null
     * LiveData value at any step leaves the defaults declared below (0, false or null) in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The model is read once into a local so that a setModel call during this pass cannot mix
        // values from two models.
        MovementMeasureVM model = mModel;
        // On a full refresh, records which side of the API 21 check applies as a branch bit in the
        // local copy; the imageButton visibility further down checks SDK_INT directly.
        if ((dirtyFlags & 0x40000000000l) != 0) {
            dirtyFlags |= (Build.VERSION.SDK_INT >= 21) ? 0x100000000000l : 0x80000000000l;
        }
        int modelColorTextGetValue = 0;
        int modelBatteryGetValue = 0;
        String modelBatteryGetValueString = null;
        int boundView15Visibility = 0;
        int modelSecondarySpeedometerStyle = 0;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXTOPLEFTGetValue = null;
        String modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueFormat = null;
        String modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueValue = null;
        String modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue = null;
        String modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueFormat = null;
        String modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueData = null;
        int modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueImage = 0;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHTGetValue = null;
        String modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueFormat = null;
        String modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueData = null;
        int modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueImage = 0;
        String modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueFormat = null;
        String modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueData = null;
        int modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueImage = 0;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTGetValue = null;
        TextCustomForView modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFTGetValue = null;
        int modelInstantConsumptionNegativeGetValue = 0;
        int modelTextGeneralSizeGetValue = 0;
        int modelTextGeneralSizeGetValueInt2 = 0;
        boolean modelRecordScreenGetValueFalse = false;
        int modelColorProgressGetValue = 0;
        int modelBatteryShow = 0;
        boolean modelBatteryShowEquals0 = false;
        boolean modelBatteryShowEquals1 = false;
        String modelUnitSpeedTitle = null;
        String modelBatteryMhaGetValue = null;
        int imageSpeedometer2Visibility = 0;
        int textView22Visibility = 0;
        int textView99Visibility = 0;
        String modelModeScooterGetValue = null;
        boolean modelModeScooterGetValueEqualsSPORT = false;
        int textView67Visibility = 0;
        String modelUnitOdometerGetValue = null;
        OptionStateSwitch modelListSwitchControlGetValue0 = null;
        OptionStateSwitch modelListSwitchControlGetValue1 = null;
        OptionStateSwitch modelListSwitchControlGetValue2 = null;
        int modelInstantConsumptionGetValue = 0;
        int instantConsumptionVisibility = 0;
        String modelOdometerGetValue = null;
        int modelMainSpeedometerStyle = 0;
        int modelMainSpeedometerSize = 0;
        int imageSpeedometer1Visibility = 0;
        int modelTextSizeGetValue = 0;

        // This mask is the union of every model field bit plus bits 41 and 42. It leaves out the
        // bits of the included bindings, so a change that only touches a child skips all model
        // reads here.
        if ((dirtyFlags & 0x6dcf7bbbeddl) != 0) {


            // Each block tests its field's bit together with bits 41 and 42, so it runs when that
            // LiveData changes, when the model is replaced or on a full refresh. Here
            // 0x60000000001 adds bit 0 for colorText.
            if ((dirtyFlags & 0x60000000001l) != 0) {

                    MutableLiveData<Integer> modelColorText = null;
                    if (model != null) {
                        // read model.colorText
                        modelColorText = model.getColorText();
                    }
                    // Registering under id 0 replaces any earlier observer for that id, so after a
                    // model swap only the new LiveData is observed; a null LiveData just drops the
                    // registration.
                    updateLiveDataRegistration(0, modelColorText);

                    // read safeUnbox(model.colorText.getValue())
                    modelColorTextGetValue = ViewDataBinding.safeUnbox(modelColorText != null ? modelColorText.getValue() : null);
            }
            // safeUnbox turns a null battery value into 0, so an unset battery shows an empty
            // progress bar and the text "0" in textView15.
            if ((dirtyFlags & 0x60000000004l) != 0) {

                    MutableLiveData<Integer> modelBattery = null;
                    if (model != null) {
                        // read model.battery
                        modelBattery = model.getBattery();
                    }
                    updateLiveDataRegistration(2, modelBattery);

                    // read safeUnbox(model.battery.getValue())
                    modelBatteryGetValue = ViewDataBinding.safeUnbox(modelBattery != null ? modelBattery.getValue() : null);

                    // read String.valueOf(model.battery.getValue())
                    modelBatteryGetValueString = String.valueOf(modelBatteryGetValue);
            }
            // A null visibleIconAds value unboxes to false, which hides boundView15 with GONE.
            if ((dirtyFlags & 0x60000000008l) != 0) {

                    MutableLiveData<Boolean> modelVisibleIconAds = null;
                    if (model != null) {
                        // read model.visibleIconAds
                        modelVisibleIconAds = model.getVisibleIconAds();
                    }
                    updateLiveDataRegistration(3, modelVisibleIconAds);

                    // read safeUnbox(model.visibleIconAds.getValue())
                    boolean modelVisibleIconAdsGetValue = ViewDataBinding.safeUnbox(modelVisibleIconAds != null ? modelVisibleIconAds.getValue() : null);
                // Records the chosen branch as bit 48 or bit 47 in the local copy; the visibility
                // itself is computed on the next lines.
                if((dirtyFlags & 0x60000000008l) != 0) {
                    if(modelVisibleIconAdsGetValue) {
                            dirtyFlags |= 0x1000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000000000l;
                    }
                }

                    // read model.visibleIconAds.getValue() ? View.VISIBLE : View.GONE
                    boundView15Visibility = modelVisibleIconAdsGetValue ? View.VISIBLE : View.GONE;
            }
            // Only the style of secondarySpeedometer is read. A null LiveData or a null
            // ConfigSpeedometer leaves the style at 0.
            if ((dirtyFlags & 0x60000000200l) != 0) {

                    MutableLiveData<ConfigSpeedometer> modelSecondarySpeedometer = null;
                    if (model != null) {
                        // read model.secondarySpeedometer
                        modelSecondarySpeedometer = model.getSecondarySpeedometer();
                    }
                    updateLiveDataRegistration(9, modelSecondarySpeedometer);

                    ConfigSpeedometer modelSecondarySpeedometerGetValue = null;
                    if (modelSecondarySpeedometer != null) {
                        // read model.secondarySpeedometer.getValue()
                        modelSecondarySpeedometerGetValue = modelSecondarySpeedometer.getValue();
                    }

                    if (modelSecondarySpeedometerGetValue != null) {
                        // read model.secondarySpeedometer.getValue().getSpeedometerStyle()
                        modelSecondarySpeedometerStyle = modelSecondarySpeedometerGetValue.getSpeedometerStyle();
                    }
            }
            // Runs when the list holder or any of its eleven observed elements changed, or on a
            // model change or full refresh. The element blocks below call List.get with fixed
            // indexes 0 to 10, so a non-null list with fewer than 11 entries throws
            // IndexOutOfBoundsException once the block for a missing index runs, which on a full
            // refresh means every block.
            if ((dirtyFlags & 0x610b2003cd0l) != 0) {

                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = null;
                    if (model != null) {
                        // read model.listCustom
                        modelListCustom = model.getListCustom();
                    }
                    // Registered under id 13, so replacing the whole list through this LiveData
                    // sets bit 13, which every element block below also tests.
                    updateLiveDataRegistration(13, modelListCustom);

                    List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = null;
                    if (modelListCustom != null) {
                        // read model.listCustom.getValue()
                        modelListCustomGetValue = modelListCustom.getValue();
                    }

                // Element 5 is registered under id 4, so its own updates mark only this block. Its
                // value goes unchanged to include through setData, and a null list or element
                // leaves null.
                if ((dirtyFlags & 0x60000002010l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXTOPLEFT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(5)
                            modelListCustomGetPOSITIONINFODATAAUXTOPLEFT = modelListCustomGetValue.get(5);
                        }
                        updateLiveDataRegistration(4, modelListCustomGetPOSITIONINFODATAAUXTOPLEFT);

                        if (modelListCustomGetPOSITIONINFODATAAUXTOPLEFT != null) {
                            // read model.listCustom.get(5).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXTOPLEFTGetValue = modelListCustomGetPOSITIONINFODATAAUXTOPLEFT.getValue();
                        }
                }
                // Element 4 feeds three views: its raw value goes into textView22 and textView99,
                // and its toFormat result, built with the root view's context, goes into
                // textView55.
                if ((dirtyFlags & 0x60000002040l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAMPEROMETER = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(4)
                            modelListCustomGetPOSITIONINFODATAAMPEROMETER = modelListCustomGetValue.get(4);
                        }
                        updateLiveDataRegistration(6, modelListCustomGetPOSITIONINFODATAAMPEROMETER);

                        TextCustomForView modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue = null;
                        if (modelListCustomGetPOSITIONINFODATAAMPEROMETER != null) {
                            // read model.listCustom.get(4).getValue()
                            modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue = modelListCustomGetPOSITIONINFODATAAMPEROMETER.getValue();
                        }

                        // Both strings stay null when the element's value is null, so the three
                        // text views are cleared.
                        if (modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue != null) {
                            // read model.listCustom.get(4).getValue().toFormat(getRoot().getContext())
                            modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueFormat = modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue.toFormat(getRoot().getContext());
                            // read model.listCustom.get(4).getValue().getValue()
                            modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueValue = modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValue.getValue();
                        }
                }
                // Element 0 supplies only its data text, shown in textView8; its format and image
                // are not read.
                if ((dirtyFlags & 0x60000002080l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATASPEEDTEXT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(0)
                            modelListCustomGetPOSITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                        }
                        updateLiveDataRegistration(7, modelListCustomGetPOSITIONINFODATASPEEDTEXT);

                        TextCustomForView modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = null;
                        if (modelListCustomGetPOSITIONINFODATASPEEDTEXT != null) {
                            // read model.listCustom.get(0).getValue()
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue = modelListCustomGetPOSITIONINFODATASPEEDTEXT.getValue();
                        }

                        if (modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue != null) {
                            // read model.listCustom.get(0).getValue().getData()
                            modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData = modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValue.getData();
                        }
                }
                // Element 6 is passed whole to include3, registered under id 10.
                if ((dirtyFlags & 0x60000002400l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(6)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT = modelListCustomGetValue.get(6);
                        }
                        updateLiveDataRegistration(10, modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT);

                        if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT != null) {
                            // read model.listCustom.get(6).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue = modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFT.getValue();
                        }
                }
                // Element 7 is passed whole to include4, registered under id 11.
                if ((dirtyFlags & 0x60000002800l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(7)
                            modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT = modelListCustomGetValue.get(7);
                        }
                        updateLiveDataRegistration(11, modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT);

                        if (modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT != null) {
                            // read model.listCustom.get(7).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue = modelListCustomGetPOSITIONINFODATAAUXTOPRIGHT.getValue();
                        }
                }
                // Element 1 supplies an image for imageView39, its toFormat text for textView19
                // and its data text for textView27.
                if ((dirtyFlags & 0x60000003000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(1)
                            modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                        }
                        updateLiveDataRegistration(12, modelListCustomGetPOSITIONINFODATALEFTTEXT);

                        TextCustomForView modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue = null;
                        if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                            // read model.listCustom.get(1).getValue()
                            modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue = modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue();
                        }

                        // With a null value, the image stays 0 and both strings stay null when
                        // they reach BindAdapter.loadImage and the text setters.
                        if (modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue != null) {
                            // read model.listCustom.get(1).getValue().toFormat(getRoot().getContext())
                            modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueFormat = modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue.toFormat(getRoot().getContext());
                            // read model.listCustom.get(1).getValue().getData()
                            modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueData = modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue.getData();
                            // read model.listCustom.get(1).getValue().getImage()
                            modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueImage = modelListCustomGetPOSITIONINFODATALEFTTEXTGetValue.getImage();
                        }
                }
                // Element 10 is passed whole to include20, registered under id 25.
                if ((dirtyFlags & 0x60002002000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(10)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT = modelListCustomGetValue.get(10);
                        }
                        updateLiveDataRegistration(25, modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT);

                        if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT != null) {
                            // read model.listCustom.get(10).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHTGetValue = modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHT.getValue();
                        }
                }
                // Element 2 supplies an image for imageView36, its toFormat text for textView18
                // and its data text for textView32.
                if ((dirtyFlags & 0x60010002000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(2)
                            modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                        }
                        updateLiveDataRegistration(28, modelListCustomGetPOSITIONINFODATACENTERTEXT);

                        TextCustomForView modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue = null;
                        if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                            // read model.listCustom.get(2).getValue()
                            modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue = modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue();
                        }

                        if (modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue != null) {
                            // read model.listCustom.get(2).getValue().getData()
                            modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueData = modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue.getData();
                            // read model.listCustom.get(2).getValue().toFormat(getRoot().getContext())
                            modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueFormat = modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue.toFormat(getRoot().getContext());
                            // read model.listCustom.get(2).getValue().getImage()
                            modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueImage = modelListCustomGetPOSITIONINFODATACENTERTEXTGetValue.getImage();
                        }
                }
                // Element 3 supplies an image for imageView40, its toFormat text for textView23
                // and its data text for textView30.
                if ((dirtyFlags & 0x60020002000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(3)
                            modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                        }
                        updateLiveDataRegistration(29, modelListCustomGetPOSITIONINFODATARIGHTTEXT);

                        TextCustomForView modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue = null;
                        if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                            // read model.listCustom.get(3).getValue()
                            modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue = modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue();
                        }

                        if (modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue != null) {
                            // read model.listCustom.get(3).getValue().toFormat(getRoot().getContext())
                            modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueFormat = modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue.toFormat(getRoot().getContext());
                            // read model.listCustom.get(3).getValue().getData()
                            modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueData = modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue.getData();
                            // read model.listCustom.get(3).getValue().getImage()
                            modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueImage = modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValue.getImage();
                        }
                }
                // Element 8 is passed whole to include5, registered under id 31.
                if ((dirtyFlags & 0x60080002000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(8)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT = modelListCustomGetValue.get(8);
                        }
                        updateLiveDataRegistration(31, modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT);

                        if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT != null) {
                            // read model.listCustom.get(8).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTGetValue = modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHT.getValue();
                        }
                }
                // Element 9 is passed whole to include21, registered under id 36.
                if ((dirtyFlags & 0x61000002000l) != 0) {

                        MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT = null;
                        if (modelListCustomGetValue != null) {
                            // read model.listCustom.get(9)
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT = modelListCustomGetValue.get(9);
                        }
                        updateLiveDataRegistration(36, modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT);

                        if (modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT != null) {
                            // read model.listCustom.get(9).getValue()
                            modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFTGetValue = modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFT.getValue();
                        }
                }
            }
            // The unboxed value becomes progressBar7's progress; null becomes 0.
            if ((dirtyFlags & 0x60000008000l) != 0) {

                    MutableLiveData<Integer> modelInstantConsumptionNegative = null;
                    if (model != null) {
                        // read model.instantConsumptionNegative
                        modelInstantConsumptionNegative = model.getInstantConsumptionNegative();
                    }
                    updateLiveDataRegistration(15, modelInstantConsumptionNegative);

                    // read safeUnbox(model.instantConsumptionNegative.getValue())
                    modelInstantConsumptionNegativeGetValue = ViewDataBinding.safeUnbox(modelInstantConsumptionNegative != null ? modelInstantConsumptionNegative.getValue() : null);
            }
            // Two sizes come out of one value: for example a textGeneralSize of 14 gives 14 for
            // most labels and 16 for textView22 and textView99. A null value gives 0 and 2.
            if ((dirtyFlags & 0x60000010000l) != 0) {

                    MutableLiveData<Integer> modelTextGeneralSize = null;
                    if (model != null) {
                        // read model.textGeneralSize
                        modelTextGeneralSize = model.getTextGeneralSize();
                    }
                    updateLiveDataRegistration(16, modelTextGeneralSize);

                    // read safeUnbox(model.textGeneralSize.getValue())
                    modelTextGeneralSizeGetValue = ViewDataBinding.safeUnbox(modelTextGeneralSize != null ? modelTextGeneralSize.getValue() : null);

                    // read model.textGeneralSize.getValue() + 2
                    modelTextGeneralSizeGetValueInt2 = modelTextGeneralSizeGetValue + 2;
            }
            // The flag is negated before use, so a null or false recordScreen becomes true when
            // passed to ItemRouteDownloadVM.setImage.
            if ((dirtyFlags & 0x60000020000l) != 0) {

                    MutableLiveData<Boolean> modelRecordScreen = null;
                    if (model != null) {
                        // read model.recordScreen
                        modelRecordScreen = model.getRecordScreen();
                    }
                    updateLiveDataRegistration(17, modelRecordScreen);

                    // read !safeUnbox(model.recordScreen.getValue())
                    modelRecordScreenGetValueFalse = !ViewDataBinding.safeUnbox(modelRecordScreen != null ? modelRecordScreen.getValue() : null);
            }
            // A null colorProgress unboxes to 0 before it reaches BindAdapter.tintProgress.
            if ((dirtyFlags & 0x60000080000l) != 0) {

                    MutableLiveData<Integer> modelColorProgress = null;
                    if (model != null) {
                        // read model.colorProgress
                        modelColorProgress = model.getColorProgress();
                    }
                    updateLiveDataRegistration(19, modelColorProgress);

                    // read safeUnbox(model.colorProgress.getValue())
                    modelColorProgressGetValue = ViewDataBinding.safeUnbox(modelColorProgress != null ? modelColorProgress.getValue() : null);
            }
            // unitSpeed and batteryShow are plain getters, not LiveData, so this block runs only
            // on bits 41 and 42. Changing either value therefore reaches the views only after
            // setModel or invalidateAll. With a null model both stay false and 0.
            if ((dirtyFlags & 0x60000000000l) != 0) {

                    boolean modelUnitSpeed = false;
                    if (model != null) {
                        // read model.unitSpeed
                        modelUnitSpeed = model.getUnitSpeed();
                        // read model.batteryShow
                        modelBatteryShow = model.getBatteryShow();
                    }
                // Records the unitSpeed branch in the second word (0x40 true, 0x20 false); the
                // title string is picked from textView37's resources on the next line.
                if((dirtyFlags & 0x60000000000l) != 0) {
                    if(modelUnitSpeed) {
                            dirtyFlags_1 |= 0x40l;
                    }
                    else {
                            dirtyFlags_1 |= 0x20l;
                    }
                }

                    // read model.unitSpeed ? @string/title_odometer : @string/title_odometer_mi
                    modelUnitSpeedTitle = modelUnitSpeed ? textView37.getResources().getString(R.string.title_odometer) : textView37.getResources().getString(R.string.title_odometer_mi);

                    // read model.batteryShow == 0
                    modelBatteryShowEquals0 = modelBatteryShow == 0;
                    // read model.batteryShow == 1
                    modelBatteryShowEquals1 = modelBatteryShow == 1;
                // When batteryShow is not 0, bit 63 is set. Together with 0x2 in the second word
                // below, it lets the batteryShow == 2 test after this block run only when that
                // test can matter.
                if((dirtyFlags & 0x60000000000l) != 0) {
                    if(modelBatteryShowEquals0) {
                            dirtyFlags_1 |= 0x1l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000000l;
                    }
                }
                // 0x2 in the second word means batteryShow is not 1, which also enables the == 2
                // test below.
                if((dirtyFlags & 0x60000000000l) != 0) {
                    if(modelBatteryShowEquals1) {
                            dirtyFlags_1 |= 0x4l;
                    }
                    else {
                            dirtyFlags_1 |= 0x2l;
                    }
                }
            }
            // batteryMha is a String LiveData and is shown in textView14 as is; null clears the
            // text.
            if ((dirtyFlags & 0x60000100000l) != 0) {

                    MutableLiveData<String> batteryMha = null;
                    if (model != null) {
                        // read model.batteryMha
                        batteryMha = model.getBatteryMha();
                    }
                    updateLiveDataRegistration(20, batteryMha);

                    if (batteryMha != null) {
                        // read model.batteryMha.getValue()
                        modelBatteryMhaGetValue = batteryMha.getValue();
                    }
            }
            // One boolean drives four views. When true, imageSpeedometer2 and textView99 are
            // VISIBLE and textView22 and textView55 are GONE. When false, imageSpeedometer2
            // becomes INVISIBLE, keeping its space, textView99 is GONE and textView22 and
            // textView55 are VISIBLE.
            if ((dirtyFlags & 0x60000200000l) != 0) {

                    MutableLiveData<Boolean> modelVisibleSpeedometerVoltage = null;
                    if (model != null) {
                        // read model.visibleSpeedometerVoltage
                        modelVisibleSpeedometerVoltage = model.getVisibleSpeedometerVoltage();
                    }
                    updateLiveDataRegistration(21, modelVisibleSpeedometerVoltage);

                    // read safeUnbox(model.visibleSpeedometerVoltage.getValue())
                    boolean modelVisibleSpeedometerVoltageGetValue = ViewDataBinding.safeUnbox(modelVisibleSpeedometerVoltage != null ? modelVisibleSpeedometerVoltage.getValue() : null);
                // Three branch bits per side are recorded, one for each derived visibility.
                if((dirtyFlags & 0x60000200000l) != 0) {
                    if(modelVisibleSpeedometerVoltageGetValue) {
                            dirtyFlags |= 0x400000000000l | 0x400000000000000l | 0x1000000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x200000000000l | 0x200000000000000l | 0x800000000000000l;
                    }
                }

                    // read model.visibleSpeedometerVoltage.getValue() ? View.VISIBLE : View.INVISIBLE
                    imageSpeedometer2Visibility = modelVisibleSpeedometerVoltageGetValue ? View.VISIBLE : View.INVISIBLE;
                    // read model.visibleSpeedometerVoltage.getValue() ? View.GONE : View.VISIBLE
                    textView22Visibility = modelVisibleSpeedometerVoltageGetValue ? View.GONE : View.VISIBLE;
                    // read model.visibleSpeedometerVoltage.getValue() ? View.VISIBLE : View.GONE
                    textView99Visibility = modelVisibleSpeedometerVoltageGetValue ? View.VISIBLE : View.GONE;
            }
            // The mode string drives textView67's text, its visibility (hidden only for an empty
            // string) and its color, which is finished in the SPORT and ECO steps after this
            // block.
            if ((dirtyFlags & 0x60000800000l) != 0) {

                    MutableLiveData<String> modeScooter = null;
                    if (model != null) {
                        // read model.modeScooter
                        modeScooter = model.getModeScooter();
                    }
                    updateLiveDataRegistration(23, modeScooter);

                    if (modeScooter != null) {
                        // read model.modeScooter.getValue()
                        modelModeScooterGetValue = modeScooter.getValue();
                    }

                    boolean modelModeScooterGetValueEquals = false;
                    // With a null mode both comparisons stay false, so textView67 stays VISIBLE
                    // with null text and its color goes through the non-SPORT path.
                    if (modelModeScooterGetValue != null) {
                        // read model.modeScooter.getValue().equals("")
                        modelModeScooterGetValueEquals = modelModeScooterGetValue.equals("");
                        // read model.modeScooter.getValue().equals("SPORT")
                        modelModeScooterGetValueEqualsSPORT = modelModeScooterGetValue.equals("SPORT");
                    }
                // Records the empty or non-empty branch as bit 52 or bit 51.
                if((dirtyFlags & 0x60000800000l) != 0) {
                    if(modelModeScooterGetValueEquals) {
                            dirtyFlags |= 0x10000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000l;
                    }
                }
                // 0x80 in the second word, meaning not SPORT, is what later triggers the ECO color
                // choice; 0x100 means SPORT, whose color is set after the battery step.
                if((dirtyFlags & 0x60000800000l) != 0) {
                    if(modelModeScooterGetValueEqualsSPORT) {
                            dirtyFlags_1 |= 0x100l;
                    }
                    else {
                            dirtyFlags_1 |= 0x80l;
                    }
                }

                    // read model.modeScooter.getValue().equals("") ? View.GONE : View.VISIBLE
                    textView67Visibility = modelModeScooterGetValueEquals ? View.GONE : View.VISIBLE;
            }
            // unitOdometer is shown in textView52 as is.
            if ((dirtyFlags & 0x60001000000l) != 0) {

                    MutableLiveData<String> unitOdometer = null;
                    if (model != null) {
                        // read model.unitOdometer
                        unitOdometer = model.getUnitOdometer();
                    }
                    updateLiveDataRegistration(24, unitOdometer);

                    if (unitOdometer != null) {
                        // read model.unitOdometer.getValue()
                        modelUnitOdometerGetValue = unitOdometer.getValue();
                    }
            }
            // listSwitchControl supplies the state objects for three image views, index 0 for
            // imageView16, 1 for imageView14 and 2 for imageView10.
            if ((dirtyFlags & 0x60004000000l) != 0) {

                    MutableLiveData<List<OptionStateSwitch>> modelListSwitchControl = null;
                    if (model != null) {
                        // read model.listSwitchControl
                        modelListSwitchControl = model.getListSwitchControl();
                    }
                    updateLiveDataRegistration(26, modelListSwitchControl);

                    List<OptionStateSwitch> modelListSwitchControlGetValue = null;
                    if (modelListSwitchControl != null) {
                        // read model.listSwitchControl.getValue()
                        modelListSwitchControlGetValue = modelListSwitchControl.getValue();
                    }

                    // getFromList returns null for an index past the end instead of throwing, so a
                    // list with fewer than three entries gives null states for the missing image
                    // views. This differs from the List.get calls used for listCustom.
                    if (modelListSwitchControlGetValue != null) {
                        // read getFromList(model.listSwitchControl.getValue(), 2)
                        modelListSwitchControlGetValue2 = getFromList(modelListSwitchControlGetValue, 2);
                        // read getFromList(model.listSwitchControl.getValue(), 0)
                        modelListSwitchControlGetValue0 = getFromList(modelListSwitchControlGetValue, 0);
                        // read getFromList(model.listSwitchControl.getValue(), 1)
                        modelListSwitchControlGetValue1 = getFromList(modelListSwitchControlGetValue, 1);
                    }
            }
            // The unboxed value becomes progressBar6's progress; null becomes 0.
            if ((dirtyFlags & 0x60040000000l) != 0) {

                    MutableLiveData<Integer> modelInstantConsumption = null;
                    if (model != null) {
                        // read model.instantConsumption
                        modelInstantConsumption = model.getInstantConsumption();
                    }
                    updateLiveDataRegistration(30, modelInstantConsumption);

                    // read safeUnbox(model.instantConsumption.getValue())
                    modelInstantConsumptionGetValue = ViewDataBinding.safeUnbox(modelInstantConsumption != null ? modelInstantConsumption.getValue() : null);
            }
            // One flag shows or hides both consumption bars at once, VISIBLE or GONE; null hides
            // them.
            if ((dirtyFlags & 0x60400000000l) != 0) {

                    MutableLiveData<Boolean> modelVisibleInstantConsumption = null;
                    if (model != null) {
                        // read model.visibleInstantConsumption
                        modelVisibleInstantConsumption = model.getVisibleInstantConsumption();
                    }
                    updateLiveDataRegistration(34, modelVisibleInstantConsumption);

                    // read safeUnbox(model.visibleInstantConsumption.getValue())
                    boolean modelVisibleInstantConsumptionGetValue = ViewDataBinding.safeUnbox(modelVisibleInstantConsumption != null ? modelVisibleInstantConsumption.getValue() : null);
                // Records the branch as bit 62 or bit 61 in the local copy.
                if((dirtyFlags & 0x60400000000l) != 0) {
                    if(modelVisibleInstantConsumptionGetValue) {
                            dirtyFlags |= 0x4000000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000000l;
                    }
                }

                    // read model.visibleInstantConsumption.getValue() ? View.VISIBLE : View.GONE
                    instantConsumptionVisibility = modelVisibleInstantConsumptionGetValue ? View.VISIBLE : View.GONE;
            }
            // odometer is shown in textView36 as is.
            if ((dirtyFlags & 0x60800000000l) != 0) {

                    MutableLiveData<String> odometer = null;
                    if (model != null) {
                        // read model.odometer
                        odometer = model.getOdometer();
                    }
                    updateLiveDataRegistration(35, odometer);

                    if (odometer != null) {
                        // read model.odometer.getValue()
                        modelOdometerGetValue = odometer.getValue();
                    }
            }
            // Three values come from one ConfigSpeedometer: style, size and whether the
            // speedometer is visible. A null config leaves style 0, size 0 and visibility GONE.
            if ((dirtyFlags & 0x64000000000l) != 0) {

                    MutableLiveData<ConfigSpeedometer> modelMainSpeedometer = null;
                    if (model != null) {
                        // read model.mainSpeedometer
                        modelMainSpeedometer = model.getMainSpeedometer();
                    }
                    updateLiveDataRegistration(38, modelMainSpeedometer);

                    ConfigSpeedometer modelMainSpeedometerGetValue = null;
                    if (modelMainSpeedometer != null) {
                        // read model.mainSpeedometer.getValue()
                        modelMainSpeedometerGetValue = modelMainSpeedometer.getValue();
                    }

                    boolean modelMainSpeedometerGetValueVisibleSpeedometerAndText = false;
                    if (modelMainSpeedometerGetValue != null) {
                        // read model.mainSpeedometer.getValue().getSpeedometerStyle()
                        modelMainSpeedometerStyle = modelMainSpeedometerGetValue.getSpeedometerStyle();
                        // read model.mainSpeedometer.getValue().getSpeedometerSize()
                        modelMainSpeedometerSize = modelMainSpeedometerGetValue.getSpeedometerSize();
                        // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText()
                        modelMainSpeedometerGetValueVisibleSpeedometerAndText = modelMainSpeedometerGetValue.getVisibleSpeedometerAndText();
                    }
                // Records the visible or hidden branch as bit 56 or bit 55.
                if((dirtyFlags & 0x64000000000l) != 0) {
                    if(modelMainSpeedometerGetValueVisibleSpeedometerAndText) {
                            dirtyFlags |= 0x100000000000000l;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000l;
                    }
                }

                    // read model.mainSpeedometer.getValue().getVisibleSpeedometerAndText() ? View.VISIBLE : View.GONE
                    imageSpeedometer1Visibility = modelMainSpeedometerGetValueVisibleSpeedometerAndText ? View.VISIBLE : View.GONE;
            }
            // textSize is used only for textView8 and is applied through TextView.setTextSize;
            // null becomes 0.
            if ((dirtyFlags & 0x68000000000l) != 0) {

                    MutableLiveData<Integer> modelTextSize = null;
                    if (model != null) {
                        // read model.textSize
                        modelTextSize = model.getTextSize();
                    }
                    updateLiveDataRegistration(39, modelTextSize);

                    // read safeUnbox(model.textSize.getValue())
                    modelTextSizeGetValue = ViewDataBinding.safeUnbox(modelTextSize != null ? modelTextSize.getValue() : null);
            }
        }
        // batch finished
        boolean modelBatteryShowEquals2 = false;
        // Runs only when the batteryShow block ran and batteryShow was not 0 or not 1. Otherwise
        // the value stays false, which is harmless because the visibility step below ORs it with
        // the == 0 or == 1 result.
        if (((dirtyFlags & 0x8000000000000000l) != 0) || ((dirtyFlags_1 & 0x2l) != 0)) {

                // read model.batteryShow == 2
                modelBatteryShowEquals2 = modelBatteryShow == 2;
        }
        // batch finished
        int textView67TextColor = 0;
        // Reached only when modeScooter was re-read and was not SPORT. ECO gets
        // colorPrimaryNineDash and any other value, including null, gets secondaryLightColorPink.
        if ((dirtyFlags_1 & 0x80l) != 0) {

                // read model.modeScooter.getValue().equals("ECO")
                boolean modelModeScooterGetValueEqualsECO = modelModeScooterGetValue != null ? modelModeScooterGetValue.equals("ECO") : false;

                // read model.modeScooter.getValue().equals("ECO") ? @color/colorPrimaryNineDash : @color/secondaryLightColorPink
                textView67TextColor = modelModeScooterGetValueEqualsECO ? getColorFromResource(textView67, R.color.colorPrimaryNineDash) : getColorFromResource(textView67, R.color.secondaryLightColorPink);
        }
        // batch finished
        int textView15Visibility = 0;
        int textView14Visibility = 0;
        // Combines the three batteryShow comparisons. For example batteryShow 2 makes both labels
        // VISIBLE, 0 shows only the percentage text, 1 shows only the mAh text, and any other
        // value such as 3 hides both.
        if ((dirtyFlags & 0x60000000000l) != 0) {

                // battery shown as percentage for batteryShow 0 or 2, as mAh for batteryShow 1 or 2
                boolean showBatteryPercentage = modelBatteryShowEquals0 || modelBatteryShowEquals2;
                boolean showBatteryMha = modelBatteryShowEquals1 || modelBatteryShowEquals2;
            if((dirtyFlags & 0x60000000000l) != 0) {
                if(showBatteryPercentage) {
                        dirtyFlags |= 0x4000000000000l;
                }
                else {
                        dirtyFlags |= 0x2000000000000l;
                }
            }
            if((dirtyFlags & 0x60000000000l) != 0) {
                if(showBatteryMha) {
                        dirtyFlags |= 0x40000000000000l;
                }
                else {
                        dirtyFlags |= 0x20000000000000l;
                }
            }

                // textView15 shows the battery number and textView41 follows its visibility;
                // textView14 shows batteryMha and textView40 follows its visibility.
                textView15Visibility = showBatteryPercentage ? View.VISIBLE : View.GONE;
                textView14Visibility = showBatteryMha ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x60000800000l) != 0) {

                // read model.modeScooter.getValue().equals("SPORT") ? @color/colorAccent : ...
                if (modelModeScooterGetValueEqualsSPORT) {
                    // SPORT overrides the ECO or pink choice with colorAccent. For example "ECO"
                    // gives colorPrimaryNineDash, "SPORT" gives colorAccent and any other string
                    // gives secondaryLightColorPink.
                    textView67TextColor = getColorFromResource(textView67, R.color.colorAccent);
                }
        }
        else {
                // When modeScooter was not re-read the color is reset to 0, and the textView67
                // block below, which tests the same mask, does not run.
                textView67TextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x40000000000l) != 0) {
            // api target 1

            this.imageButton.setOnClickListener(imageButtonClick);
            // Set only on a full refresh: imageButton is VISIBLE on API 21 and later and GONE
            // below it.
            this.imageButton.setVisibility(Build.VERSION.SDK_INT >= 21 ? View.VISIBLE : View.GONE);
            this.imageChangeTravel.setOnClickListener(imageChangeTravelClick);
            // The long-click listener for the second speedometer goes on the included layout's
            // root view, because the included binding is not itself a view.
            this.imageSpeedometer2.getRoot().setOnLongClickListener(imageSpeedometer2LongClick);
            this.imageView10.setOnClickListener(imageView10Click);
            this.imageView14.setOnClickListener(imageView14Click);
            this.imageView16.setOnClickListener(imageView16Click);
            this.imageView25.setOnClickListener(imageView25Click);
            this.imageView36.setOnClickListener(imageView36Click);
            this.imageView36.setOnLongClickListener(imageView36LongClick);
            this.imageView39.setOnClickListener(imageView39Click);
            this.imageView39.setOnLongClickListener(imageView39LongClick);
            this.imageView40.setOnClickListener(imageView40Click);
            this.imageView40.setOnLongClickListener(imageView40LongClick);
            this.imageView48.setOnClickListener(imageView48Click);
            this.boundView15.setOnClickListener(boundView15Click);
            // progressBar7 gets a fixed holo_green_light tint, applied only on a full refresh,
            // while progressBar4's tint follows colorProgress.
            BindAdapter.tintProgress(this.progressBar7, getColorFromResource(this.progressBar7, android.R.color.holo_green_light));
            this.textView18.setOnClickListener(textView18Click);
            this.textView18.setOnLongClickListener(textView18LongClick);
            this.textView19.setOnClickListener(textView19Click);
            this.textView19.setOnLongClickListener(textView19LongClick);
            this.textView22.setOnClickListener(textView22Click);
            this.textView23.setOnClickListener(textView23Click);
            this.textView23.setOnLongClickListener(textView23LongClick);
            this.textView27.setOnClickListener(textView27Click);
            this.textView27.setOnLongClickListener(textView27LongClick);
            this.textView30.setOnClickListener(textView30Click);
            this.textView30.setOnLongClickListener(textView30LongClick);
            this.textView32.setOnClickListener(textView32Click);
            this.textView32.setOnLongClickListener(textView32LongClick);
            this.textView36.setOnClickListener(textView36Click);
            this.textView37.setOnClickListener(textView37Click);
            this.textView8.setOnLongClickListener(textView8LongClick);
        }
        // Passes the negated recordScreen flag and the video and stop drawables, loaded with
        // AppCompatResources from imageButton's context, to ItemRouteDownloadVM.setImage.
        if ((dirtyFlags & 0x60000020000l) != 0) {
            // api target 1

            ItemRouteDownloadVM.setImage(this.imageButton, modelRecordScreenGetValueFalse, AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.ic_video), AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.ic_stop));
        }
        // Visibility, margin and style of the first speedometer are all updated from the same
        // mainSpeedometer read.
        if ((dirtyFlags & 0x64000000000l) != 0) {
            // api target 1

            this.imageSpeedometer1.getRoot().setVisibility(imageSpeedometer1Visibility);
            // BindAdapter.speedometerMargin receives the size value; a null config passes 0.
            BindAdapter.speedometerMargin(this.imageSpeedometer1.getRoot(), modelMainSpeedometerSize);
            this.imageSpeedometer1.setSpeedometerVisible(modelMainSpeedometerStyle);
        }
        // Writes the four visibilities derived from visibleSpeedometerVoltage.
        if ((dirtyFlags & 0x60000200000l) != 0) {
            // api target 1

            this.imageSpeedometer2.getRoot().setVisibility(imageSpeedometer2Visibility);
            this.textView22.setVisibility(textView22Visibility);
            // textView55 reuses textView22's visibility, so the two labels always appear and
            // disappear together.
            this.textView55.setVisibility(textView22Visibility);
            this.textView99.setVisibility(textView99Visibility);
        }
        // The secondary style is written separately from the voltage visibility, so a style change
        // does not touch visibility.
        if ((dirtyFlags & 0x60000000200l) != 0) {
            // api target 1

            this.imageSpeedometer2.setSpeedometerVisible(modelSecondarySpeedometerStyle);
        }
        // Note the reversed order: element 2 goes to imageView10, element 1 to imageView14 and
        // element 0 to imageView16. Their click ids 8, 3 and 4 call changePowerDirectControl,
        // changeCruise and onClickLock.
        if ((dirtyFlags & 0x60004000000l) != 0) {
            // api target 1

            BindAdapter.setImage(this.imageView10, modelListSwitchControlGetValue2);
            BindAdapter.setImage(this.imageView14, modelListSwitchControlGetValue1);
            BindAdapter.setImage(this.imageView16, modelListSwitchControlGetValue0);
        }
        // Center slot, element 2 of listCustom: image, formatted label and data text.
        if ((dirtyFlags & 0x60010002000l) != 0) {
            // api target 1

            BindAdapter.loadImage(this.imageView36, modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueImage);
            TextViewBindingAdapter.setText(this.textView18, modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueFormat);
            TextViewBindingAdapter.setText(this.textView32, modelListCustomGetPOSITIONINFODATACENTERTEXTGetValueData);
        }
        // Left slot, element 1 of listCustom: image, formatted label and data text.
        if ((dirtyFlags & 0x60000003000l) != 0) {
            // api target 1

            BindAdapter.loadImage(this.imageView39, modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueImage);
            TextViewBindingAdapter.setText(this.textView19, modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueFormat);
            TextViewBindingAdapter.setText(this.textView27, modelListCustomGetPOSITIONINFODATALEFTTEXTGetValueData);
        }
        // Right slot, element 3 of listCustom: image, formatted label and data text.
        if ((dirtyFlags & 0x60020002000l) != 0) {
            // api target 1

            BindAdapter.loadImage(this.imageView40, modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueImage);
            TextViewBindingAdapter.setText(this.textView23, modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueFormat);
            TextViewBindingAdapter.setText(this.textView30, modelListCustomGetPOSITIONINFODATARIGHTTEXTGetValueData);
        }
        // include receives element 5 of listCustom; a null element passes null.
        if ((dirtyFlags & 0x60000002010l) != 0) {
            // api target 1

            this.include.setData(modelListCustomGetPOSITIONINFODATAAUXTOPLEFTGetValue);
        }
        // The six item_measure includes get the model only on bits 41 and 42, that is on setModel
        // or invalidateAll. The battery visibilities and the unit title are written here too,
        // because they depend on the plain getters read under the same bits.
        if ((dirtyFlags & 0x60000000000l) != 0) {
            // api target 1

            this.include.setModel(model);
            this.include20.setModel(model);
            this.include21.setModel(model);
            this.include3.setModel(model);
            this.include4.setModel(model);
            this.include5.setModel(model);
            // textView40 mirrors textView14 and textView41 mirrors textView15, in both visibility
            // and text color.
            this.textView14.setVisibility(textView14Visibility);
            this.textView15.setVisibility(textView15Visibility);
            TextViewBindingAdapter.setText(this.textView37, modelUnitSpeedTitle);
            this.textView40.setVisibility(textView14Visibility);
            this.textView41.setVisibility(textView15Visibility);
        }
        // include20 receives element 10 of listCustom.
        if ((dirtyFlags & 0x60002002000l) != 0) {
            // api target 1

            this.include20.setData(modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMRIGHTGetValue);
        }
        if ((dirtyFlags & 0x61000002000l) != 0) {
            // api target 1

            this.include21.setData(modelListCustomGetPOSITIONINFODATAAUXBOTTOMBOTTOMLEFTGetValue);
        }
        if ((dirtyFlags & 0x60000002400l) != 0) {
            // api target 1

            this.include3.setData(modelListCustomGetPOSITIONINFODATAAUXBOTTOMLEFTGetValue);
        }
        if ((dirtyFlags & 0x60000002800l) != 0) {
            // api target 1

            this.include4.setData(modelListCustomGetPOSITIONINFODATAAUXTOPRIGHTGetValue);
        }
        // include5 receives element 8 of listCustom.
        if ((dirtyFlags & 0x60080002000l) != 0) {
            // api target 1

            this.include5.setData(modelListCustomGetPOSITIONINFODATAAUXBOTTOMRIGHTGetValue);
        }
        // Shows boundView15 when visibleIconAds is true, otherwise removes it from layout with
        // GONE.
        if ((dirtyFlags & 0x60000000008l) != 0) {
            // api target 1

            this.boundView15.setVisibility(boundView15Visibility);
        }
        // Progress and the numeric text of textView15 both come from the same unboxed battery
        // value, so they always agree after a pass.
        if ((dirtyFlags & 0x60000000004l) != 0) {
            // api target 1

            this.progressBar4.setProgress(modelBatteryGetValue);
            TextViewBindingAdapter.setText(this.textView15, modelBatteryGetValueString);
        }
        // progressBar4's tint follows colorProgress, written independently of its progress.
        if ((dirtyFlags & 0x60000080000l) != 0) {
            // api target 1

            BindAdapter.tintProgress(this.progressBar4, modelColorProgressGetValue);
        }
        // progressBar6 shows instantConsumption, and progressBar7 below shows
        // instantConsumptionNegative; the two share one visibility flag.
        if ((dirtyFlags & 0x60040000000l) != 0) {
            // api target 1

            this.progressBar6.setProgress(modelInstantConsumptionGetValue);
        }
        // One flag drives both bars, so they are never shown separately.
        if ((dirtyFlags & 0x60400000000l) != 0) {
            // api target 1

            this.progressBar6.setVisibility(instantConsumptionVisibility);
            this.progressBar7.setVisibility(instantConsumptionVisibility);
        }
        // progressBar7's progress is set here, while its tint is fixed at full refresh.
        if ((dirtyFlags & 0x60000008000l) != 0) {
            // api target 1

            this.progressBar7.setProgress(modelInstantConsumptionNegativeGetValue);
        }
        // textView14's text is batteryMha, and its visibility comes from batteryShow 1 or 2.
        if ((dirtyFlags & 0x60000100000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView14, modelBatteryMhaGetValue);
        }
        // A null colorText becomes 0, which as an ARGB color is fully transparent, so these four
        // labels stop being visible while keeping their space.
        if ((dirtyFlags & 0x60000000001l) != 0) {
            // api target 1

            this.textView14.setTextColor(modelColorTextGetValue);
            this.textView15.setTextColor(modelColorTextGetValue);
            this.textView40.setTextColor(modelColorTextGetValue);
            this.textView41.setTextColor(modelColorTextGetValue);
        }
        // Seven views get textGeneralSize and textView22 and textView99 get the value plus 2, so
        // the voltage readouts stay two units larger than the other labels.
        if ((dirtyFlags & 0x60000010000l) != 0) {
            // api target 1

            BindAdapter.setTextSize(this.textView14, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView15, modelTextGeneralSizeGetValue);
            // Uses the +2 value derived in the textGeneralSize block.
            BindAdapter.setTextSize(this.textView22, modelTextGeneralSizeGetValueInt2);
            BindAdapter.setTextSize(this.textView27, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView30, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView32, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView36, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView41, modelTextGeneralSizeGetValue);
            BindAdapter.setTextSize(this.textView99, modelTextGeneralSizeGetValueInt2);
        }
        // Element 4's raw value is shown twice, in textView22 and textView99, one of which
        // visibleSpeedometerVoltage hides.
        if ((dirtyFlags & 0x60000002040l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView22, modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueValue);
            // textView55 takes the formatted text built with the root view's context, not the raw
            // value.
            TextViewBindingAdapter.setText(this.textView55, modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueFormat);
            TextViewBindingAdapter.setText(this.textView99, modelListCustomGetPOSITIONINFODATAAMPEROMETERGetValueValue);
        }
        // Odometer text for textView36, whose click (id 5) calls resetOdometer.
        if ((dirtyFlags & 0x60800000000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView36, modelOdometerGetValue);
        }
        // textView52 shows unitOdometer as is.
        if ((dirtyFlags & 0x60001000000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView52, modelUnitOdometerGetValue);
        }
        // Text, color and visibility of textView67 are written together, only when modeScooter was
        // re-read.
        if ((dirtyFlags & 0x60000800000l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView67, modelModeScooterGetValue);
            // Uses the color chosen by the ECO and SPORT steps above.
            this.textView67.setTextColor(textView67TextColor);
            this.textView67.setVisibility(textView67Visibility);
        }
        // textView8 shows the data text of element 0 of listCustom; its long press (id 9) passes
        // the same element to getLongClick.
        if ((dirtyFlags & 0x60000002080l) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textView8, modelListCustomGetPOSITIONINFODATASPEEDTEXTGetValueData);
        }
        // TextView.setTextSize with a plain number uses scaled pixels, so a textSize of 0 from a
        // null value makes textView8's text size 0.
        if ((dirtyFlags & 0x68000000000l) != 0) {
            // api target 1

            this.textView8.setTextSize(modelTextSizeGetValue);
        }
        // Included bindings run after this class has written their data and models, so each child
        // binds with the values set in this pass.
        executeBindingsOn(imageSpeedometer1);
        executeBindingsOn(imageSpeedometer2);
        executeBindingsOn(include5);
        executeBindingsOn(include4);
        executeBindingsOn(include);
        executeBindingsOn(include20);
        executeBindingsOn(include3);
        executeBindingsOn(include21);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Each case passes the current value of one listCustom element to model.getLongClick and
        // returns its result. A null model, list holder, list or element returns false, reporting
        // the long press as unhandled. List.get is used without a size check, so a list shorter
        // than the index throws.
        switch(sourceId) {
            // Long press on the root of the second speedometer include uses element 4, the same
            // element shown in textView22, textView55 and textView99.
            case 1: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(4)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAMPEROMETER = modelListCustomGetValue.get(4);
                            if (modelListCustomGetPOSITIONINFODATAAMPEROMETER != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATAAMPEROMETER.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView8 uses element 0, whose data text that view shows.
            case 9: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(0)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATASPEEDTEXT = modelListCustomGetValue.get(0);
                            if (modelListCustomGetPOSITIONINFODATASPEEDTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATASPEEDTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on imageView39 uses element 1, whose image that view shows.
            case 15: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView27 uses element 1, whose data text it shows.
            case 17: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on imageView40 uses element 3, whose image it shows.
            case 19: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView30 uses element 3, whose data text it shows.
            case 21: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on imageView36 uses element 2, whose image it shows.
            case 23: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView32 uses element 2, whose data text it shows.
            case 25: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView18 uses element 2, whose formatted text it shows.
            case 27: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView23 uses element 3, whose formatted text it shows.
            case 29: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
            // Long press on textView19 uses element 1, whose formatted text it shows.
            case 31: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                return model.getLongClick(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                return false;
            }
        }
        // An unknown sourceId is treated as an unhandled long press.
        return false;
    }
    /**
     * Each case reads mModel once and does nothing if it is null. Element cases also skip the call
     * when the list holder, list or element is null, and List.get throws for a list shorter than
     * the index.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // imageChangeTravel passes the clicked view to getModeTravel.
            case 2: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.getModeTravel(callbackArg_0);
                }
                break;
            }
            // imageView14, which shows switch state 1, calls changeCruise with no arguments.
            case 3: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.changeCruise();
                }
                break;
            }
            // imageView16, which shows switch state 0, calls onClickLock.
            case 4: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.onClickLock();
                }
                break;
            }
            // textView36, the odometer value, calls resetOdometer with the clicked view.
            case 5: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.resetOdometer(callbackArg_0);
                }
                break;
            }
            // textView37, the odometer title, calls the same resetOdometer, so a click on either
            // the value or its title reaches one handler.
            case 6: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.resetOdometer(callbackArg_0);
                }
                break;
            }
            // textView22 passes element 4 of listCustom to getInfoElement; textView99, which shows
            // the same value, gets no click listener.
            case 7: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(4)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATAAMPEROMETER = modelListCustomGetValue.get(4);
                            if (modelListCustomGetPOSITIONINFODATAAMPEROMETER != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATAAMPEROMETER.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // imageView10, which shows switch state 2, calls changePowerDirectControl.
            case 8: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.changePowerDirectControl();
                }
                break;
            }
            // imageView48 calls sendReport with the root view's context rather than the clicked
            // view.
            case 10: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.sendReport(getRoot().getContext());
                }
                break;
            }
            // boundView15, visible only while visibleIconAds is true, passes the clicked view to
            // onClickNoAds.
            case 11: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.onClickNoAds(callbackArg_0);
                }
                break;
            }
            // imageButton calls recordScreen with the root view's context; the returned state
            // reaches the view only through the recordScreen LiveData, which drives the button
            // image.
            case 12: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.recordScreen(getRoot().getContext());
                }
                break;
            }
            // imageView25 calls onClickSettings with the root view's context.
            case 13: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    model.onClickSettings(getRoot().getContext());
                }
                break;
            }
            // imageView39 passes element 1, the left slot, to getInfoElement.
            case 14: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView27, the left data text, also passes element 1.
            case 16: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // imageView40 passes element 3, the right slot, to getInfoElement.
            case 18: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView30, the right data text, also passes element 3.
            case 20: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // imageView36 passes element 2, the center slot, to getInfoElement.
            case 22: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView32, the center data text, also passes element 2.
            case 24: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView18, the center formatted text, also passes element 2, so all three center
            // views open the same element.
            case 26: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(2)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATACENTERTEXT = modelListCustomGetValue.get(2);
                            if (modelListCustomGetPOSITIONINFODATACENTERTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATACENTERTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView23, the right formatted text, passes element 3 like the other right-slot
            // views.
            case 28: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(3)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATARIGHTTEXT = modelListCustomGetValue.get(3);
                            if (modelListCustomGetPOSITIONINFODATARIGHTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATARIGHTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
            // textView19, the left formatted text, passes element 1 like the other left-slot
            // views.
            case 30: {
                // localize variables for thread safety
                // model
                MovementMeasureVM model = mModel;
                if (model != null) {
                    MutableLiveData<List<MutableLiveData<TextCustomForView>>> modelListCustom = model.getListCustom();
                    if (modelListCustom != null) {
                        List<MutableLiveData<TextCustomForView>> modelListCustomGetValue = modelListCustom.getValue();
                        if (modelListCustomGetValue != null) {
                            // model.listCustom.get(1)
                            MutableLiveData<TextCustomForView> modelListCustomGetPOSITIONINFODATALEFTTEXT = modelListCustomGetValue.get(1);
                            if (modelListCustomGetPOSITIONINFODATALEFTTEXT != null) {
                                model.getInfoElement(callbackArg_0, modelListCustomGetPOSITIONINFODATALEFTTEXT.getValue());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
