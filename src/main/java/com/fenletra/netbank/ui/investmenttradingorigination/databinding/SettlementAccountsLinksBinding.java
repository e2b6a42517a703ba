/*
 * Wraps the settlement-accounts link layout, whose only view is a ButtonActionSubtleLeft. Both
 * inflate overloads reach bind, which casts the root and stores it twice, as rootView and as
 * textViewLink. Because no children are looked up, the only failures are a null root or a root of
 * the wrong type.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class SettlementAccountsLinksBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSubtleLeft rootView;

  @NonNull
  public final ButtonActionSubtleLeft textViewLink;

  @NonNull
  public static SettlementAccountsLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementAccountsLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used just for layout params here; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.settlement_accounts_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ButtonActionSubtleLeft getRoot() {
    return rootView;
  }

  private SettlementAccountsLinksBinding(@NonNull ButtonActionSubtleLeft rootView,
      @NonNull ButtonActionSubtleLeft textViewLink) {
    this.rootView = rootView;
    this.textViewLink = textViewLink;
  }

  @NonNull
  public static SettlementAccountsLinksBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so null is turned into a NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; throws ClassCastException if the layout's top view is not this
    // button type.
    ButtonActionSubtleLeft textViewLink = (ButtonActionSubtleLeft) rootView;

    return new SettlementAccountsLinksBinding((ButtonActionSubtleLeft) rootView, textViewLink);
  }
}
