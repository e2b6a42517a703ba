/*
 * Binds the accounts_customisation_header_view layout, whose root is a lone Text16Left. inflate
 * loads it and bind casts that root, exposing it both through getRoot and through
 * accountsCustomisationHeader.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationHeaderViewBinding implements ViewBinding {
  @NonNull
  private final Text16Left rootView;

  /**
   * This is the same Text16Left as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final Text16Left accountsCustomisationHeader;

  private AccountsCustomisationHeaderViewBinding(@NonNull Text16Left rootView,
      @NonNull Text16Left accountsCustomisationHeader) {
    this.rootView = rootView;
    this.accountsCustomisationHeader = accountsCustomisationHeader;
  }

  @Override
  @NonNull
  public Text16Left getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.accounts_customisation_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationHeaderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here, because the header is the root. After the null check, the only
    // possible failure is a ClassCastException from this cast.
    Text16Left accountsCustomisationHeader = (Text16Left) rootView;

    return new AccountsCustomisationHeaderViewBinding((Text16Left) rootView,
        accountsCustomisationHeader);
  }
}
