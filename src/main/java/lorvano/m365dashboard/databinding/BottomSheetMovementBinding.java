/*
 * Exposes typed references to the bottom-sheet layout's scroll container, spacer view and ranking
 * list, plus the BottomSheetOnMovementVM model variable. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those call inflateInternal or bind with R.layout.bottom_sheet_movement. Setting the model is
 * abstract, so a subclass decides how the change is scheduled for rebinding.
 */
package lorvano.m365dashboard.databinding;

import lorvano.m365dashboard.R;
import lorvano.view.fragment.bottonsheetOptions.viewmodel.BottomSheetOnMovementVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetMovementBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final View extraSpace;

  @NonNull
  public final RecyclerView rvGroupRanking;

  @Bindable
  protected BottomSheetOnMovementVM mModel;

  protected BottomSheetMovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bottomSheet, View extraSpace, RecyclerView rvGroupRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.extraSpace = extraSpace;
    this.rvGroupRanking = rvGroupRanking;
  }

  public abstract void setModel(@Nullable BottomSheetOnMovementVM model);

  @Nullable
  public BottomSheetOnMovementVM getModel() {
    return mModel;
  }

  @NonNull
  public static BottomSheetMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same default binding component that bind(View) uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged together with this layout's resource id.
    return ViewDataBinding.<BottomSheetMovementBinding>inflateInternal(inflater, R.layout.bottom_sheet_movement, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<BottomSheetMovementBinding>inflateInternal(inflater, R.layout.bottom_sheet_movement, null, false, component);
  }

  public static BottomSheetMovementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMovementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.bottom_sheet_movement.
    return (BottomSheetMovementBinding)bind(component, view, R.layout.bottom_sheet_movement);
  }
}
