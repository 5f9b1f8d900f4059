/*
 * Shows the user from a ProfileRankingVM in four views: country flag, avatar, name and country
 * name. setModel, or a whole-model change, sets dirty bit 0x1, and invalidateAll sets 0x2. When
 * either bit is set, executeBindings reads model.user and looks up the country code through
 * Country.getCountryByISO. It then passes the flag, image, name and country name to the views.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentProfileRankingBindingImpl extends FragmentProfileRankingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view reached here carries a binding tag, so no id-only slots are needed.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at 0, then the four tagged views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model, which is registered in slot 0 by setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.flagView.setTag(null);
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView47.setTag(null);
        this.textView62.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which is inside the 0x3 mask, so a full refresh runs even without a
                // model change.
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
        // Only variable id 25 is accepted, and it goes to setModel; any other id returns false.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.ProfileRankingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.ProfileRankingVM Model) {
        // Registers the new model in slot 0, so its change notices reach onFieldChange.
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
                return onChangeModel((lorvano.view.viewmodel.ProfileRankingVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.ProfileRankingVM Model, int fieldId) {
        // Only field id 0 marks the model dirty. Any other field id returns false and leaves the
        // views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so bits set during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCountry = null;
        java.lang.String countryName = null;
        java.lang.String modelUserImage = null;
        lorvano.view.model.UserRanking modelUser = null;
        java.lang.String modelUserUserName = null;
        com.mukesh.countrypicker.Country country = null;
        lorvano.view.viewmodel.ProfileRankingVM model = mModel;



        // With a null model or a null user, the name, country code and image all stay null. The
        // lookup still runs on that null code, and countryName stays null unless it returns a
        // Country.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                }


                if (modelUser != null) {
                    // read model.user.userName
                    modelUserUserName = modelUser.getUserName();
                    // read model.user.country
                    userCountry = modelUser.getCountry();
                    // read model.user.image
                    modelUserImage = modelUser.getImage();
                }
                // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country)
                country = com.mukesh.countrypicker.Country.getCountryByISO(userCountry);
                if (country != null) {
                    // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country).getName()
                    countryName = country.getName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Static helpers on ItemRankingItemVM draw the flag from the raw country code, and the
            // avatar from the name and image with the fixed arguments false and true.
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.flagView, userCountry);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView11, modelUserUserName, modelUserImage, false, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, modelUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, countryName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
