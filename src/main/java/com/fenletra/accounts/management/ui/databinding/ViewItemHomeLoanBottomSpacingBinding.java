/*
 * Binds the home loan bottom spacing layout, a FrameLayout root with no child views that the
 * binding exposes. inflate builds it from the layout resource, and bind simply wraps the root.
 */
package com.fenletra.accounts.management.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.accounts.management.ui.R;

public final class ViewItemHomeLoanBottomSpacingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static ViewItemHomeLoanBottomSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeLoanBottomSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_home_loan_bottom_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewItemHomeLoanBottomSpacingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewItemHomeLoanBottomSpacingBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is the only guard in bind against wrapping a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewItemHomeLoanBottomSpacingBinding((FrameLayout) rootView);
  }
}
