/*
 * Binds the activity_accounts_customisation layout, whose root is a FrameLayout exposed both
 * through getRoot and as masterFragmentPlaceholder. inflate loads the layout, and bind null-checks
 * and casts the root without looking up any children.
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

public final class ActivityAccountsCustomisationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  private ActivityAccountsCustomisationBinding(@NonNull FrameLayout rootView,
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
  public static ActivityAccountsCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountsCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout root, not parent. The
    // manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_accounts_customisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountsCustomisationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The placeholder is the root itself, so no id lookup can fail. A root of another type throws
    // ClassCastException.
    FrameLayout masterFragmentPlaceholder = (FrameLayout) rootView;

    return new ActivityAccountsCustomisationBinding((FrameLayout) rootView,
        masterFragmentPlaceholder);
  }
}
