/*
 * Wraps the accounts_customisation_empty_view layout, whose root is a single
 * Text14SecondaryCenter, in a binding with no child fields. inflate loads the layout and hands the
 * root to bind, which only null-checks and casts it.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationEmptyViewBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryCenter rootView;

  private AccountsCustomisationEmptyViewBinding(@NonNull Text14SecondaryCenter rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text14SecondaryCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root, not parent. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.accounts_customisation_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other type throws ClassCastException here.
    return new AccountsCustomisationEmptyViewBinding((Text14SecondaryCenter) rootView);
  }
}
