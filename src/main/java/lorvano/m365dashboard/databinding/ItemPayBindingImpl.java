/*
 * Binds the item_pay card to an ItemBuyVM and a NoAdsVM. setModel, setNoads and invalidateAll set
 * bits 0x1, 0x2 and 0x4 in mDirtyFlags, and executeBindings turns the model's item state into a
 * bought marker, price and description texts and a Lottie animation. The NoAdsVM is never read
 * while binding; it is read only when the card is clicked, and _internalCallbackOnClick then asks
 * it to buy the model's current ItemPay. Only the model is observed, through slot 0, so model-wide
 * notifications cause a rebind while changes inside NoAdsVM do not.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.model.ItemPay;
import lorvano.view.viewmodel.NoAdsVM;
import lorvano.view.viewmodel.item.ItemBuyVM;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPayBindingImpl extends ItemPayBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Slots 5 and 6 of the bindings array are the container card and guideline found by id, and
     * slots 0 to 4 hold the root card and the four bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_register_ticket__cv__container, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback77;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0, the root MaterialCardView, is a different view from the container card in slot 5,
     * and only the root gets the click listener.
     */
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        this.textView6.setTag(null);
        this.watchAnimation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x4, so the first pass both fills the views through the 0x5 mask and
        // attaches mCallback77.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids other than 25 and 29 return false; a value of the wrong class fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable id of "model"
        if (25 == variableId) {
            setModel((ItemBuyVM) variable);
        }
        // variable id of "noads"
        else if (29 == variableId) {
            setNoads((NoAdsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemBuyVM Model) {
        // The model is registered in observable slot 0 so that onFieldChange receives its
        // notifications.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setNoads(@Nullable NoAdsVM Noads) {
        // No updateRegistration here, so changes inside NoAdsVM are not observed; its 0x2 bit
        // matches neither the 0x5 nor the 0x4 mask in executeBindings, so setting it alone changes
        // no view.
        this.mNoads = Noads;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no default branch, any localFieldId other than 0 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemBuyVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the all-properties notification, marks the model dirty; a single-property
     * notification returns false and causes no rebind.
     */
    private boolean onChangeModel(ItemBuyVM Model, int fieldId) {
        // 0 stands for "all properties"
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
        // Copying and clearing under the lock means a setter running during this pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.core.model.ConfigLottie modelImage = null;
        int itemPayBoughtViewVISIBLEViewGONE = 0;
        java.lang.String skuDetailsPrice = null;
        java.lang.String skuDetailsDescription = null;
        ItemPay itemPay = null;
        ItemBuyVM model = mModel;
        NoAdsVM noads = mNoads;
        boolean itemPayBought = false;
        com.android.billingclient.api.SkuDetails skuDetails = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // When model is null, itemPay and skuDetails stay null, so imageView5 is GONE,
                // both texts are set to null and loadJson receives a null ConfigLottie.
                if (model != null) {
                    // read model.image
                    modelImage = model.image();
                    // read model.itemPay
                    itemPay = model.getItemPay();
                }


                if (itemPay != null) {
                    // read model.itemPay.bought
                    itemPayBought = itemPay.isBought();
                    // read model.itemPay.skuDetails
                    skuDetails = itemPay.getSkuDetails();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(itemPayBought) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read itemPay.bought ? View.VISIBLE : View.GONE
            itemPayBoughtViewVISIBLEViewGONE = ((itemPayBought) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Price and description are taken as ready strings from SkuDetails and passed
                // through unchanged.
                if (skuDetails != null) {
                    // read model.itemPay.skuDetails.description
                    skuDetailsDescription = skuDetails.getDescription();
                    // read model.itemPay.skuDetails.price
                    skuDetailsPrice = skuDetails.getPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All four views are rewritten whenever the model changed or everything was
            // invalidated, even if only one value differs.
            this.imageView5.setVisibility(itemPayBoughtViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, skuDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, skuDetailsDescription);
            lorvano.view.util.BindAdapter.loadJson(this.watchAnimation, modelImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set on full invalidation only, not on model swaps, so it is attached
            // once and reused.
            this.mboundView0.setOnClickListener(mCallback77);
        }
    }
    /**
     * The click does nothing unless both noads and model are set. model.getItemPay() is read at
     * click time, so buy sees the current item rather than the one last bound, and may receive
     * null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ItemBuyVM model = mModel;
        // noads != null
        boolean noadsJavaLangObjectNull = false;
        // noads
        NoAdsVM noads = mNoads;
        // model.itemPay
        ItemPay modelItemPay = null;


        noadsJavaLangObjectNull = (noads) != (null);
        if (noadsJavaLangObjectNull) {



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                    modelItemPay = model.getItemPay();

                    noads.buy(callbackArg_0, modelItemPay);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
