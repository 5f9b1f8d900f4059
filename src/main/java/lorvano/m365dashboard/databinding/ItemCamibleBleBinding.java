/*
 * Holds typed references to the item_camible_ble layout's CardView, Switch and TextView, along
 * with the ChangeValuesCamiBleVM bound to them. Its static inflate and bind overloads all call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_camible_ble. When none is given,
 * DataBindingUtil's default component is used. setModel is left abstract for a concrete subclass
 * to implement.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.ChangeValuesCamiBleVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCamibleBleBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView7;

    @NonNull
    public final Switch swichKeepBle;

    @NonNull
    public final TextView textView80;

    /**
     * Model last passed to setModel and returned by getModel; null until one is set.
     */
    @Bindable
    protected ChangeValuesCamiBleVM mModel;

    /**
     * Stores the already-located views; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected ItemCamibleBleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView7, Switch swichKeepBle, TextView textView80) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView7 = cardView7;
        this.swichKeepBle = swichKeepBle;
        this.textView80 = textView80;
    }

    public abstract void setModel(@Nullable ChangeValuesCamiBleVM model);

    @Nullable
    public ChangeValuesCamiBleVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller adds the views.
        return ViewDataBinding.<ItemCamibleBleBinding>inflateInternal(inflater, R.layout.item_camible_ble, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCamibleBleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent, so the caller must attach getRoot().
        return ViewDataBinding.<ItemCamibleBleBinding>inflateInternal(inflater, R.layout.item_camible_ble, null, false, component);
    }

    @NonNull
    public static ItemCamibleBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCamibleBleBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_camible_ble layout.
        return (ItemCamibleBleBinding)bind(component, view, R.layout.item_camible_ble);
    }
}
