/*
 * Holds typed references to the item_battery_info layout's views (two ImageViews, a Spinner, a
 * Switch and two TextViews) and the ItemInfoBatteryVM they present. The static inflate and bind
 * overloads all route to ViewDataBinding.inflateInternal or bind with R.layout.item_battery_info.
 * When none is passed, DataBindingUtil's default component is used. ItemBatteryInfoBindingImpl
 * supplies setModel, along with the view updates and the click, check and selection callbacks.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemInfoBatteryVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBatteryInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView38;

    @NonNull
    public final ImageView imageView49;

    @NonNull
    public final Spinner spinnerBreaking;

    @NonNull
    public final Switch switch1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView9;

    /**
     * Model last given to setModel; the subclass's callbacks read it when a view event fires, so
     * they act on whichever model is current. Null until set.
     */
    @Bindable
    protected ItemInfoBatteryVM mModel;

    /**
     * ItemBatteryInfoBindingImpl passes 2 for _localFieldCount: one observed slot for the model
     * and one for its batteryInfo.
     */
    protected ItemBatteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView38, ImageView imageView49, Spinner spinnerBreaking, Switch switch1,
        TextView textView10, TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView38 = imageView38;
        this.imageView49 = imageView49;
        this.spinnerBreaking = spinnerBreaking;
        this.switch1 = switch1;
        this.textView10 = textView10;
        this.textView9 = textView9;
    }

    /**
     * Implemented by ItemBatteryInfoBindingImpl, which moves the model observer to the new model
     * and requests a rebind.
     */
    public abstract void setModel(@Nullable ItemInfoBatteryVM model);

    @Nullable
    public ItemInfoBatteryVM getModel() {
        return mModel;
    }

    @NonNull
    public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBatteryInfoBinding>inflateInternal(inflater, R.layout.item_battery_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent view: the caller must attach getRoot() itself.
        return ViewDataBinding.<ItemBatteryInfoBinding>inflateInternal(inflater, R.layout.item_battery_info, null, false, component);
    }

    @NonNull
    public static ItemBatteryInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBatteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an item_battery_info layout.
        return (ItemBatteryInfoBinding)bind(component, view, R.layout.item_battery_info);
    }
}
