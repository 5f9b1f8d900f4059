/*
 * Declares a CardView and two TextView handles, plus two bindable String variables, nameHeader and
 * valueItem, for the item_widget_full_screen layout. The concrete subclass fills the views through
 * the protected constructor and implements both setters. The static factories inflate or bind the
 * layout through ViewDataBinding, and fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWidgetFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  /**
   * Holds whatever setNameHeader last stored; it is null until then.
   */
  @Bindable
  protected String mNameHeader;

  /**
   * Holds whatever setValueItem last stored; it is null until then.
   */
  @Bindable
  protected String mValueItem;

  protected ItemWidgetFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView26, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView26 = textView26;
    this.textView28 = textView28;
  }

  /**
   * Both setters are abstract, so the way each string reaches the views is decided by the
   * subclass.
   */
  public abstract void setNameHeader(@Nullable String nameHeader);

  @Nullable
  public String getNameHeader() {
    return mNameHeader;
  }

  public abstract void setValueItem(@Nullable String valueItem);

  @Nullable
  public String getValueItem() {
    return mValueItem;
  }

  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemWidgetFullScreenBinding>inflateInternal(inflater, R.layout.item_widget_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<ItemWidgetFullScreenBinding>inflateInternal(inflater, R.layout.item_widget_full_screen, null, false, component);
  }

  @NonNull
  public static ItemWidgetFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWidgetFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses a view that was already inflated from item_widget_full_screen instead of inflating a
    // new one.
    return (ItemWidgetFullScreenBinding)bind(component, view, R.layout.item_widget_full_screen);
  }
}
