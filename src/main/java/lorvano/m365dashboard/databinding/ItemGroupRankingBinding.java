/*
 * Holds the four view handles and the bindable ItemGroupVM for the item_group_ranking layout.
 * Static inflate and bind methods create a binding of this type, or attach one, through
 * ViewDataBinding. setModel is abstract, so the concrete subclass decides how the model reaches
 * the views.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemGroupVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGroupRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAddUser;

  @NonNull
  public final ImageView imageExitGroup;

  @NonNull
  public final RadioButton radioGroupEnable;

  @NonNull
  public final TextView textGroupName;

  /**
   * Set by the subclass in setModel and returned unchanged by getModel; it is null until a model
   * is supplied.
   */
  @Bindable
  protected ItemGroupVM mModel;

  /**
   * Stores the views in the order imageAddUser, imageExitGroup, radioGroupEnable, textGroupName,
   * and a subclass must pass them in exactly that order.
   */
  protected ItemGroupRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAddUser, ImageView imageExitGroup, RadioButton radioGroupEnable,
      TextView textGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAddUser = imageAddUser;
    this.imageExitGroup = imageExitGroup;
    this.radioGroupEnable = radioGroupEnable;
    this.textGroupName = textGroupName;
  }

  public abstract void setModel(@Nullable ItemGroupVM model);

  @Nullable
  public ItemGroupVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupRankingBinding>inflateInternal(inflater, R.layout.item_group_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a layout
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupRankingBinding>inflateInternal(inflater, R.layout.item_group_ranking, null, false, component);
  }

  public static ItemGroupRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupRankingBinding)bind(component, view, R.layout.item_group_ranking);
  }
}
