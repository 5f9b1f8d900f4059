/*
 * Keeps the route-download header card in step with an ItemRouteDownloadHeaderVM. setModel or a
 * whole-model change sets a dirty bit and requests a rebind; executeBindings reads the model's
 * RouteServerHeader and fills in country name, flag, route count and an up or down arrow. A tap
 * anywhere on the card reaches _internalCallbackOnClick, which calls the model's onClickExpand.
 * Only the model is observed, so a change inside the header object starts a rebind here only if
 * the model reports one.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRouteHeaderDownloadBindingImpl extends ItemRouteHeaderDownloadBinding implements lorvano.m365dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no views found only by id: all five slots are filled from
        // binding tags.
        sViewsWithIds = null;
    }
    /**
     * Root card from slot 0; it carries the expand listener.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    /**
     * Bits: 0x1 model replaced or changed as a whole, 0x2 full refresh; the -1L start value is
     * replaced by 0x2 in invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemRouteHeaderDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRouteHeaderDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.checkBoxCheckbox.setTag(null);
        this.imageView2.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.shareIcon.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // The only click source, id 1, so the click handler has no switch.
        mCallbackExpand = new lorvano.m365dashboard.generated.callback.OnClickListener(this, 1);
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
        // Variable id 25 is the only one accepted; others return false, and a value of another
        // type fails the cast.
        if (25 == variableId) {
            setModel((lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM Model) {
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
                return onChangeModel((lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM Model, int fieldId) {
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
        // Takes and clears the bits under the lock so changes during the pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM model = mModel;
        int modelRouteServerHeaderTotalInt = 0;
        java.lang.String modelRouteServerHeaderCountry = null;
        boolean modelRouteServerHeaderExpandRouteDownload = false;
        java.lang.String modelRouteServerHeaderCountryGetNameJavaLangString = null;
        java.lang.String textView7RutasModelRouteServerHeaderTotalInt = null;
        android.graphics.drawable.Drawable shareIconAndroidDrawableIcArrowDropUpBlack24dpShareIconAndroidDrawableIcArrowDropDownBlack24dp = null;
        com.mukesh.countrypicker.Country modelRouteServerHeaderCountryGetCountryByISOModelRouteServerHeaderCountry = null;
        lorvano.view.model.RouteServerHeader modelRouteServerHeader = null;



        // Both bits lead to the same full recompute; with a null model or header, expand stays
        // false, the country null and the total 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.routeServerHeader
                modelRouteServerHeader = model.getRouteServerHeader();
            }


                    if (modelRouteServerHeader != null) {
                        // read model.routeServerHeader.expandRouteDownload
                        modelRouteServerHeaderExpandRouteDownload = modelRouteServerHeader.getExpandRouteDownload();
                        // read model.routeServerHeader.country
                        modelRouteServerHeaderCountry = modelRouteServerHeader.getCountry();
                        // read model.routeServerHeader.total
                        modelRouteServerHeaderTotalInt = modelRouteServerHeader.getTotal();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelRouteServerHeaderExpandRouteDownload) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                    // read model.routeServerHeader.expandRouteDownload ? @android:DRAWABLE/ic_arrow_drop_up_black_24dp : @android:DRAWABLE/ic_arrow_drop_down_black_24dp
                    shareIconAndroidDrawableIcArrowDropUpBlack24dpShareIconAndroidDrawableIcArrowDropDownBlack24dp = ((modelRouteServerHeaderExpandRouteDownload) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.ic_arrow_drop_up_black_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(shareIcon.getContext(), R.drawable.ic_arrow_drop_down_black_24dp)));

                    // read com.mukesh.countrypicker.Country.getCountryByISO(model.routeServerHeader.country)
                    modelRouteServerHeaderCountryGetCountryByISOModelRouteServerHeaderCountry = com.mukesh.countrypicker.Country.getCountryByISO(modelRouteServerHeaderCountry);
                    // read "Rutas " + model.routeServerHeader.total
                    textView7RutasModelRouteServerHeaderTotalInt = "Rutas " + modelRouteServerHeaderTotalInt;


                    // When the country lookup returns null, the name stays null and
                    // checkBoxCheckbox gets null text; a total of 5 reads "Rutas 5", and a missing
                    // header gives "Rutas 0".
                    if (modelRouteServerHeaderCountryGetCountryByISOModelRouteServerHeaderCountry != null) {
                        // read com.mukesh.countrypicker.Country.getCountryByISO(model.routeServerHeader.country).getName()
                        modelRouteServerHeaderCountryGetNameJavaLangString = modelRouteServerHeaderCountryGetCountryByISOModelRouteServerHeaderCountry.getName();
                    }
        }
        // The flag view is given the raw country code, not the looked-up Country.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxCheckbox, modelRouteServerHeaderCountryGetNameJavaLangString);
            lorvano.view.viewmodel.item.ItemRankingItemVM.setFlag(this.imageView2, modelRouteServerHeaderCountry);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shareIcon, shareIconAndroidDrawableIcArrowDropUpBlack24dpShareIconAndroidDrawableIcArrowDropDownBlack24dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, textView7RutasModelRouteServerHeaderTotalInt);
        }
        // The listener is set once on full refresh and reads mModel at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardRoot.setOnClickListener(mCallbackExpand);
        }
    }
    /**
     * Any tap calls onClickExpand when a model is set; the arrow follows expandRouteDownload on
     * the next pass, up when true and down when false.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        lorvano.view.viewmodel.item.ItemRouteDownloadHeaderVM model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onClickExpand();
        }
    }
    private final lorvano.m365dashboard.generated.callback.OnClickListener mCallbackExpand;
}
