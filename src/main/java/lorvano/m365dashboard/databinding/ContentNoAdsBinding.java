/*
 * Declares the view references and the bindable NoAdsVM for the content_no_ads layout, plus static
 * factories that inflate or bind that layout and return the binding typed as this class. A
 * concrete subclass supplies setModel and the actual binding logic. The factories without a
 * component argument fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads, which do the work through ViewDataBinding.
 */
package lorvano.m365dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContentNoAdsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    @NonNull
    public final android.widget.ProgressBar progressBar3;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarAds;
    /**
     * Held here so that getModel can return it; the subclass's setModel assigns it.
     */
    @Bindable
    protected lorvano.view.viewmodel.NoAdsVM mModel;

    /**
     * Subclasses pass in views already pulled from the inflated layout; the local field count
     * tells the base class how many observable slots to reserve.
     */
    protected ContentNoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        androidx.coordinatorlayout.widget.CoordinatorLayout mainContent,
        android.widget.ProgressBar progressBar3,
        android.widget.TextView textView13,
        android.widget.TextView textView7,
        androidx.appcompat.widget.Toolbar toolbarAds
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mainContent = mainContent;
        this.progressBar3 = progressBar3;
        this.textView13 = textView13;
        this.textView7 = textView7;
        this.toolbarAds = toolbarAds;
    }
    public abstract void setModel(@Nullable lorvano.view.viewmodel.NoAdsVM Model);
    @Nullable
    public lorvano.view.viewmodel.NoAdsVM getModel() {
        return mModel;
    }
    @NonNull
    public static ContentNoAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentNoAdsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentNoAdsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentNoAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the content_no_ads layout and creates its binding; the cast
        // relies on the layout id fixed here.
        return (ContentNoAdsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.content_no_ads, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ContentNoAdsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, the same as attachToRoot being false.
        return (ContentNoAdsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, lorvano.m365dashboard.R.layout.content_no_ads, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ContentNoAdsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for an existing view using the content_no_ads layout id, without
        // inflating anything.
        return (ContentNoAdsBinding)bind(component, view, lorvano.m365dashboard.R.layout.content_no_ads);
    }
}
