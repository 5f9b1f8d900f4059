/*
 * Binds one ranking row to an ItemRankingItemVM. setModel stores the model and marks it dirty, and
 * executeBindings reads the position, ranked user, config and texts from it and writes them into
 * the row's four views. Bit 0x1 of the dirty flags means the model changed, and bit 0x2 means the
 * row's click listener must be attached. invalidateAll in the constructor sets 0x2 so the first
 * pass does both. A tap on the root view reaches _internalCallbackOnClick, which passes it on to
 * the model.
 */
package lorvano.m365dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One ranking row: position, avatar (or flag when grouped by country), name and distance. A tap on
 * the row opens the user's profile.
 */
public class ItemRankingBindingImpl extends ItemRankingBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the four child views take slots 1 to 4, hence the array size of 5
        // passed to mapBindings.
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textPosition, 1);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.imageRanking, 2);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textUser, 3);
        sViewsWithIds.put(lorvano.m365dashboard.R.id.textDistance, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in id order. The superclass takes image, distance, position and
        // user, so the casts pick slots 2, 4, 1 and 3 to match.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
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
        // Accepts only id 25, the id that setModel announces; the row ignores every other
        // variable.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRankingItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRankingItemVM Model) {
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemRankingItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRankingItemVM Model, int fieldId) {
        // As in the header, only a whole-object change redraws the row; a notification for a
        // single property returns false.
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
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so bits raised during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRankingItemVM model = mModel;
        int modelPosition = 0;
        java.lang.String stringValueOfModelPosition = null;
        lorvano.view.model.UserRanking modelUserRanking = null;
        java.lang.String modelUserRankingUserName = null;
        java.lang.String modelUserRankingImage = null;
        lorvano.view.model.ConfigRanking modelConfig = null;
        boolean modelConfigGroupByCountry = false;
        java.lang.String modelTextUser = null;
        java.lang.String modelDistanceModelUserRanking = null;

        // Either bit triggers the reads. With a null model, every text ends up null except the
        // position text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.position
                    modelPosition = model.getPosition();
                    // read model.userRanking
                    modelUserRanking = model.getUserRanking();
                    // read model.config
                    modelConfig = model.getConfig();
                    // read model.textUser()
                    modelTextUser = model.textUser();
                }


                // read String.valueOf(model.position)
                stringValueOfModelPosition = java.lang.String.valueOf(modelPosition);
                // The position text is built outside the null check, so a row with no model shows
                // "0", and position 3 shows "3". distance is asked of the model even when
                // userRanking is null.
                if (model != null) {
                    // read model.distance(model.userRanking)
                    modelDistanceModelUserRanking = model.distance(modelUserRanking);
                }
                if (modelUserRanking != null) {
                    // read model.userRanking.userName
                    modelUserRankingUserName = modelUserRanking.getUserName();
                    // read model.userRanking.image
                    modelUserRankingImage = modelUserRanking.getImage();
                }
                // Without a config the row is not grouped by country, so setImage receives false
                // as its third argument.
                if (modelConfig != null) {
                    // read model.config.groupByCountry
                    modelConfigGroupByCountry = modelConfig.getGroupByCountry();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            lorvano.view.viewmodel.item.ItemRankingItemVM.setImage(this.imageRanking, modelUserRankingUserName, modelUserRankingImage, modelConfigGroupByCountry, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDistance, modelDistanceModelUserRanking);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPosition, stringValueOfModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUser, modelTextUser);
        }
        // The listener goes on the root view rather than a child, so a tap anywhere in the row
        // triggers it. It is attached only when bit 0x2 is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        lorvano.view.viewmodel.item.ItemRankingItemVM model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is not checked because the row has a single listener. With no model set the tap
        // does nothing; otherwise the model receives the root's context.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onclickItemRanking(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
