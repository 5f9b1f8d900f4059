/*
 * Binds the main content layout to a MainActivityVM. It maps the inflated views into fields and
 * records which model properties changed as bits in mDirtyFlags. On each rebind it pushes only the
 * affected values into the two switches, the device list, the search button icon, a visibility
 * toggle and an included loading layout. setModel or a model property change sets bits and asks
 * for a rebind; executeBindings then takes and clears those bits and decides what to reread and
 * rewrite. Clicks on five views come back here through numbered callbacks and are forwarded to the
 * current model when one is set.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.m365dashboard.generated.callback.OnClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentMainBindingImpl extends ContentMainBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Declares one included loading layout inside the view at binding slot 4, whose own binding is
     * stored at slot 7; the size 12 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"loading_layout"},
            new int[] {7},
            new int[] {R.layout.loading_layout});
        // Views that have an id but no binding expressions get slots 8 to 11, so the base class
        // can hand them out as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_view, 8);
        sViewsWithIds.put(R.id.container_connect, 9);
        sViewsWithIds.put(R.id.coordinatorLayout, 10);
        sViewsWithIds.put(R.id.device_connect_container, 11);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final lorvano.m365dashboard.databinding.LoadingLayoutBinding mboundView4;
    /**
     * Each listener carries a source id from 1 to 5, and that id, not the field name, selects the
     * branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;

    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 12-slot array, indexed by the
        // slot numbers used in the static tables and in the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setModel uses slot 0 to watch the model.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // Clearing the tags on bound views removes the markers that mapBindings used to find them.
        this.fabConnect.setTag(null);
        this.fabSecondOption.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (lorvano.m365dashboard.databinding.LoadingLayoutBinding) bindings[7];
        // Registers the included loading layout binding as contained in this one; executeBindings
        // later runs it explicitly with executeBindingsOn.
        setContainedBinding(this.mboundView4);
        this.recyclerView.setTag(null);
        this.switch2.setTag(null);
        this.switch5.setTag(null);
        setRootTag(root);
        // The ids line up with the clicks wired in executeBindings: 1 for switch2, 2 for switch5,
        // 3 for linearLayout, 4 for fabConnect and 5 for fabSecondOption.
        mCallback69 = new OnClickListener(this, 1);
        mCallback72 = new OnClickListener(this, 4);
        mCallback70 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 5);
        mCallback71 = new OnClickListener(this, 3);
        // Starts with every binding pending, so the first executeBindings pass writes the
        // listeners and all model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so one pass rewrites every view, and it is the only bit that reattaches the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        // The included layout is invalidated too, so its own values are refreshed along with this
        // layout's.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this one.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted and routed to setModel; any other id returns false,
        // which tells the caller the variable does not belong here.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.MainActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.MainActivityVM Model) {
        // Slot 0 watches the new model and drops the watch on any previous one, so the model's
        // property changes come back through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Setting only 0x1 makes every model-derived value be reread, because each read mask
            // in executeBindings contains 0x1; the listeners, guarded by 0x80 alone, are left as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot is ignored and reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.MainActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.MainActivityVM Model, int fieldId) {
        // Field id 0 means the whole model changed and maps to 0x1, which refreshes everything
        // read from it. Each other known id maps to its own bit, and an unknown id returns false
        // without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 55) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibleConstraint = false;
        boolean autoConnect = false;
        java.lang.String textFindDevice = null;
        lorvano.adapter.AdapterDeviceBluetooth adapterDevices = null;
        int visibleConstraintXLinearLayoutAndroidVisibilityGone = 0;
        boolean filter = false;
        boolean visibleFab = false;
        android.graphics.drawable.Drawable fabConnectAndroidSrcFindDevicesIcCloseBlack24dpAndroidSrcIcSearchBlack24dp = null;
        boolean progressShow = false;
        lorvano.view.viewmodel.MainActivityVM model = mModel;
        boolean findDevices = false;

        // Reads happen only inside this block. Every write mask below is a subset of 0xff, so no
        // write runs without its value having been read first.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                    // With no model, every value falls back to false or null, so the views show
                    // unchecked switches, no adapter and the search icon.
                    visibleConstraint = model != null ? model.getVisibleConstraint() : false;
                if((dirtyFlags & 0x85L) != 0) {
                    if(visibleConstraint) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // true gives VISIBLE and false gives GONE for linearLayout; the same flag is
                    // also passed into the loading layout.
                    visibleConstraintXLinearLayoutAndroidVisibilityGone = ((visibleConstraint) ? (android.view.View.VISIBLE) : (ViewDataBinding.safeUnbox(android.view.View.GONE)));
            }

            if ((dirtyFlags & 0xc1L) != 0) {

                    visibleFab = model != null ? model.getVisibleFab() : false;
            }
            if ((dirtyFlags & 0x81L) != 0) {

                    adapterDevices = model != null ? model.getAdapterDevices() : null;
                    autoConnect = model != null ? model.isAutoConnect() : false;
            }
        if ((dirtyFlags & 0x91L) != 0) {
            if(model != null) {
                progressShow = model.getProgressShow();
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
            if(model != null) {
                findDevices = model.getFindDevices();
            }
            // true picks the close icon and false the search icon, loaded through
            // AppCompatResources so that vector drawables also resolve on older platform versions.
            if(findDevices) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                fabConnectAndroidSrcFindDevicesIcCloseBlack24dpAndroidSrcIcSearchBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(fabConnect.getContext(), findDevices ? R.drawable.ic_close_black_24dp : R.drawable.ic_search_black_24dp);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            if(model != null) {
                textFindDevice = model.getTextFindDevice();
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {
            if(model != null) {
                filter = model.getFilter();
            }
        }
        }
            // Each write is guarded by the same mask as its read, so a single property change only
            // touches the views that depend on it.
            if ((dirtyFlags & 0x85L) != 0) {

                this.linearLayout.setVisibility(visibleConstraintXLinearLayoutAndroidVisibilityGone);
                this.mboundView4.setVisibleConstraint(visibleConstraint);
            }
        // Only a full refresh rewires the click listeners and sets the loading layout's image;
        // replacing the model alone does not repeat this.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fabConnect.setOnClickListener(mCallback72);
            this.fabSecondOption.setOnClickListener(mCallback73);
            this.linearLayout.setOnClickListener(mCallback71);
            this.mboundView4.setSrcImg(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_app_iconround));
            this.switch2.setOnClickListener(mCallback69);
            this.switch5.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabConnect, fabConnectAndroidSrcFindDevicesIcCloseBlack24dpAndroidSrcIcSearchBlack24dp);
            this.mboundView4.setFindDevices(findDevices);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView4.setProgressShow(progressShow);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setTextFindDevice(textFindDevice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibleFab(visibleFab);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // switch2 mirrors isAutoConnect and the list takes the model's device adapter; both
            // refresh only on 0x1 or 0x80, because no single-field bit feeds them.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, autoConnect);
                this.recyclerView.setAdapter(adapterDevices);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch5, filter);
        }
        // The included loading layout gets its values from the setters above and is executed here,
        // after this layout's own views.
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 3 and 4 both start a device search with the root view's context; a click while
        // no model is set does nothing.
        switch(sourceId) {
            case 4: {
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.onClickFind(getRoot().getContext());
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    // Only source 2 passes the clicked view itself on to the model.
                    mModel.onchangeFilter(callbackArg_0);
                }
                break;
            }
            case 5: {
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.onclickModeOffline();
                }
                break;
            }
            case 3: {
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.onClickFind(getRoot().getContext());
                }
                break;
            }
            case 1: {
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (mModel) != (null);
                if (modelJavaLangObjectNull) {

                    mModel.onchangeConnect();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll replaces this value
     * with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
