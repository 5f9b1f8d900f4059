/*
 * Declares the guideline, the four text views and the DialogFilterChart model slot of the
 * dialog_filter layout, along with static factories that inflate or bind that layout. setModel is
 * left to a subclass. The plain inflate and bind overloads fill in the default binding component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.DialogFilterChart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFilterBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final TextView textView74;
    @NonNull
    public final TextView textView75;
    @NonNull
    public final TextView textView76;
    @NonNull
    public final TextView textView77;
    /**
     * Held for subclasses and exposed through getModel. Nothing in this class assigns it.
     */
    @Bindable
    protected DialogFilterChart mModel;

    protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline10, TextView textView74, TextView textView75
        , TextView textView76, TextView textView77) {
        // Only stores the views that the subclass passes in, and looks nothing up here.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline10 = guideline10;
        this.textView74 = textView74;
        this.textView75 = textView75;
        this.textView76 = textView76;
        this.textView77 = textView77;
    }
    public abstract void setModel(@Nullable DialogFilterChart Model);
    @Nullable
    public DialogFilterChart getModel() {
        return mModel;
    }
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root supplies only layout parameters. When it is true, the
        // inflated view is added to root.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.dialog_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.dialog_filter, null, false, component);
    }
    @NonNull
    public static DialogFilterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_filter.
        return (DialogFilterBinding)bind(component, view, lorvano.m365dashboard.R.layout.dialog_filter);
    }
}
