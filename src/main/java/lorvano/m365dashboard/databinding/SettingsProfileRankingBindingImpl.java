/*
 * Shows a country selector bound to a SettingsProfileRankingVM. The container's visibility follows
 * model.visibleChangeCountry, and the image and text show a flag and a name for a country code.
 * setModel registers the model in observer slot 0, so a change notification with field id 0 sets
 * the model dirty bit. executeBindings then reads the model, falls back to the user's country when
 * the model's own code is empty, and looks the code up for a display name. Clicks on the text and
 * on the image both go through _internalCallbackOnClick to model.onClickSelectCountry with the
 * root view's context.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.generated.callback.OnClickListener;
import lorvano.view.model.User;
import lorvano.view.viewmodel.SettingsProfileRankingVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mukesh.countrypicker.Country;

public class SettingsProfileRankingBindingImpl extends SettingsProfileRankingBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public SettingsProfileRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views come from the root: 0 is the root layout, 1 the selector container, 2 the
        // country text and 3 the flag image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsProfileRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout8.setTag(null);
        this.imageView48.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView80.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // model
        if (25 == variableId) {
            setModel((SettingsProfileRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SettingsProfileRankingVM Model) {
        // Registering before storing moves observation to the new object. The old model stops
        // notifying this binding, and the new one, if not null, starts.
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
                return onChangeModel((SettingsProfileRankingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties notification, marks the model dirty. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onChangeModel(SettingsProfileRankingVM Model, int fieldId) {
        switch (fieldId) {
            // any property of the model changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int modelVisibleChangeCountryViewGONEViewVISIBLE = 0;
        java.lang.String modelCountryName = null;
        User modelUser = null;
        java.lang.String modelCountry = null;
        lorvano.view.viewmodel.SettingsProfileRankingVM model = mModel;
        boolean modelIsCountryNull = false;
        java.lang.Boolean modelVisibleChangeCountry = null;
        java.lang.String modelUserCountry = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVisibleChangeCountry = false;

        // Mask 0x3 covers the model bit and the full refresh. Bits 0x4/0x8 and 0x10/0x20 are set
        // only in this local copy to record which branch was taken, and only 0x20 is read later.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.country
                    modelCountry = model.getCountry();
                    // read model.visibleChangeCountry
                    modelVisibleChangeCountry = model.getVisibleChangeCountry();
                }

                // A null model or a null visibleChangeCountry unboxes to false, so the container
                // ends up GONE.
                androidxDatabindingViewDataBindingSafeUnboxModelVisibleChangeCountry = androidx.databinding.ViewDataBinding.safeUnbox(modelVisibleChangeCountry);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelVisibleChangeCountry) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read model.visibleChangeCountry ? View.VISIBLE : View.GONE
                modelVisibleChangeCountryViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelVisibleChangeCountry) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null country code is not treated as empty. modelIsCountryNull stays false, and
                // the null code is kept for the lookup below.
                if (modelCountry != null) {
                    // read model.country.isEmpty()
                    modelIsCountryNull = modelCountry.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsCountryNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Example: when model.country is empty, 0x20 is set and the user's country is read here.
        // If the model has no user, modelUserCountry stays null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }

                if (modelUser != null) {
                    // read model.user.country
                    modelUserCountry = modelUser.getCountry();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read modelIsCountryNull ? modelUserCountry : model.country
                modelCountry = ((modelIsCountryNull) ? (modelUserCountry) : (modelCountry));
                // look up the display name of the selected country by its ISO code
                Country countryByISO = Country.getCountryByISO(modelCountry);
                // If the lookup returns null, modelCountryName stays null and the text view
                // receives null.
                if (countryByISO != null) {
                    modelCountryName = countryByISO.getName();
                }
        }
        // Listeners are attached only on the full-refresh pass, because the callback objects are
        // fixed at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView48.setOnClickListener(mCallback90);
            this.textView80.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three updates share mask 0x3, so the container visibility, the flag and the name
            // are refreshed together whenever the model changes.
            this.constraintLayout8.setVisibility(modelVisibleChangeCountryViewGONEViewVISIBLE);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.imageView48, modelCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView80, modelCountryName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click reaches whichever model is current, and with
        // no model it does nothing. Source ids 1 and 2 lead to the same call.
        boolean modelJavaLangObjectNull = false;
        lorvano.view.viewmodel.SettingsProfileRankingVM model = mModel;

        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickSelectCountry(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClickSelectCountry(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.visibleChangeCountry false
        flag 3 (0x8L): model.visibleChangeCountry true
        flag 4 (0x10L): model.country.isEmpty() false
        flag 5 (0x20L): model.country.isEmpty() true
    flag mapping end*/
}
