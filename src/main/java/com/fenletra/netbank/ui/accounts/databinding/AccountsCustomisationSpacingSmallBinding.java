/*
 * Holds the accounts_customisation_spacing_small layout, a ConstraintLayout with no bound
 * children. inflate loads it and bind only null-checks and casts the root, so getRoot is the whole
 * binding.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationSpacingSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AccountsCustomisationSpacingSmallBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationSpacingSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationSpacingSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent. The addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_customisation_spacing_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationSpacingSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AccountsCustomisationSpacingSmallBinding((ConstraintLayout) rootView);
  }
}
