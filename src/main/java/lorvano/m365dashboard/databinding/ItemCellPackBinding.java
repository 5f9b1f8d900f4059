/*
 * Declares the typed binding for the item_cell_pack layout: an image view, two text views and an
 * ItemCellPackVM model. Static inflate and bind methods build the concrete binding through
 * DataBindingUtil, using either the default component or a supplied one. The concrete subclass
 * implements setModel and pushes the model's values into the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemCellPackVM;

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

public abstract class ItemCellPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Stored by the subclass's setModel and read back by getModel; it is null until a model is set.
   */
  @Bindable
  protected ItemCellPackVM mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the model itself
   * occupies one.
   */
  protected ItemCellPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView38, TextView textView10, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView38 = imageView38;
    this.textView10 = textView10;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable ItemCellPackVM Model);

  @Nullable
  public ItemCellPackVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_cell_pack and returns its generated binding; root and attachToRoot
    // follow LayoutInflater's rules.
    return ViewDataBinding.<ItemCellPackBinding>inflateInternal(inflater, R.layout.item_cell_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCellPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent, which the caller must add to a container.
    return ViewDataBinding.<ItemCellPackBinding>inflateInternal(inflater, R.layout.item_cell_pack, null, false, component);
  }

  public static ItemCellPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCellPackBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the cast holds only for a view inflated from
    // R.layout.item_cell_pack.
    return (ItemCellPackBinding)bind(component, view, R.layout.item_cell_pack);
  }
}
