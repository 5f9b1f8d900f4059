/*
 * Declares the typed view holder for the login ranking fragment layout. It exposes the app bar,
 * toolbar, checkbox, button, image, four text views and four TextInputLayout fields as final
 * references, plus the LoginRankingVM model that a concrete subclass stores through setModel. The
 * static inflate and bind helpers all point at R.layout.fragment_login_ranking, and when no
 * component is given they fall back to DataBindingUtil's default component.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.viewmodel.LoginRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginRankingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button button2;

  @NonNull
  public final CheckBox checkBoxPolicy;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputPassword;

  @NonNull
  public final TextInputLayout inputSerialNumber;

  @NonNull
  public final TextInputLayout inputUSer;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final Toolbar toolbarAds;

  /**
   * Protected, so only subclasses write it; getModel returns it as it is, which is null until a
   * model has been set.
   */
  @Bindable
  protected LoginRankingVM mModel;

  /**
   * The subclass passes the resolved views in this fixed order. Swapping two arguments of the same
   * type, such as the four TextInputLayouts or the four TextViews, would still compile but would
   * bind the wrong views.
   */
  protected FragmentLoginRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button button2, CheckBox checkBoxPolicy, ImageView imageView23,
      TextInputLayout inputEmail, TextInputLayout inputPassword, TextInputLayout inputSerialNumber,
      TextInputLayout inputUSer, CoordinatorLayout mainContent, TextView textView51,
      TextView textView54, TextView textView60, TextView textView61, Toolbar toolbarAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button2 = button2;
    this.checkBoxPolicy = checkBoxPolicy;
    this.imageView23 = imageView23;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.inputSerialNumber = inputSerialNumber;
    this.inputUSer = inputUSer;
    this.mainContent = mainContent;
    this.textView51 = textView51;
    this.textView54 = textView54;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.toolbarAds = toolbarAds;
  }

  /**
   * Abstract because storing the model and scheduling a rebind belong to the concrete subclass.
   */
  public abstract void setModel(@Nullable LoginRankingVM Model);

  @Nullable
  public LoginRankingVM getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root once it has been
    // created.
    return ViewDataBinding.<FragmentLoginRankingBinding>inflateInternal(inflater, R.layout.fragment_login_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller adds the root view itself.
    return ViewDataBinding.<FragmentLoginRankingBinding>inflateInternal(inflater, R.layout.fragment_login_ranking, null, false, component);
  }

  public static FragmentLoginRankingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_login_ranking, the layout id passed
    // to the lookup.
    return (FragmentLoginRankingBinding)bind(component, view, R.layout.fragment_login_ranking);
  }
}
