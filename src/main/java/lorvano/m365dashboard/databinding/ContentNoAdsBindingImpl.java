/*
 * Binds the content_no_ads layout to a NoAdsVM. The model's item adapter goes to a RecyclerView, a
 * loading LiveData drives the progress bar's visibility, and an error LiveData sets the text and
 * visibility of textView13. setModel and LiveData changes set bits in mDirtyFlags: 0x1 and 0x2 for
 * the two LiveData values, 0x4 for a new model and 0x8 for a full refresh. executeBindings takes
 * those bits, rereads only what they cover, and registers the current LiveData objects so that
 * later values come back through onFieldChange.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentNoAdsBindingImpl extends ContentNoAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 4 to 6 are views with ids but no binding
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar_ads, 6);
    }
    @Nullable
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ContentNoAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 7-slot array: slot 0 is the root, slots 1 to 3 are the bound views
        // and slots 4 to 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentNoAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the loading LiveData and 1 for the error LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mainContent.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar3.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask in executeBindings, so a full refresh rewrites
                // all three outputs.
                mDirtyFlags = 0x8L;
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
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.NoAdsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.NoAdsVM Model) {
        // The model itself is not observed; its two LiveData objects are registered in
        // executeBindings once the model has been read.
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside all three read masks, so a new model rereads the adapter and both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot's object is cast to the LiveData type registered in that slot, so
                // these slot numbers must match the ones used with updateLiveDataRegistration.
                return onChangeModelLoadingBilling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelErrorBilling((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingBilling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingBilling, int fieldId) {
        // A LiveData change arrives with field id 0. The bit it sets only reruns the progress bar
        // branch, because 0xd is the only mask below 0xf that contains 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorBilling(androidx.lifecycle.MutableLiveData<java.lang.String> ModelErrorBilling, int fieldId) {
        // Sets 0x2, which among the branch masks only 0xe contains, so a new error value leaves
        // the adapter and the progress bar alone.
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
            // Copy and clear under the lock, so changes that arrive during a pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelErrorBillingGetValue = null;
        int modelErrorBillingErrorBillingIsEmptyBooleanTrueAndroidVisibilityGoneAndroidVisibilityVisible = 0;
        boolean modelLoadingBillingGetValue = false;
        lorvano.adapter.AdapterItemPay modelAdapterItemPay = null;
        int modelLoadingBillingLoadingBillingGetValueBooleanTrueAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelErrorBilling = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingBilling = null;
        boolean modelErrorBillingErrorBillingIsEmptyBooleanTrue = false;
        java.lang.String modelErrorBillingGetValue1 = null;
        lorvano.view.viewmodel.NoAdsVM model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // The adapter is read only for a new model or a full refresh, not on LiveData
                    // changes.
                    modelAdapterItemPay = model != null ? model.getAdapterItemPay() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    modelLoadingBilling = model != null ? model.getLoadingBilling() : null;
                    // Registering on each pass moves the observer to whatever LiveData the current
                    // model returns, or clears it when that is null; LiveData updates reach
                    // onFieldChange only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelLoadingBilling);
                    // A null LiveData or a null value unboxes to false, which hides the progress
                    // bar.
                    modelLoadingBillingGetValue = ViewDataBinding.safeUnbox(modelLoadingBilling != null ? modelLoadingBilling.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelLoadingBillingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    modelLoadingBillingLoadingBillingGetValueBooleanTrueAndroidVisibilityVisibleAndroidVisibilityGone = ((modelLoadingBillingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    modelErrorBilling = model != null ? model.getErrorBilling() : null;
                    updateLiveDataRegistration(1, modelErrorBilling);
                    modelErrorBillingGetValue = modelErrorBilling != null ? modelErrorBilling.getValue() : null;


                    modelErrorBillingGetValue1 = modelErrorBillingGetValue;
                    // Worked cases: null error text gives false and keeps textView13 VISIBLE with
                    // no text, an empty string gives GONE, and any other string is shown VISIBLE.
                    modelErrorBillingErrorBillingIsEmptyBooleanTrue = (modelErrorBillingGetValue != null) ? (modelErrorBillingGetValue).isEmpty() : false;
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelErrorBillingErrorBillingIsEmptyBooleanTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    modelErrorBillingErrorBillingIsEmptyBooleanTrueAndroidVisibilityGoneAndroidVisibilityVisible = ((modelErrorBillingErrorBillingIsEmptyBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
            if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView1.setAdapter(modelAdapterItemPay);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                this.progressBar3.setVisibility(modelLoadingBillingLoadingBillingGetValueBooleanTrueAndroidVisibilityVisibleAndroidVisibilityGone);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // The text and the visibility come from the same snapshot of the error value, so
                // they cannot disagree within one pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, modelErrorBillingGetValue1);
                this.textView13.setVisibility(modelErrorBillingErrorBillingIsEmptyBooleanTrueAndroidVisibilityGoneAndroidVisibilityVisible);
            }
    }
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
