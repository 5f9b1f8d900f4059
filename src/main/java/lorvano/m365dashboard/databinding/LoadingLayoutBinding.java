/*
 * Declares the views and variables of the loading layout. Three views (an image, a progress bar
 * and a text view) are held as final fields, and six bindable variables hold a search text, an
 * image drawable and four Boolean switches. The setters are abstract and left to a subclass, while
 * the getters just return the protected fields that the subclass fills in. Static inflate and bind
 * helpers create or attach an instance for R.layout.loading_layout. The simpler overloads forward
 * to the component-taking ones with DataBindingUtil's default component.
 */
package lorvano.m365dashboard.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView3;

  /**
   * These fields are written by the subclass setters and may be null. The subclass unboxes the
   * Boolean ones to choose view visibility.
   */
  @Bindable
  protected String mTextFindDevice;

  @Bindable
  protected Drawable mSrcImg;

  @Bindable
  protected Boolean mVisibleConstraint;

  @Bindable
  protected Boolean mFindDevices;

  @Bindable
  protected Boolean mVisibleFab;

  @Bindable
  protected Boolean mProgressShow;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the three views are stored exactly
   * as given.
   */
  protected LoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ProgressBar progressBar, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.textView3 = textView3;
  }

  public abstract void setTextFindDevice(@Nullable String textFindDevice);

  @Nullable
  public String getTextFindDevice() {
    return mTextFindDevice;
  }

  public abstract void setSrcImg(@Nullable Drawable srcImg);

  @Nullable
  public Drawable getSrcImg() {
    return mSrcImg;
  }

  public abstract void setVisibleConstraint(@Nullable Boolean visibleConstraint);

  @Nullable
  public Boolean getVisibleConstraint() {
    return mVisibleConstraint;
  }

  public abstract void setFindDevices(@Nullable Boolean findDevices);

  @Nullable
  public Boolean getFindDevices() {
    return mFindDevices;
  }

  public abstract void setVisibleFab(@Nullable Boolean visibleFab);

  @Nullable
  public Boolean getVisibleFab() {
    return mVisibleFab;
  }

  public abstract void setProgressShow(@Nullable Boolean progressShow);

  @Nullable
  public Boolean getProgressShow() {
    return mProgressShow;
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.loading_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<LoadingLayoutBinding>inflateInternal(inflater, lorvano.m365dashboard.R.layout.loading_layout, null, false, component);
  }

  public static LoadingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.loading_layout.
    return (LoadingLayoutBinding)bind(component, view, lorvano.m365dashboard.R.layout.loading_layout);
  }
}
