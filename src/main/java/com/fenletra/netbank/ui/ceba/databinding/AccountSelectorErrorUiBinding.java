/*
 * Wraps the error row layout. inflate creates it, and bind finds the single required text view
 * under the FrameLayout root. bind then returns a binding whose fields never change, or throws
 * NullPointerException naming the absent id.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.ceba.R;

/**
 * Binds the account selector's error row: the "please select account" text, hidden until the
 * selection is found invalid.
 */
public final class AccountSelectorErrorUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorInfoAccountSelectText;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private AccountSelectorErrorUiBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorInfoAccountSelectText) {
    this.rootView = rootView;
    this.errorInfoAccountSelectText = errorInfoAccountSelectText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorErrorUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorErrorUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_selector_error_ui, parent, false);
    // Attaching here rather than in the inflater means bind always receives the row's own root,
    // not the parent. With a null parent and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorErrorUiBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.error_info_account_select_text;
      // findChildViewById searches only the root's children, so the root's own id never satisfies
      // this lookup.
      TextView errorInfoAccountSelectText = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoAccountSelectText == null) {
        break missingId;
      }

      return new AccountSelectorErrorUiBinding((FrameLayout) rootView, errorInfoAccountSelectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
