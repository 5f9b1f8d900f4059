/*
 * Holds typed references to the scooter-ranking row's three image views and three text views,
 * together with the bound ItemScooterVM. The static inflate overloads all end in inflateInternal
 * with R.layout.item_scooter_ranking, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies setModel and maps the layout's views into the constructor.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.item.ItemScooterVM;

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

public abstract class ItemScooterRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  /**
   * Written only by the subclass's setModel; getModel returns it as is, so it is null until a
   * model has been set.
   */
  @Bindable
  protected ItemScooterVM mModel;

  protected ItemScooterRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView44, ImageView imageView45, ImageView imageView46, TextView textView67,
      TextView textView68, TextView textView69) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView46 = imageView46;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
  }

  /**
   * Implementations must store the model in mModel, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable ItemScooterVM model);

  @Nullable
  public ItemScooterVM getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root is used only for
    // the inflation.
    return ViewDataBinding.<ItemScooterRankingBinding>inflateInternal(inflater, R.layout.item_scooter_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScooterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemScooterRankingBinding>inflateInternal(inflater, R.layout.item_scooter_ranking, null, false, component);
  }

  public static ItemScooterRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScooterRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_scooter_ranking, since the layout id is passed so the matching
    // binding class is created.
    return (ItemScooterRankingBinding)bind(component, view, R.layout.item_scooter_ranking);
  }
}
