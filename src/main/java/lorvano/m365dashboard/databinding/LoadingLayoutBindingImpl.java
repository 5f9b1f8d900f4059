/*
 * Drives the loading layout from a text, a drawable and Boolean switches that move views between
 * VISIBLE and GONE. Each setter that takes part in binding stores its value, sets its own bit in
 * mDirtyFlags, notifies listeners and schedules a rebind. executeBindings then copies and clears
 * the bits under the lock and updates only the views whose source bit, or the 0x40 full-refresh
 * bit, is set. The root constraint layout and the text share the visibleConstraint switch, the
 * image follows visibleFab, and the progress bar follows progressShow.
 */
package lorvano.m365dashboard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingLayoutBindingImpl extends LoadingLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root constraint layout, 1 the image, 2 the text
        // and 3 the progress bar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, which is part of every mask in executeBindings, so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // textFindDevice
        if (43 == variableId) {
            setTextFindDevice((String) variable);
        }
        // visibleConstraint
        else if (54 == variableId) {
            setVisibleConstraint((Boolean) variable);
        }
        // visibleFab
        else if (55 == variableId) {
            setVisibleFab((Boolean) variable);
        }
        // findDevices
        else if (16 == variableId) {
            setFindDevices((Boolean) variable);
        }
        // progressShow
        else if (33 == variableId) {
            setProgressShow((Boolean) variable);
        }
        // srcImg
        else if (41 == variableId) {
            setSrcImg((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextFindDevice(@Nullable String TextFindDevice) {
        this.mTextFindDevice = TextFindDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVisibleConstraint(@Nullable Boolean VisibleConstraint) {
        this.mVisibleConstraint = VisibleConstraint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVisibleFab(@Nullable Boolean VisibleFab) {
        this.mVisibleFab = VisibleFab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFindDevices(@Nullable Boolean FindDevices) {
        // This setter only stores the value. It sets no dirty bit and sends no notification, and
        // executeBindings never reads mFindDevices, so no view changes.
        this.mFindDevices = FindDevices;
    }
    @Override
    public void setProgressShow(@Nullable Boolean ProgressShow) {
        this.mProgressShow = ProgressShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSrcImg(@Nullable Drawable SrcImg) {
        this.mSrcImg = SrcImg;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFindDevice = mTextFindDevice;
        java.lang.Boolean visibleConstraint = mVisibleConstraint;
        java.lang.Boolean visibleFab = mVisibleFab;
        java.lang.Boolean progressShow = mProgressShow;
        android.graphics.drawable.Drawable srcImg = mSrcImg;
        // The three visibility ints start as 0, which equals View.VISIBLE. Each is applied only
        // under the same mask that computed it, so that default never reaches a view.
        int visibilityVisibleConstraintViewGONEViewVISIBLE = 0;
        int visibilityVisibleFabViewGONEViewVISIBLE = 0;
        int visibilityProgressShowViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false. For example, setVisibleConstraint(null) sets
        // 0x2, and 0x2 & 0x42 is nonzero, so the root and the text both get GONE instead of
        // throwing.
        if ((dirtyFlags & 0x42L) != 0) {
                // read visibleConstraint ? VISIBLE : GONE
                visibilityVisibleConstraintViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(visibleConstraint)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // read visibleFab ? VISIBLE : GONE
                visibilityVisibleFabViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(visibleFab)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read progressShow ? VISIBLE : GONE
                visibilityProgressShowViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(progressShow)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.imageView2.setVisibility(visibilityVisibleFabViewGONEViewVISIBLE);
        }
        // Mask 0x60 pairs the srcImg bit 0x20 with the full-refresh bit, and a null drawable is
        // handed to the adapter as is.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, srcImg);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The root layout and textView3 share one computed value, so a single
            // setVisibleConstraint call toggles both.
            this.mboundView0.setVisibility(visibilityVisibleConstraintViewGONEViewVISIBLE);
            this.textView3.setVisibility(visibilityVisibleConstraintViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.progressBar.setVisibility(visibilityProgressShowViewVISIBLEViewGONE);
        }
        // Mask 0x41 means the text changes only on the textFindDevice bit or a full refresh. The
        // image, progress and visibility bits leave it alone.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, textFindDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): textFindDevice
        flag 1 (0x2L): visibleConstraint
        flag 2 (0x4L): visibleFab
        flag 4 (0x10L): progressShow
        flag 5 (0x20L): srcImg
        flag 6 (0x40L): null
    flag mapping end*/
}
