/*
 * Binds an ItemThemeSpeedometerVM to a card that shows a theme's name, author and download count,
 * a trash icon, and two included speedometers layouts. The primary include takes its margin and
 * style from entry 0 of themeDto.configSpeedometer. The secondary include takes its visibility
 * from themeDto.secondarySpeedometer and its style from entry 1. setViewModel registers no
 * observer, so later changes inside the view model appear only after another setViewModel (bit
 * 0x4) or invalidateAll (bit 0x8). executeBindings computes all values first, then sets the views,
 * and finally runs the pending passes of both includes. Clicks on the inner layout and on the icon
 * are routed by id to onClickTheme and deleteTheme.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemThemeSpeedometerBindingImpl extends ItemThemeSpeedometerBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 8 binding slots. The view in slot 1, mboundView1, contains two
        // includes of R.layout.speedometers, which go into slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"speedometers", "speedometers"},
            new int[] {6, 7},
            new int[] {R.layout.speedometers,
                R.layout.speedometers});
        // No view here needs an id-only slot; every slot is either tagged or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    /**
     * Uses source id 2, is attached to imageView59 and leads to deleteTheme.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ItemThemeSpeedometerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemThemeSpeedometerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives slot 0 to speedometerConstraint and slot 1 to
        // includeSecondarySpeedometer, matching onFieldChange. The view slots are: 5 the icon, 7
        // the secondary include, 6 the primary include, and 3, 4 and 2 the three text views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[7]
            , (lorvano.m365dashboard.databinding.SpeedometersBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView59.setTag(null);
        // Ties the included binding to this binding as its container.
        setContainedBinding(this.includeSecondarySpeedometer);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.speedometerConstraint);
        this.textView111.setTag(null);
        this.textView112.setTag(null);
        this.textView39.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        mCallback81 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers the value section as well, because that section tests mask 0xc.
                // Both includes are invalidated too, so they also rebind fully.
                mDirtyFlags = 0x8L;
        }
        this.speedometerConstraint.invalidateAll();
        this.includeSecondarySpeedometer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either include still has work, even after its own
        // flags are cleared.
        if (speedometerConstraint.hasPendingBindings()) {
            return true;
        }
        if (includeSecondarySpeedometer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id accepted, and it matches the id setViewModel reports; any
        // other id returns false.
        if (51 == variableId) {
            setViewModel((lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM ViewModel) {
        // Stored without updateRegistration, which is why a change notification from the view
        // model never reaches onFieldChange.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes as well as kept here.
        super.setLifecycleOwner(lifecycleOwner);
        this.speedometerConstraint.setLifecycleOwner(lifecycleOwner);
        this.includeSecondarySpeedometer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the primary include and slot 1 the secondary one. The bits they set
                // (0x1 and 0x2) are not tested by any section of executeBindings; they only make
                // hasPendingBindings true until the next pass clears them.
                return onChangeSpeedometerConstraint((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSecondarySpeedometer((lorvano.m365dashboard.databinding.SpeedometersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedometerConstraint(lorvano.m365dashboard.databinding.SpeedometersBinding SpeedometerConstraint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSecondarySpeedometer(lorvano.m365dashboard.databinding.SpeedometersBinding IncludeSecondarySpeedometer, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleTrash = 0;
        java.lang.String viewModelThemeDtoUser = null;
        java.lang.String viewModelThemeDtoName = null;
        java.lang.String viewModelThemeDtoCountDownloadString = null;
        int viewModelThemeDtoSecondarySpeedometerViewVISIBLEViewGONE = 0;
        boolean viewModelThemeDtoSecondarySpeedometer = false;
        int viewModelThemeDtoCountDownload = 0;
        lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM viewModel = mViewModel;
        java.util.List<lorvano.core.model.ConfigSpeedometer> viewModelThemeDtoConfigSpeedometer = null;
        lorvano.view.model.ThemeDto viewModelThemeDto = null;
        lorvano.core.model.ConfigSpeedometer viewModelThemeDtoConfigSpeedometer1 = null;
        int intViewModelThemeDtoConfigSpeedometer1SpeedometerStyle = 0;
        int intViewModelThemeDtoConfigSpeedometer0SpeedometerSize = 0;
        int intViewModelThemeDtoConfigSpeedometer0SpeedometerStyle = 0;
        lorvano.core.model.ConfigSpeedometer viewModelThemeDtoConfigSpeedometer0 = null;

        // Runs on a new view model (0x4) or a full invalidate (0x8). With a null view model every
        // value keeps its default: visibility 0, which is View.VISIBLE, the secondary include
        // GONE, the count text "0", null texts, and style and size 0.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleTrash()
                    viewModelVisibleTrash = viewModel.visibleTrash();
                    // read viewModel.themeDto
                    viewModelThemeDto = viewModel.getThemeDto();
                }


                if (viewModelThemeDto != null) {
                    // read viewModel.themeDto.secondarySpeedometer
                    viewModelThemeDtoSecondarySpeedometer = viewModelThemeDto.getSecondarySpeedometer();
                    // read viewModel.themeDto.countDownload
                    viewModelThemeDtoCountDownload = viewModelThemeDto.getCountDownload();
                    // read viewModel.themeDto.user
                    viewModelThemeDtoUser = viewModelThemeDto.getUser();
                    // read viewModel.themeDto.name
                    viewModelThemeDtoName = viewModelThemeDto.getName();
                    // read viewModel.themeDto.configSpeedometer
                    viewModelThemeDtoConfigSpeedometer = viewModelThemeDto.getConfigSpeedometer();
                }
            // Bits 0x20 and 0x10 record which branch of the visibility choice was taken. They are
            // set only in the local copy and are not read later.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelThemeDtoSecondarySpeedometer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.themeDto.secondarySpeedometer? View.VISIBLE : View.GONE
                viewModelThemeDtoSecondarySpeedometerViewVISIBLEViewGONE = ((viewModelThemeDtoSecondarySpeedometer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.themeDto.countDownload as text
                viewModelThemeDtoCountDownloadString = java.lang.Integer.toString(viewModelThemeDtoCountDownload);


                // Both entries are fetched through getFromList. Each result is null-checked below,
                // so a null return leaves that style or size at 0.
                if (viewModelThemeDtoConfigSpeedometer != null) {
                    // read getFromList(viewModel.themeDto.configSpeedometer, 1)
                    viewModelThemeDtoConfigSpeedometer1 = lorvano.core.model.ConfigSpeedometerKt.getFromList(viewModelThemeDtoConfigSpeedometer, 1);
                    // read getFromList(viewModel.themeDto.configSpeedometer, 0)
                    viewModelThemeDtoConfigSpeedometer0 = lorvano.core.model.ConfigSpeedometerKt.getFromList(viewModelThemeDtoConfigSpeedometer, 0);
                }


                if (viewModelThemeDtoConfigSpeedometer1 != null) {
                    // read getFromList(viewModel.themeDto.configSpeedometer, 1).speedometerStyle
                    intViewModelThemeDtoConfigSpeedometer1SpeedometerStyle = viewModelThemeDtoConfigSpeedometer1.getSpeedometerStyle();
                }

                if (viewModelThemeDtoConfigSpeedometer0 != null) {
                    // read getFromList(viewModel.themeDto.configSpeedometer, 0).speedometerSize
                    intViewModelThemeDtoConfigSpeedometer0SpeedometerSize = viewModelThemeDtoConfigSpeedometer0.getSpeedometerSize();
                    // read getFromList(viewModel.themeDto.configSpeedometer, 0).speedometerStyle
                    intViewModelThemeDtoConfigSpeedometer0SpeedometerStyle = viewModelThemeDtoConfigSpeedometer0.getSpeedometerStyle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView59.setOnClickListener(mCallback81);
            this.mboundView1.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // visibleTrash() already returns a View visibility constant, which is applied to the
            // trash icon as is.
            this.imageView59.setVisibility(viewModelVisibleTrash);
            // Hides or shows the whole secondary include by its root view, and still passes it the
            // style from entry 1.
            this.includeSecondarySpeedometer.getRoot().setVisibility(viewModelThemeDtoSecondarySpeedometerViewVISIBLEViewGONE);
            this.includeSecondarySpeedometer.setSpeedometerVisible(intViewModelThemeDtoConfigSpeedometer1SpeedometerStyle);
            // Sets the primary include's margin from the size of entry 0 through the app's
            // BindAdapter.
            lorvano.view.util.BindAdapter.speedometerMargin(this.speedometerConstraint.getRoot(), intViewModelThemeDtoConfigSpeedometer0SpeedometerSize);
            this.speedometerConstraint.setSpeedometerVisible(intViewModelThemeDtoConfigSpeedometer0SpeedometerStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, viewModelThemeDtoCountDownloadString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView112, viewModelThemeDtoUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView39, viewModelThemeDtoName);
        }
        // Runs after the include variables are set, so the includes apply them in this same pass.
        // It runs on every pass, whatever the flags.
        executeBindingsOn(speedometerConstraint);
        executeBindingsOn(includeSecondarySpeedometer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        lorvano.view.act.editSpeedometer.viewmodel.ItemThemeSpeedometerVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads the view model at click time, and a null view model makes the click do
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Both handlers receive the binding root's Context rather than the clicked
                    // view.
                    viewModel.deleteTheme(getRoot().getContext());
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickTheme(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedometerConstraint
        flag 1 (0x2L): includeSecondarySpeedometer
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.themeDto.secondarySpeedometer? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.themeDto.secondarySpeedometer? View.VISIBLE : View.GONE
    flag mapping end*/
}
