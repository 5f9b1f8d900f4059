/*
 * Binds the speedometers layout. The constructor maps six slots, passes slots 1 to 5 to the parent
 * as the speedometer views and queues a first pass. setSpeedometerVisible stores the number, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. When either bit is pending,
 * executeBindings compares the stored number with 0 to 4 and sets each of the five views to
 * VISIBLE or GONE.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the one speedometer of the five whose style number equals speedometerVisible.
 */
public class SpeedometersBindingImpl extends SpeedometersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.raySpeedometer, 1);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageTubeSpeedometer, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.speedView, 3);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.awesomeView, 4);
        // The slot numbers here fix the style numbers that executeBindings uses: 0 for
        // raySpeedometer, 1 for imageTubeSpeedometer, 2 for speedView, 3 for awesomeView and 4 for
        // pointerView. Slot n holds the view shown for number n minus 1.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.pointerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpeedometersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover slot 0 plus the five speedometer views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SpeedometersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order, so slot 4
        // goes first as awesomeView and slot 1 goes fourth as raySpeedometer.
        super(bindingComponent, root, 0
            , (com.github.anastr.speedviewlib.AwesomeSpeedometer) bindings[4]
            , (com.github.anastr.speedviewlib.TubeSpeedometer) bindings[2]
            , (com.github.anastr.speedviewlib.PointerSpeedometer) bindings[5]
            , (com.github.anastr.speedviewlib.RaySpeedometer) bindings[1]
            , (com.github.anastr.speedviewlib.SpeedView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x2 makes the first executeBindings apply visibility even before any
                // number has been set. With the default 0, that shows raySpeedometer and hides the
                // other four.
                mDirtyFlags = 0x2L;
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
        if (39 == variableId) {
            // The value is unboxed, so a null throws NullPointerException and a non-Integer throws
            // ClassCastException.
            setSpeedometerVisible(((java.lang.Integer) variable).intValue());
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedometerVisible(int SpeedometerVisible) {
        this.mSpeedometerVisible = SpeedometerVisible;
        synchronized(this) {
            // OR-ing keeps a pending refresh bit. If this runs after the constructor, the flags go
            // from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The number is read after the lock is released, so a setter running at the same moment
        // may already have stored a newer value. Its bit then causes one more pass.
        int speedometerVisible = mSpeedometerVisible;
        int speedometerVisibleInt0ViewVISIBLEViewGONE = 0;
        int speedometerVisibleInt1ViewVISIBLEViewGONE = 0;
        int speedometerVisibleInt2ViewVISIBLEViewGONE = 0;
        int speedometerVisibleInt3ViewVISIBLEViewGONE = 0;
        int speedometerVisibleInt4ViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers the setter bit and the refresh bit, so a pass with neither set leaves
        // every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read speedometerVisible == n ? View.VISIBLE : View.GONE
                speedometerVisibleInt0ViewVISIBLEViewGONE = ((speedometerVisible) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Exactly one comparison can match. For example, 1 makes imageTubeSpeedometer
                // VISIBLE and the rest GONE, while a number outside 0 to 4, such as 7, makes all
                // five GONE.
                speedometerVisibleInt1ViewVISIBLEViewGONE = ((speedometerVisible) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                speedometerVisibleInt2ViewVISIBLEViewGONE = ((speedometerVisible) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                speedometerVisibleInt3ViewVISIBLEViewGONE = ((speedometerVisible) == (3)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                speedometerVisibleInt4ViewVISIBLEViewGONE = ((speedometerVisible) == (4)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.raySpeedometer.setVisibility(speedometerVisibleInt0ViewVISIBLEViewGONE);
            // GONE rather than INVISIBLE removes the hidden speedometers from layout, so they take
            // no space in the parent.
            this.imageTubeSpeedometer.setVisibility(speedometerVisibleInt1ViewVISIBLEViewGONE);
            this.speedView.setVisibility(speedometerVisibleInt2ViewVISIBLEViewGONE);
            this.awesomeView.setVisibility(speedometerVisibleInt3ViewVISIBLEViewGONE);
            this.pointerView.setVisibility(speedometerVisibleInt4ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedometerVisible
        flag 1 (0x2L): null
    flag mapping end*/
}
