/*
 * Binds the accounts_customisation_section_view layout, whose root is a single Text16EmphasisLeft.
 * inflate loads it and bind casts that root, exposing the same view both as getRoot and as
 * accCustSectionHeader.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.accounts.R;

public final class AccountsCustomisationSectionViewBinding implements ViewBinding {
  @NonNull
  private final Text16EmphasisLeft rootView;

  /**
   * This is the same view as rootView, because bind stores the root in both fields.
   */
  @NonNull
  public final Text16EmphasisLeft accCustSectionHeader;

  private AccountsCustomisationSectionViewBinding(@NonNull Text16EmphasisLeft rootView,
      @NonNull Text16EmphasisLeft accCustSectionHeader) {
    this.rootView = rootView;
    this.accCustSectionHeader = accCustSectionHeader;
  }

  @Override
  @NonNull
  public Text16EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsCustomisationSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsCustomisationSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout root, not parent. The
    // manual addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.accounts_customisation_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsCustomisationSectionViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, since the section header is the root itself. A root of another type
    // throws ClassCastException here.
    Text16EmphasisLeft accCustSectionHeader = (Text16EmphasisLeft) rootView;

    return new AccountsCustomisationSectionViewBinding((Text16EmphasisLeft) rootView,
        accCustSectionHeader);
  }
}
