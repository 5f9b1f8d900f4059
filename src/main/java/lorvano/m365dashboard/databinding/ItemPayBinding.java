/*
 * Typed binding for the item_pay layout. It holds six public view references and two bindable
 * variables, an ItemBuyVM model and a NoAdsVM, whose setters are abstract and implemented by
 * ItemPayBindingImpl. Each inflate and bind overload either delegates to another overload or ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_pay.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.NoAdsVM;
import lorvano.view.viewmodel.item.ItemBuyVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPayBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView activityRegisterTicketCvContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textView6;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView watchAnimation;
    @Bindable
    protected ItemBuyVM mModel;
    @Bindable
    protected NoAdsVM mNoads;

    /**
     * The views arrive already located and cast by the subclass constructor, and _localFieldCount
     * is the number of observable slots ViewDataBinding reserves for it.
     */
    protected ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView activityRegisterTicketCvContainer, androidx.constraintlayout.widget.Guideline guideline2, ImageView imageView5, TextView textView12, com.google.android.material.textview.MaterialTextView textView6, com.airbnb.lottie.LottieAnimationView watchAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRegisterTicketCvContainer = activityRegisterTicketCvContainer;
        this.guideline2 = guideline2;
        this.imageView5 = imageView5;
        this.textView12 = textView12;
        this.textView6 = textView6;
        this.watchAnimation = watchAnimation;
    }

    /**
     * getModel only returns mModel, so an implementation has to store Model there for the getter
     * to see it.
     */
    public abstract void setModel(@Nullable ItemBuyVM Model);

    @Nullable
    public ItemBuyVM getModel() {
        return mModel;
    }

    /**
     * ItemPayBindingImpl stores this value without observing it, so getNoads returns whatever was
     * last set, null included.
     */
    public abstract void setNoads(@Nullable NoAdsVM Noads);

    @Nullable
    public NoAdsVM getNoads() {
        return mNoads;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() to the four-argument overload.
     */
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; the layout id tells inflateInternal which binding to build.
     */
    @Deprecated
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no container layout parameters are applied
        // and the caller must add the root view itself.
        return ViewDataBinding.<ItemPayBinding>inflateInternal(inflater, R.layout.item_pay, null, false, component);
    }

    /**
     * Binds a view already inflated from item_pay, using the default component.
     */
    @NonNull
    public static ItemPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_pay layout.
        return (ItemPayBinding)bind(component, view, R.layout.item_pay);
    }
}
