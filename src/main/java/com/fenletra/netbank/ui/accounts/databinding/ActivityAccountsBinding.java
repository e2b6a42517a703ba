/*
 * Binds the activity_accounts layout, whose root is a FrameLayout exposed both through getRoot and
 * as masterFragmentPlaceholder. inflate loads the layout, and bind null-checks and casts the root
 * with no child lookups.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.accounts.R;

public final class ActivityAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  private ActivityAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout masterFragmentPlaceholder) {
    this.rootView = rootView;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent. A non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout masterFragmentPlaceholder = (FrameLayout) rootView;

    return new ActivityAccountsBinding((FrameLayout) rootView, masterFragmentPlaceholder);
  }
}
