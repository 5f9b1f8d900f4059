/*
 * Declares the view fields and the model slot for the dialog_add_find_room layout, along with
 * static factories that inflate or bind that layout. A subclass supplies setModel and the binding
 * logic. The shorter inflate and bind overloads fill in the default binding component and forward
 * to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.DialogAddFindUserVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class DialogAddFindRoomBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final AutoCompleteTextView mainTagAutoCompleteTextView;
    @NonNull
    public final ChipGroup mainTagChipGroup;
    @Bindable
    protected DialogAddFindUserVM mModel;

    protected DialogAddFindRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, ImageView imageView28, AutoCompleteTextView mainTagAutoCompleteTextView
        , ChipGroup mainTagChipGroup) {
        // _localFieldCount sizes the table of observed objects that ViewDataBinding keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView28 = imageView28;
        this.mainTagAutoCompleteTextView = mainTagAutoCompleteTextView;
        this.mainTagChipGroup = mainTagChipGroup;
    }
    public abstract void setModel(@Nullable DialogAddFindUserVM Model);
    @Nullable
    public DialogAddFindUserVM getModel() {
        return mModel;
    }
    @NonNull
    public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is used only for layout parameters and the inflated
        // view is not added to it.
        return ViewDataBinding.<DialogAddFindRoomBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.dialog_add_find_room, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddFindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the layout gets no parent layout parameters and is not attached.
        return ViewDataBinding.<DialogAddFindRoomBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.dialog_add_find_room, null, false, component);
    }
    @NonNull
    public static DialogAddFindRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAddFindRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view came from
        // dialog_add_find_room.
        return (DialogAddFindRoomBinding)bind(component, view, lorvano.m365dashboard.R.layout.dialog_add_find_room);
    }
}
