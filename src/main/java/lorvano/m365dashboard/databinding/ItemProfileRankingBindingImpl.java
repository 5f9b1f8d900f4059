/*
 * Binds the ranking header layout to an ItemRankingHeaderVM. setModel stores the model, subscribes
 * to its change notifications and marks it dirty; executeBindings later reads the model once and
 * writes names, avatars, flag, place, distances and group text into the header's views. A long of
 * dirty bits is the state these methods share: bit 0x1 means the model changed, and bit 0x2 means
 * the click listeners still need attaching. All eight tappable images use one listener type that
 * carries a numeric id, and _internalCallbackOnClick turns that id into the matching model action.
 * The constructor ends with invalidateAll so that the first pass does both jobs.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The ranking header: the user's avatar, flag, name, place and distance, the last period's first
 * three, and the help, refresh, share and scooter actions.
 */
public class ItemProfileRankingBindingImpl extends ItemProfileRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root view, so the ids take slots 1 to 18, which is why 19 is passed as the array
        // size in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView11, 1);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView12, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView13, 3);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView28, 4);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView29, 5);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView43, 6);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView50, 7);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView51, 8);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageView52, 9);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView42, 10);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView46, 11);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView50, 12);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView53, 13);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView56, 14);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView57, 15);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView58, 16);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView59, 17);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textView66, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Collects all the views first and then hands the filled array to the private constructor, so
     * that constructor never has to look a view up itself.
     */
    public ItemProfileRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemProfileRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the model, which setModel
        // registers. Array slots 1 to 18 are passed in the same order as the puts above, so moving
        // a put without moving its cast here would hand a view to the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root view itself. Its tag is cleared after mapBindings has read it, and
        // setRootTag then stores this binding on the root.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 8 match the cases of _internalCallbackOnClick. The listener objects are created
        // once here and are attached to their views only in executeBindings.
        mCallback2 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 3);
        mCallback4 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 4);
        mCallback5 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 5);
        mCallback6 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 6);
        mCallback7 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 7);
        mCallback8 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 8);
        // invalidateAll replaces the all-ones starting value with 0x2. That bit still falls inside
        // the 0x3 mask, so the first executeBindings pass fills the data and also attaches the
        // listeners.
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
            // Returns true while any bit is set, including the 0x2 listener bit before the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id that setModel announces through
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller knows it was not handled.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRankingHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRankingHeaderVM Model) {
        // Registering slot 0 moves change tracking to the new model, so notifications reaching
        // onFieldChange come from the model now in use.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit. requestRebind schedules executeBindings instead of running it
            // now, so several setModel calls in a row end in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((lorvano.view.viewmodel.item.ItemRankingHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRankingHeaderVM Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the header dirty. A notification that names
        // one specific property returns false and leaves the views as they are until the next
        // setModel or whole-object change.
        if (fieldId == lorvano.m365dashboard.BR._all) {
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
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being set raises fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
        lorvano.view.model.User modelUser = null;
        java.lang.String modelUserUserName = null;
        java.lang.String modelUserImage = null;
        java.lang.String modelUserCountry = null;
        com.mukesh.countrypicker.Country country = null;
        java.lang.String countryName = null;
        java.lang.String modelPositionRankingTotal = null;
        java.lang.String modelTotalKm = null;
        java.lang.String modelCustomGroupEnable = null;
        java.lang.String modelGetPositionTitleRankingRootContext = null;
        lorvano.view.model.User modelGetPositionRankingInt0 = null;
        lorvano.view.model.User modelGetPositionRankingInt1 = null;
        lorvano.view.model.User modelGetPositionRankingInt2 = null;
        java.lang.String modelGetPositionRankingInt0UserName = null;
        java.lang.String modelGetPositionRankingInt0Image = null;
        java.lang.String modelGetPositionRankingInt1UserName = null;
        java.lang.String modelGetPositionRankingInt1Image = null;
        java.lang.String modelGetPositionRankingInt2UserName = null;
        java.lang.String modelGetPositionRankingInt2Image = null;
        java.lang.String modelDistanceInt0 = null;
        java.lang.String modelDistanceInt1 = null;
        java.lang.String modelDistanceInt2 = null;

        // Mask 0x3 accepts either bit, so both a new model and the first invalidateAll pass read
        // the model. Every local starts as null and each read is guarded, so with a null model all
        // texts are set to null and every image adapter gets null names and images.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.user
                    modelUser = model.getUser();
                    // read model.positionRankingTotal
                    modelPositionRankingTotal = model.getPositionRankingTotal();
                    // read model.totalKm
                    modelTotalKm = model.getTotalKm();
                    // read model.customGroupEnable
                    modelCustomGroupEnable = model.getCustomGroupEnable();
                    // read model.getPositionTitleRanking(context)
                    modelGetPositionTitleRankingRootContext = model.getPositionTitleRanking(getRoot().getContext());
                    // read model.getPositionRanking(0..2)
                    modelGetPositionRankingInt0 = model.getPositionRanking(0);
                    // Entries 0 to 2 are the first three places, which feed the podium images and
                    // the three distance texts. A null entry leaves that place's name and image
                    // null.
                    modelGetPositionRankingInt1 = model.getPositionRanking(1);
                    modelGetPositionRankingInt2 = model.getPositionRanking(2);
                    // read model.distance(0..2)
                    modelDistanceInt0 = model.distance(0);
                    modelDistanceInt1 = model.distance(1);
                    modelDistanceInt2 = model.distance(2);
                }


                if (modelUser != null) {
                    // read model.user.userName
                    modelUserUserName = modelUser.getUserName();
                    // read model.user.image
                    modelUserImage = modelUser.getImage();
                    // read model.user.country
                    modelUserCountry = modelUser.getCountry();
                }
                // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country)
                country = com.mukesh.countrypicker.Country.getCountryByISO(modelUserCountry);
                // getCountryByISO is called even when no user or code was read. Whenever it
                // returns null, the country name text is set to null.
                if (country != null) {
                    // read com.mukesh.countrypicker.Country.getCountryByISO(model.user.country).getName()
                    countryName = country.getName();
                }
                if (modelGetPositionRankingInt0 != null) {
                    modelGetPositionRankingInt0UserName = modelGetPositionRankingInt0.getUserName();
                    modelGetPositionRankingInt0Image = modelGetPositionRankingInt0.getImage();
                }
                if (modelGetPositionRankingInt1 != null) {
                    modelGetPositionRankingInt1UserName = modelGetPositionRankingInt1.getUserName();
                    modelGetPositionRankingInt1Image = modelGetPositionRankingInt1.getImage();
                }
                if (modelGetPositionRankingInt2 != null) {
                    modelGetPositionRankingInt2UserName = modelGetPositionRankingInt2.getUserName();
                    modelGetPositionRankingInt2Image = modelGetPositionRankingInt2.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView11, modelUserUserName, modelUserImage, false, true);
            // The user's own avatar passes true as the last setImage argument, while the three
            // podium images pass false. The third argument is false for all four images.
            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView12, modelGetPositionRankingInt0UserName, modelGetPositionRankingInt0Image, false, false);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView13, modelGetPositionRankingInt1UserName, modelGetPositionRankingInt1Image, false, false);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageView28, modelGetPositionRankingInt2UserName, modelGetPositionRankingInt2Image, false, false);
            // The flag image receives the raw country code, while textView66 further down shows
            // the name looked up from that same code.
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.imageView52, modelUserCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView42, modelUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView46, modelPositionRankingTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, modelTotalKm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView53, modelGetPositionTitleRankingRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, modelDistanceInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, modelDistanceInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, modelDistanceInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, modelCustomGroupEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, countryName);
        }
        // Bit 0x2 comes only from invalidateAll, so listeners are attached on the first pass and
        // after later invalidateAll calls, not on every model change. The same listener objects
        // are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView11.setOnClickListener(mCallback1);
            this.imageView12.setOnClickListener(mCallback2);
            this.imageView13.setOnClickListener(mCallback3);
            this.imageView28.setOnClickListener(mCallback4);
            this.imageView29.setOnClickListener(mCallback5);
            this.imageView43.setOnClickListener(mCallback6);
            this.imageView50.setOnClickListener(mCallback7);
            this.imageView51.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Id 1 opens the profile
        // picker with the tapped view; ids 2 to 4 move to the first, second or third place's user;
        // ids 5 to 8 call help, refresh, share and scooter with the root's context.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // Because the model is read once into a local and then checked, a tap that arrives
                // before any model is set does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.profilePicker(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The name is taken at tap time from the model's current first place, not from
                    // the value shown in the last binding pass.
                    model.moveToPosition(model.getPositionRanking(0).getUserName());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moveToPosition(model.getPositionRanking(1).getUserName());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.moveToPosition(model.getPositionRanking(2).getUserName());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.help(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.refresh(getRoot().getContext());
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.sharedProfile(getRoot().getContext());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                lorvano.view.viewmodel.item.ItemRankingHeaderVM model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClickScooter(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
