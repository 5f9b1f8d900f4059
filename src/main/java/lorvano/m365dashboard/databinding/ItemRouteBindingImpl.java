/*
 * Binds an ItemRoute view model to the item_route card. setModel and change notifications from the
 * model or from any of six nested ItemRouteIncludeBinding objects set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the affected values into
 * views. Bit 0x1 stands for the model reference, 0x2 to 0x40 for the six includes, 0x80 for the
 * model's expandRoute field and 0x100 for the full rebind that invalidateAll requests. Each click
 * listener built in the constructor carries a source id from 1 to 8, and every one routes through
 * _internalCallbackOnClick, which reads mModel at click time and forwards the click to the model.
 */
package lorvano.m365dashboard.databinding;

import lorvano.core.model.Sprint;
import lorvano.core.model.SprintRoutes;
import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.view.viewmodel.item.ItemRoute;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implementing OnClickListener.Listener lets each listener instance call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ItemRouteBindingImpl extends ItemRouteBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that six item_route_include layouts sit inside the view at index 11 and
     * that their bindings go to slots 17 to 22 of the 25-slot bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(11, 
            new String[] {"item_route_include", "item_route_include", "item_route_include", "item_route_include", "item_route_include", "item_route_include"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include, R.layout.item_route_include});
        // These two views are found by resource id rather than by binding tag, and they land in
        // slots 23 and 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline10, 23);
        sViewsWithIds.put(R.id.linearOptionChart, 24);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with exactly
     * 0x100.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These views are kept private because only this class writes to them: mboundView1 receives
     * the selected background and mboundView4 receives the expand click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback196;
    /**
     * The numbers in the listener names do not match their source ids, so check the constructor
     * for each pairing; for example mCallback189 carries id 1 and mCallback196 carries id 8.
     */
    private final View.OnClickListener mCallback192;
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback190;

    /**
     * mapBindings walks root and fills a 25-slot array with views and include bindings according
     * to sIncludes and sViewsWithIds; the private constructor then unpacks that array.
     */
    public ItemRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 covers the model in slot 0 and the six includes in slots 1 to 6,
        // which are the slots onFieldChange dispatches on. Each cast depends on the slot layout
        // that mapBindings produced.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[19]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[17]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[18]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[20]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[22]
            , (lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that identified these views for mapBindings, since the binding now holds
        // direct references to them.
        this.constraintLayout4.setTag(null);
        this.constraintLayout6.setTag(null);
        this.imageView12.setTag(null);
        this.imageView15.setTag(null);
        this.imageView17.setTag(null);
        this.imageView18.setTag(null);
        this.imageView21.setTag(null);
        this.imageView36.setTag(null);
        this.imageView37.setTag(null);
        this.imageView5.setTag(null);
        this.imageView54.setTag(null);
        this.imageView9.setTag(null);
        this.imageView98.setTag(null);
        // Registers each include as a child of this binding, so that rebind requests from the
        // include are routed through this binding.
        setContainedBinding(this.include11);
        setContainedBinding(this.include12);
        setContainedBinding(this.include13);
        setContainedBinding(this.include14);
        setContainedBinding(this.include15);
        setContainedBinding(this.include7);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textView24.setTag(null);
        // Tags the root with this binding so that a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 8);
        mCallback192 = new OnClickListener(this, 4);
        mCallback189 = new OnClickListener(this, 1);
        mCallback193 = new OnClickListener(this, 5);
        mCallback194 = new OnClickListener(this, 6);
        mCallback195 = new OnClickListener(this, 7);
        mCallback191 = new OnClickListener(this, 3);
        mCallback190 = new OnClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings apply the static titles, icons
        // and click listeners along with the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x100 alone is enough because every update block
                // in executeBindings tests a mask that contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Each include keeps its own dirty state, so each one is invalidated separately;
        // executeBindingsOn later runs whatever they have pending.
        include12.invalidateAll();
        include13.invalidateAll();
        include11.invalidateAll();
        include14.invalidateAll();
        include7.invalidateAll();
        include15.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method returns true if this binding or any include still has work; it checks its own
        // flags under the lock first. With no pending model change, no invalidation and idle
        // includes, it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        if (include11.hasPendingBindings()) {
            return true;
        }
        if (include14.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout. A non-ItemRoute value passed for id 25 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 25 is the id of the "model" variable
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRoute) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRoute Model) {
        // Slot 0 now observes only this model, replacing any earlier one, so only the current
        // model's property changes reach onChangeModel. Passing null just drops the observation.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every model-dependent value.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own model property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all six includes so that they observe with the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
        include11.setLifecycleOwner(lifecycleOwner);
        include14.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler. A true result means the change dirtied this binding,
        // and the base class then requests a rebind; a slot or field it does not handle returns
        // false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemRoute) object, fieldId);
            case 1 :
                return onChangeInclude12((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 2 :
                return onChangeInclude7((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 3 :
                return onChangeInclude11((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 4 :
                return onChangeInclude15((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 5 :
                return onChangeInclude14((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
            case 6 :
                return onChangeInclude13((lorvano.m365dashboard.databinding.ItemRouteIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ItemRoute Model, int fieldId) {
        // Field id 0 means that every property changed, so it sets the same bit as assigning a new
        // model; any field id other than 0 or 11 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // field 11 only drives the expandRoute bindings
        else if (fieldId == 11) {
            synchronized(this) {
                    // A value of 0x80 on its own passes the 0x181 mask in executeBindings but not
                    // the 0x101 mask. Only constraintLayout4's visibility and imageView98's arrow
                    // drawable are then refreshed.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude12(ItemRouteIncludeBinding Include12, int fieldId) {
        // Each include sets its own bit only for an all-fields change: include12 sets 0x2,
        // include7 0x4, include11 0x8, include15 0x10, include14 0x20 and include13 0x40. The bit
        // keeps hasPendingBindings true until executeBindings clears the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude7(ItemRouteIncludeBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude11(ItemRouteIncludeBinding Include11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude15(ItemRouteIncludeBinding Include15, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude14(ItemRouteIncludeBinding Include14, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude13(ItemRouteIncludeBinding Include13, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once, and every value below comes from this single reference.
        ItemRoute viewmodel = mModel;
        // The locals keep their null or false defaults when the model or a link in its sprint
        // chain is null. With a null model, the text views get null and the boolean-driven views
        // become GONE, except the not-imported group, which becomes VISIBLE.
        Sprint viewmodelSprintSprint = null;
        Drawable expandRouteArrowDrawable = null;
        String viewmodelSprintBatteryUsed = null;
        String viewmodelTimeTravel = null;
        String viewmodelVmax = null;
        String viewmodelVAvg = null;
        String viewmodelCalculateName = null;
        String viewmodelDistance = null;
        String viewmodelFormatDate = null;
        Drawable selectedBackgroundDrawable = null;
        int importedVisibility = 0;
        int liveVisibility = 0;
        int hasRouteVisibility = 0;
        int selectedVisibility = 0;
        int notImportedVisibility = 0;
        int expandRouteVisibility = 0;

        // The 0x181 mask combines model (0x1), expandRoute (0x80) and full rebind (0x100). For
        // example, an expandRoute-only change of 0x80 enters this block but skips the inner 0x101
        // part.
        if ((dirtyFlags & 0x181L) != 0) {

            // Values that depend on the model reference are recomputed only for bit 0x1 or bit
            // 0x100.
            if ((dirtyFlags & 0x101L) != 0) {
                SprintRoutes viewmodelSprint = null;
                boolean viewmodelSelected = false;
                boolean viewmodelSprintLive = false;
                boolean viewmodelSprintSprintImported = false;
                boolean viewmodelSprintSprintHasRoute = false;

                if (viewmodel != null) {
                    // read model.vmax
                    viewmodelVmax = viewmodel.getVmax();
                    // read model.vAvg
                    viewmodelVAvg = viewmodel.getVAvg();
                    // read model.sprint
                    viewmodelSprint = viewmodel.getSprint();
                    // read model.timeTravel()
                    viewmodelTimeTravel = viewmodel.timeTravel();
                    // read model.selected
                    viewmodelSelected = viewmodel.isSelected();
                    // read model.calculateName()
                    viewmodelCalculateName = viewmodel.calculateName();
                    // read model.distance
                    viewmodelDistance = viewmodel.getDistance();
                    // read model.formatDate()
                    viewmodelFormatDate = viewmodel.formatDate();
                }
                if (viewmodelSelected) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }

                // Sprint fields are read only when getSprint returned non-null; otherwise live
                // stays false and batteryUsed stays null.
                if (viewmodelSprint != null) {
                    // read model.sprint.sprint
                    viewmodelSprintSprint = viewmodelSprint.getSprint();
                    // read model.sprint.live
                    viewmodelSprintLive = viewmodelSprint.isLive();
                    // read model.sprint.batteryUsed
                    viewmodelSprintBatteryUsed = viewmodelSprint.getBatteryUsed();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (viewmodelSprintLive) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                selectedVisibility = viewmodelSelected ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (!viewmodelSelected) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // imported and hasRoute come from the Sprint two levels down, and they stay false
                // if either link is null.
                if (viewmodelSprintSprint != null) {
                    // read model.sprint.sprint.imported
                    viewmodelSprintSprintImported = viewmodelSprintSprint.getImported();
                    // read model.sprint.sprint.hasRoute
                    viewmodelSprintSprintHasRoute = viewmodelSprintSprint.getHasRoute();
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (viewmodelSprintSprintImported) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x101L) != 0) {
                    if (viewmodelSprintSprintHasRoute) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                liveVisibility = viewmodelSprintLive ? View.VISIBLE : View.GONE;
                // The selected state switches mboundView1's background between tab_bg_selected and
                // tab_bg, and the drawable is resolved with that view's context.
                selectedBackgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), viewmodelSelected ? R.drawable.tab_bg_selected : R.drawable.tab_bg);
                importedVisibility = viewmodelSprintSprintImported ? View.VISIBLE : View.GONE;
                hasRouteVisibility = viewmodelSprintSprintHasRoute ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (!viewmodelSprintSprintImported) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // notImported is the inverse of imported. imageView15 and imageView36 are
                // therefore shown exactly when constraintLayout6, imageView17, imageView18 and
                // imageView98 are hidden, and the other way round.
                notImportedVisibility = !viewmodelSprintSprintImported ? View.VISIBLE : View.GONE;
            }

            // expandRoute is read whenever any of the three mask bits is set, so a field-11 change
            // alone still reaches this pair of values.
            boolean viewmodelExpandRoute = false;
            if (viewmodel != null) {
                // read model.expandRoute
                viewmodelExpandRoute = viewmodel.getExpandRoute();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewmodelExpandRoute) {
                        dirtyFlags |= 0x1000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x200000L;
                }
            }
            expandRouteArrowDrawable = AppCompatResources.getDrawable(imageView98.getContext(), viewmodelExpandRoute ? R.drawable.ic_arrow_drop_up_black_24dp : R.drawable.ic_arrow_drop_down_black_24dp);
            expandRouteVisibility = viewmodelExpandRoute ? View.VISIBLE : View.GONE;
        }

        // constraintLayout4 is the section that expandRoute shows or hides.
        if ((dirtyFlags & 0x181L) != 0) {
            this.constraintLayout4.setVisibility(expandRouteVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageView98, expandRouteArrowDrawable);
        }
        // imageView98 takes its visibility from notImported here but its drawable from expandRoute
        // above, so both blocks write to it.
        if ((dirtyFlags & 0x101L) != 0) {
            this.constraintLayout6.setVisibility(notImportedVisibility);
            this.imageView12.setVisibility(liveVisibility);
            this.imageView15.setVisibility(importedVisibility);
            this.imageView17.setVisibility(notImportedVisibility);
            this.imageView18.setVisibility(notImportedVisibility);
            this.imageView36.setVisibility(importedVisibility);
            this.imageView5.setVisibility(selectedVisibility);
            this.imageView9.setVisibility(hasRouteVisibility);
            this.imageView98.setVisibility(notImportedVisibility);
            // Each include receives one string from the model here, while its title and icon are
            // set only in the 0x100 block.
            this.include11.setValue(viewmodelTimeTravel);
            this.include12.setValue(viewmodelSprintBatteryUsed);
            this.include13.setValue(viewmodelFormatDate);
            this.include14.setValue(viewmodelDistance);
            this.include15.setValue(viewmodelVAvg);
            this.include7.setValue(viewmodelVmax);
            ViewBindingAdapter.setBackground(this.mboundView1, selectedBackgroundDrawable);
            TextViewBindingAdapter.setText(this.textView24, viewmodelCalculateName);
        }
        // Click listeners, include icons and include titles do not depend on the model, so they
        // are applied only on a full rebind, first after the constructor's invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageView17.setOnClickListener(mCallback196);
            this.imageView18.setOnClickListener(mCallback194);
            this.imageView21.setOnClickListener(mCallback190);
            this.imageView36.setOnClickListener(mCallback191);
            this.imageView37.setOnClickListener(mCallback195);
            this.imageView54.setOnClickListener(mCallback192);
            this.imageView9.setOnClickListener(mCallback193);
            this.include11.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timer_black_24dp));
            this.include11.setTitle(getRoot().getResources().getString(R.string.inf_bat_travel_time));
            this.include12.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_battery_full_black_24dp));
            this.include12.setTitle(getRoot().getResources().getString(R.string.info_battery_used));
            this.include13.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_date_range_black_24dp));
            this.include13.setTitle(getRoot().getResources().getString(R.string.date));
            this.include14.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_road_with_two_placeholders));
            this.include14.setTitle(getRoot().getResources().getString(R.string.title_distance_traveled));
            this.include15.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_speeed_avg));
            this.include15.setTitle(getRoot().getResources().getString(R.string.title_speed_average));
            this.include7.setSrcImg(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_max_speed));
            this.include7.setTitle(getRoot().getResources().getString(R.string.speedmax));
            this.mboundView4.setOnClickListener(mCallback189);
        }
        // The includes run their own pending bindings after receiving their values above, so
        // setValue changes appear in the same pass.
        executeBindingsOn(include12);
        executeBindingsOn(include13);
        executeBindingsOn(include11);
        executeBindingsOn(include14);
        executeBindingsOn(include7);
        executeBindingsOn(include15);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is mboundView4, 2
        // imageView21, 3 imageView36, 4 imageView54, 5 imageView9, 6 imageView18, 7 imageView37
        // and 8 imageView17. Every case reads mModel at click time and does nothing when it is
        // null.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    // Any change to the expanded state is left to the model; if the model then
                    // notifies field 11, only the 0x80 path rebinds.
                    viewmodel.onClickItemExpand();
                }
                break;
            }
            case 8: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.sprint
                lorvano.core.model.SprintRoutes modelSprint = null;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    // getSprint's result is passed on as it is, even when null.
                    modelSprint = viewmodel.getSprint();

                    viewmodel.exportRoute(callbackArg_0, modelSprint);
                }
                break;
            }
            case 3: {
                // model.sprint
                lorvano.core.model.SprintRoutes modelSprint = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    modelSprint = viewmodel.getSprint();

                    viewmodel.onClickItem(callbackArg_0, modelSprint);
                }
                break;
            }
            case 6: {
                // model.sprint.sprint
                lorvano.core.model.Sprint modelSprintSprint = null;
                // model.sprint
                lorvano.core.model.SprintRoutes modelSprint = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.sprint != null
                boolean modelSprintJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;
                // model.sprint.sprint != null
                boolean modelSprintSprintJavaLangObjectNull = false;



                // Unlike the other cases, expand needs the nested Sprint's id, so a null sprint at
                // either level makes the click do nothing.
                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {




                    modelSprint = viewmodel.getSprint();

                    modelSprintJavaLangObjectNull = (modelSprint) != (null);
                    if (modelSprintJavaLangObjectNull) {


                        modelSprintSprint = modelSprint.getSprint();

                        modelSprintSprintJavaLangObjectNull = (modelSprintSprint) != (null);
                        if (modelSprintSprintJavaLangObjectNull) {


                            viewmodel.expand(callbackArg_0, modelSprintSprint.getId());
                        }
                    }
                }
                break;
            }
            case 4: {
                // model.sprint
                lorvano.core.model.SprintRoutes modelSprint = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    // The root's context is passed here instead of the clicked view.
                    modelSprint = viewmodel.getSprint();
                    // model.uploadRoute()
                    viewmodel.uploadRoute(getRoot().getContext(), modelSprint);
                }
                break;
            }
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    // model::showInfoOfRoute
                    viewmodel.showInfoOfRoute(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;
                // model.sprint
                lorvano.core.model.SprintRoutes modelSprint = null;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    modelSprint = viewmodel.getSprint();

                    // This case makes the same onClickItem call as case 3, from imageView9 instead
                    // of imageView36.
                    viewmodel.onClickItem(callbackArg_0, modelSprint);
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                lorvano.view.viewmodel.item.ItemRoute viewmodel = mModel;



                modelJavaLangObjectNull = (viewmodel) != (null);
                if (modelJavaLangObjectNull) {


                    // changeName also receives the root's context, and the clicked view is not
                    // passed.
                    viewmodel.changeName(getRoot().getContext());
                }
                break;
            }
        }
    }
}
