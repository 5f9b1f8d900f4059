/*
 * Declares the views and the single bindable model of the ranking-profile settings layout. A
 * constraint layout, an image view and a text view are held as final fields, plus a
 * SettingsProfileRankingVM that a subclass sets. Static inflate overloads create an instance from
 * R.layout.settings_profile_ranking, with the short forms forwarding with DataBindingUtil's
 * default component. bind attaches to a view already inflated from that layout.
 */
package lorvano.m365dashboard.databinding;

import lorvano.view.viewmodel.SettingsProfileRankingVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsProfileRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final TextView textView80;

  /**
   * The model is held here and read back by getModel. The abstract setter decides how changes to
   * it are observed and rebound.
   */
  @Bindable
  protected SettingsProfileRankingVM mModel;

  protected SettingsProfileRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout8, ImageView imageView48, TextView textView80) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.imageView48 = imageView48;
    this.textView80 = textView80;
  }

  /**
   * A null model is accepted. In the subclass the selector container is then hidden, because the
   * missing visibility flag unboxes to false.
   */
  public abstract void setModel(@Nullable SettingsProfileRankingVM model);

  @Nullable
  public SettingsProfileRankingVM getModel() {
    return mModel;
  }

  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsProfileRankingBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.settings_profile_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<SettingsProfileRankingBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.settings_profile_ranking, null, false, component);
  }

  public static SettingsProfileRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsProfileRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.settings_profile_ranking.
    return (SettingsProfileRankingBinding)bind(component, view, lorvano.m365dashboard.R.layout.settings_profile_ranking);
  }
}
