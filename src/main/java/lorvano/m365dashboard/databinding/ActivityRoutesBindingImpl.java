/*
 * Binds the routes screen's layout to a RoutesActivityVM. Views are looked up once, and a bit set
 * records what changed. On each rebind only the model properties whose bits are set are read, then
 * pushed into text views, visibilities, a progress bar, an included chart and three included
 * full-screen widget items. Model notifications arrive through onFieldChange, which maps each
 * field id to one dirty bit, while setModel and invalidateAll set bits that cover every view.
 * executeBindings clears the bits, writes the views, then lets the four child bindings bind, and
 * clicks on four views come back through _internalCallbackOnClick to the model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface itself, so each OnClickListener built in the constructor
 * reports back here with its numeric source id.
 */
public class ActivityRoutesBindingImpl extends ActivityRoutesBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings about included layouts: the view at index 5 hosts one include_chart whose
     * binding lands in slot 11, and the view at index 6 (mboundView6) hosts three
     * item_widget_full_screen includes placed in slots 12, 13 and 14 of the 22-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, each pinned to a fixed slot from 15 to 21 so
     * the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, 
            new String[] {"include_chart"},
            new int[] {11},
            new int[] {lorvano.m365dashboard.R.layout.include_chart});
        sIncludes.setIncludes(6, 
            new String[] {"item_widget_full_screen", "item_widget_full_screen", "item_widget_full_screen"},
            new int[] {12, 13, 14},
            new int[] {lorvano.m365dashboard.R.layout.item_widget_full_screen,
                lorvano.m365dashboard.R.layout.item_widget_full_screen,
                lorvano.m365dashboard.R.layout.item_widget_full_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.adView, 15);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.constraintLayout3, 16);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.cardView3, 17);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline7, 18);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.mapView, 19);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.linearLayout3, 20);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.guideline11, 21);
    }
    /**
     * Pending changes, guarded by synchronized(this): 0x1 the model reference, 0x2 to 0x10 the
     * four child bindings, 0x20 to 0x200 single model properties, 0x400 a full refresh. It starts
     * at -1 and is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback82;
    /**
     * Like mCallback82, one listener per clickable view, each carrying the source id 1 to 4 that
     * _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    /**
     * mapBindings walks the tree under root and fills a 22-slot array, tagged views and includes
     * in slots 0 to 14 and id-looked-up views in 15 to 21, which the private constructor then
     * unpacks.
     */
    public ActivityRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching cases 0 to 4 of onFieldChange;
        // the rest are casts of array slots passed in the base class's parameter order.
        super(bindingComponent, root, 5
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (lorvano.m365dashboard.databinding.IncludeChartBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) bindings[14]
            , (lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) bindings[12]
            , (lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[19]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that identified these views while mapBindings searched the tree.
        this.autosizingTextviewPresetsize.setTag(null);
        this.btnChangeMode.setTag(null);
        this.button.setTag(null);
        // Marks each included binding as contained by this one; their own bindings are run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.chartStats23);
        this.constraintLayout2.setTag(null);
        this.floatingActionButton3.setTag(null);
        this.imageFilters.setTag(null);
        this.include10.setTag(null);
        setContainedBinding(this.include2);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar4.setTag(null);
        this.textView15.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        mCallback83 = new OnClickListener(this, 2);
        mCallback84 = new OnClickListener(this, 3);
        mCallback85 = new OnClickListener(this, 4);
        // Schedules the first full bind; click listeners and headers are only set on that 0x400
        // pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400. Every mask in executeBindings contains that bit, so the next
     * pass refreshes every view, and the four children are invalidated as well so their views
     * refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        chartStats23.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include2.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or any child reports pending work; the lock is
     * released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartStats23.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 25 is accepted and routed to setModel; any other id returns false and
     * changes nothing. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.RoutesActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the change listener to the new model at local field 0
     * before the field is replaced. Bit 0x1 is in every model mask, so all model-derived views are
     * re-read on the next pass; a null model leaves the locals in executeBindings at their
     * defaults.
     */
    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.RoutesActivityVM Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartStats23.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when a registered observable reports a change. localFieldId picks
     * the source (0 the model, 1 to 4 the included bindings), and returning true says the change
     * was taken up so a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.RoutesActivityVM) object, fieldId);
            case 1 :
                return onChangeInclude6((lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) object, fieldId);
            case 2 :
                return onChangeInclude2((lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) object, fieldId);
            case 3 :
                return onChangeInclude5((lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding) object, fieldId);
            case 4 :
                return onChangeChartStats23((lorvano.m365dashboard.databinding.IncludeChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x1; each other accepted id sets one
     * property bit. Example: id 5 sets 0x40, which only the 0x441 mask tests, so only progressBar4
     * and textView15 refresh. Unknown ids return false.
     */
    private boolean onChangeModel(lorvano.view.viewmodel.RoutesActivityVM Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change (fieldId 0) in this child sets 0x2; the three handlers below use 0x4,
     * 0x8 and 0x10 the same way.
     */
    private boolean onChangeInclude6(lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding Include2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(lorvano.m365dashboard.databinding.ItemWidgetFullScreenBinding Include5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartStats23(lorvano.m365dashboard.databinding.IncludeChartBinding ChartStats23, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change arriving mid-pass sets fresh
     * bits and schedules another pass instead of being lost. All reads go into locals first, then
     * each view is written under the same mask as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model even if setModel runs meanwhile.
        lorvano.view.viewmodel.RoutesActivityVM model = mModel;
        // These defaults stand when the model is null: texts null, battery 0, and booleans false,
        // which turn into GONE visibilities.
        java.lang.String speed = null;
        java.lang.String mModelPercentBatteryUsage = null;
        lorvano.core.model.SprintWithValues mModelPositionList = null;
        java.lang.String battery = null;
        int progressBar4Battery = 0;
        lorvano.core.model.Sprint sprint = null;
        double sprintSAverage = 0;
        java.lang.String sprintTime = null;
        java.lang.String sprintFormatterSAverage1 = null;
        java.lang.String importRoute = null;
        boolean travel = false;
        boolean visibleChart = false;
        boolean visibleIconOption = false;
        boolean visibleFabSharedOrSave = false;
        boolean visibleBtnRecenter = false;
        boolean importRouteNotEmpty = false;
        int travelVisibility = 0;
        int visibleChartVisibility = 0;
        int visibleIconOptionVisibility = 0;
        int visibleFabSharedOrSaveVisibility = 0;
        int visibleBtnRecenterVisibility = 0;

        // 0x7e1 is the union of every model mask (0x1, 0x20 to 0x200 and 0x400); child bits 0x2 to
        // 0x10 alone skip all model reads.
        if ((dirtyFlags & 0x7e1L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                    if (model != null) {
                        // read model.percentBatteryUsage
                        mModelPercentBatteryUsage = model.getPercentBatteryUsage();
                    }
            }
            // These six values have no property bit of their own, so they are re-read only when
            // the model is replaced (0x1) or on a full refresh (0x400); a property notification
            // alone leaves them unchanged.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (model != null) {
                        // read model.isTravel
                        travel = model.isTravel();
                        // read model.isVisibleChart
                        visibleChart = model.isVisibleChart();
                        // read model.isVisibleIconOption
                        visibleIconOption = model.isVisibleIconOption();
                        // read model.isVisibleFabSharedOrSave
                        visibleFabSharedOrSave = model.isVisibleFabSharedOrSave();
                        // read model.getImportRoute
                        importRoute = model.getImportRoute();
                        // read model.isVisibleBtnRecenter
                        visibleBtnRecenter = model.isVisibleBtnRecenter();
                    }

                    // These branches only add marker bits to the local copy; the visibility values
                    // below come straight from the booleans.
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (travel) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (visibleChart) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (visibleIconOption) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (visibleFabSharedOrSave) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x401L) != 0) {
                        if (visibleBtnRecenter) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // read model.isTravel() ? View.VISIBLE : View.GONE
                    travelVisibility = ((travel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.visibleChart ? View.VISIBLE : View.GONE
                    visibleChartVisibility = ((visibleChart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.visibleIconOption ? View.VISIBLE : View.GONE
                    visibleIconOptionVisibility = ((visibleIconOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isVisibleFabSharedOrSave ? View.VISIBLE : View.GONE
                    visibleFabSharedOrSaveVisibility = ((visibleFabSharedOrSave) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.importRoute != ""
                    importRouteNotEmpty = !"".equals(importRoute);
                    // read model.isVisibleBtnRecenter ? View.VISIBLE : View.GONE
                    visibleBtnRecenterVisibility = ((visibleBtnRecenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x501 adds property bit 0x100. A null model or a null sprint leaves the time and the
            // formatted average null, and those nulls are passed on to include5 and include6.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (model != null) {
                        // read model.getSprint
                        sprint = model.getSprint();
                    }
                    if (sprint != null) {
                        // read model.sprint.time
                        sprintTime = sprint.getTime();
                        // read model.sprint.sAverage
                        sprintSAverage = sprint.getSAverage();
                        // read model.sprint.formatter(model.sprint.sAverage, 1)
                        sprintFormatterSAverage1 = sprint.formatter(sprintSAverage, 1);
                    }
            }
            // One int drives both the progress bar and its label: a battery of 57 gives progress
            // 57 and the text "57"; with no model both show 0.
            if ((dirtyFlags & 0x441L) != 0) {
                    if (model != null) {
                        // read model.battery
                        progressBar4Battery = model.getBattery();
                    }
                    battery = java.lang.String.valueOf(progressBar4Battery);
            }
            // 0x481 adds property bit 0x80 for the chart data.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (model != null) {
                        // read model.positionList
                        mModelPositionList = model.getPositionList();
                    }
            }
            // 0x421 adds property bit 0x20 for the speed text.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (model != null) {
                        // read model.speed
                        speed = model.getSpeed();
                    }
            }
        }

        // View writes start here, each under the same mask as the read that produced its value.
        if ((dirtyFlags & 0x421L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autosizingTextviewPresetsize, speed);
        }
        // Listeners and header texts depend on nothing in the model, so they are set only on a
        // full refresh and a model swap leaves them in place. The headers are read from the root
        // view's string resources.
        if ((dirtyFlags & 0x400L) != 0) {
            this.btnChangeMode.setOnClickListener(mCallback84);
            this.button.setOnClickListener(mCallback85);
            this.floatingActionButton3.setOnClickListener(mCallback83);
            this.imageFilters.setOnClickListener(mCallback82);
            this.include2.setNameHeader(getRoot().getResources().getString(R.string.info_battery_used));
            this.include5.setNameHeader(getRoot().getResources().getString(R.string.inf_bat_travel_time));
            this.include6.setNameHeader(getRoot().getResources().getString(R.string.title_speed_average));
        }
        // Visibilities and the fab image follow the 0x401 mask, so they change only with a new
        // model or a full refresh.
        if ((dirtyFlags & 0x401L) != 0) {
            this.btnChangeMode.setVisibility(visibleIconOptionVisibility);
            this.button.setVisibility(visibleBtnRecenterVisibility);
            this.constraintLayout2.setVisibility(visibleChartVisibility);
            this.floatingActionButton3.setVisibility(visibleFabSharedOrSaveVisibility);
            lorvano.view.viewmodel.RoutesActivityVM.setImage(this.floatingActionButton3, importRouteNotEmpty);
            this.include10.setVisibility(travelVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            this.chartStats23.setDataChart(mModelPositionList);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.include2.setValueItem(mModelPercentBatteryUsage);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            this.include5.setValueItem(sprintTime);
            this.include6.setValueItem(sprintFormatterSAverage1);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.progressBar4.setProgress(progressBar4Battery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, battery);
        }
        // The children bind after this binding's writes, so values pushed into them above through
        // setDataChart, setValueItem and setNameHeader can apply in the same pass.
        executeBindingsOn(this.chartStats23);
        executeBindingsOn(this.include5);
        executeBindingsOn(this.include6);
        executeBindingsOn(this.include2);
    }

    /**
     * Receives every click from the four listeners: source 1 is imageFilters, 2
     * floatingActionButton3, 3 btnChangeMode and 4 button, as wired in executeBindings. Each case
     * reads mModel into a local once and does nothing when it is null.
     */
    @Override
    @SuppressWarnings("unchecked")
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.RoutesActivityVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onclickFilters(callbackArg_0);
                }
                break;
            }
            // Sharing needs both a model and a sprint; with a null sprint the click is ignored.
            // The sprint name is read at click time, not at bind time.
            case 2: {
                // localize variables for thread safety
                // model.sprint.name
                java.lang.String modelSprintName = null;
                // model.sprint != null
                boolean modelSprintJavaLangObjectNull = false;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.sprint
                lorvano.core.model.Sprint modelSprint = null;
                // model
                lorvano.view.viewmodel.RoutesActivityVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelSprint = model.getSprint();

                    modelSprintJavaLangObjectNull = (modelSprint) != (null);
                    if (modelSprintJavaLangObjectNull) {




                        modelSprintName = modelSprint.getName();

                        model.sharedRoute(callbackArg_0, modelSprintName);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.RoutesActivityVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.changeMode(callbackArg_0);
                }
                break;
            }
            // Unlike the other three cases, restoreMovement is called without the clicked view.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.RoutesActivityVM model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.restoreMovement();
                }
                break;
            }
        }
    }

}
