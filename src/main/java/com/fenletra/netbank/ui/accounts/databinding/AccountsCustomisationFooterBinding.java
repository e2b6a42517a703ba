/*
 * Holds the accounts_customisation_footer layout, a ConstraintLayout with no bound children.
 * inflate loads it, and bind only null-checks and casts the root, so getRoot is all the binding
 * offers.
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

public final class AccountsCustomisationFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AccountsCustomisationFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root, not parent. Attaching follows
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_customisation_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new AccountsCustomisationFooterBinding((ConstraintLayout) rootView);
  }
}
