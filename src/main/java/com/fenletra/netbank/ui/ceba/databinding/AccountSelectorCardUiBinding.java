/*
 * Turns an account row layout into a typed holder. Both inflate overloads end in bind, which finds
 * the one compose slot under the root and either returns a binding or throws with the missing id's
 * name.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds account_selector_card_ui: one account row whose tile is drawn in the accountCardInfo
 * compose view.
 */
public final class AccountSelectorCardUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView accountCardInfo;

  private AccountSelectorCardUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView accountCardInfo) {
    this.rootView = rootView;
    this.accountCardInfo = accountCardInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorCardUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorCardUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root can take layout params from it, but the inflater never
    // attaches. Attaching happens next, so attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.account_selector_card_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorCardUiBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.accountCardInfo;
      ComposeView accountCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountCardInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new AccountSelectorCardUiBinding((ConstraintLayout) rootView, accountCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
