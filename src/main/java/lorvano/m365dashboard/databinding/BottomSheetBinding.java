/*
 * Declares the typed handle for the bottom_sheet layout: public final fields for five of its
 * views, the bound BottomSheetVM, and static helpers that inflate or bind that layout. Storing and
 * observing the model is left to a subclass that implements setModel, and the helpers return
 * whatever ViewDataBinding builds for the layout id.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.BottomSheetVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.NestedScrollView bottomSheet;

    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;

    @NonNull
    public final com.google.android.material.chip.Chip chipGroupMid;

    @NonNull
    public final View extraSpace;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroupRanking;

    /**
     * Bindable marks the model as an observable property of this binding; the subclass's setModel
     * writes it, and getModel only returns it.
     */
    @Bindable
    protected BottomSheetVM mModel;

    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.core.widget.NestedScrollView bottomSheet, com.google.android.material.chip.ChipGroup chipGroup,
        com.google.android.material.chip.Chip chipGroupMid, View extraSpace,
        androidx.recyclerview.widget.RecyclerView rvGroupRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.chipGroup = chipGroup;
        this.chipGroupMid = chipGroupMid;
        this.extraSpace = extraSpace;
        this.rvGroupRanking = rvGroupRanking;
    }

    public abstract void setModel(@Nullable BottomSheetVM model);

    @Nullable
    public BottomSheetVM getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater, adding the inflated
     * view to root only when true.
     */
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.bottom_sheet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the result is attached nowhere.
     */
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.bottom_sheet, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the cast assumes the view comes from the bottom_sheet
     * layout.
     */
    public static BottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (BottomSheetBinding)bind(component, view, lorvano.m365dashboard.R.layout.bottom_sheet);
    }
}
