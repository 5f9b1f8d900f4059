/*
 * Holds typed references to the views of the item_basic_avg layout (a BarChart, a Guideline and
 * three TextViews) together with the ItemAVGChartViewModel they show. Every static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_basic_avg. When the
 * caller passes no component, DataBindingUtil's default component is used. setModel is left
 * abstract; ItemBasicAvgBindingImpl implements it and copies model values into the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemAVGChartViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ItemBasicAvgBinding extends ViewDataBinding {

    @NonNull
    public final BarChart chartStats23;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView38;

    @NonNull
    public final TextView textView9;

    /**
     * Model most recently passed to setModel; getModel returns it and the subclass reads it on
     * each rebind. Null until a model is set.
     */
    @Bindable
    protected ItemAVGChartViewModel mModel;

    /**
     * Views arrive already located by the subclass. _localFieldCount is the number of observed
     * slots the base class tracks; ItemBasicAvgBindingImpl passes 1, for the model.
     */
    protected ItemBasicAvgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart chartStats23, Guideline guideline2, TextView textView10, TextView textView38,
        TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartStats23 = chartStats23;
        this.guideline2 = guideline2;
        this.textView10 = textView10;
        this.textView38 = textView38;
        this.textView9 = textView9;
    }

    /**
     * ItemBasicAvgBindingImpl registers an observer on the new model and requests a rebind rather
     * than touching the views here.
     */
    public abstract void setModel(@Nullable ItemAVGChartViewModel model);

    @Nullable
    public ItemAVGChartViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; otherwise root, if given,
        // only supplies layout params.
        return ViewDataBinding.<ItemBasicAvgBinding>inflateInternal(inflater, R.layout.item_basic_avg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasicAvgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
        return ViewDataBinding.<ItemBasicAvgBinding>inflateInternal(inflater, R.layout.item_basic_avg, null, false, component);
    }

    @NonNull
    public static ItemBasicAvgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasicAvgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_basic_avg layout.
        return (ItemBasicAvgBinding)bind(component, view, R.layout.item_basic_avg);
    }
}
