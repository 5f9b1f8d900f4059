/*
 * Typed binding for the item_profile_ranking layout. It holds references to nine ImageViews and
 * nine TextViews plus one bindable ItemRankingHeaderVM, whose setter is abstract and left to a
 * subclass. The static inflate and bind overloads either delegate to another overload or end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_profile_ranking, using the default
 * DataBindingComponent unless a component is passed.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemRankingHeaderVM;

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

public abstract class ItemProfileRankingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView43;
    @NonNull
    public final ImageView imageView50;
    @NonNull
    public final ImageView imageView51;
    @NonNull
    public final ImageView imageView52;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView textView53;
    @NonNull
    public final TextView textView56;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView66;
    /**
     * This holds what the implementing subclass stores from setModel, and getModel returns it as
     * is, null included.
     */
    @Bindable
    protected ItemRankingHeaderVM mModel;

    /**
     * Each view reference arrives already located and cast, and stays final, tied to this one
     * inflated row. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    protected ItemProfileRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView28, ImageView imageView29, ImageView imageView43, ImageView imageView50, ImageView imageView51, ImageView imageView52, TextView textView42, TextView textView46, TextView textView50, TextView textView53, TextView textView56, TextView textView57, TextView textView58, TextView textView59, TextView textView66) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView43 = imageView43;
        this.imageView50 = imageView50;
        this.imageView51 = imageView51;
        this.imageView52 = imageView52;
        this.textView42 = textView42;
        this.textView46 = textView46;
        this.textView50 = textView50;
        this.textView53 = textView53;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView66 = textView66;
    }

    /**
     * The annotation allows null, and getModel returns whatever the implementation stores in
     * mModel.
     */
    public abstract void setModel(@Nullable ItemRankingHeaderVM Model);

    @Nullable
    public ItemRankingHeaderVM getModel() {
        return mModel;
    }

    /**
     * Inflates the row with the default DataBindingComponent; with attachToRoot true the new view
     * is also added to root.
     */
    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; passing the layout id lets inflateInternal build the matching
     * binding.
     */
    @Deprecated
    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProfileRankingBinding>inflateInternal(inflater, R.layout.item_profile_ranking, root, attachToRoot, component);
    }

    /**
     * Supplies the default component to the two-argument overload below.
     */
    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // to a container itself.
        return ViewDataBinding.<ItemProfileRankingBinding>inflateInternal(inflater, R.layout.item_profile_ranking, null, false, component);
    }

    /**
     * For a view already inflated from item_profile_ranking, this returns its binding using the
     * default component.
     */
    @NonNull
    public static ItemProfileRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProfileRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_profile_ranking.
        return (ItemProfileRankingBinding)bind(component, view, R.layout.item_profile_ranking);
    }
}
