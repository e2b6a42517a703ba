/*
 * Wraps a layout made of one ButtonActionSubtleLeft, which is both the root and the
 * cantSeeAccountsBtn reference. inflate inflates the resource and hands the root to bind, which
 * only null-checks and casts it.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutAccountSelectionFooterBinding implements ViewBinding {
  private final ButtonActionSubtleLeft rootView;

  /**
   * Refers to the same object as rootView; no separate child exists in this layout.
   */
  public final ButtonActionSubtleLeft cantSeeAccountsBtn;

  private LayoutAccountSelectionFooterBinding(ButtonActionSubtleLeft rootView,
      ButtonActionSubtleLeft cantSeeAccountsBtn) {
    this.rootView = rootView;
    this.cantSeeAccountsBtn = cantSeeAccountsBtn;
  }

  @Override
  public ButtonActionSubtleLeft getRoot() {
    return rootView;
  }

  public static LayoutAccountSelectionFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAccountSelectionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_selection_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAccountSelectionFooterBinding bind(View rootView) {
    // Null is rejected explicitly, because the casts below would pass a null through without
    // failing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a ButtonActionSubtleLeft.
    ButtonActionSubtleLeft cantSeeAccountsBtn = (ButtonActionSubtleLeft) rootView;

    return new LayoutAccountSelectionFooterBinding((ButtonActionSubtleLeft) rootView,
        cantSeeAccountsBtn);
  }
}
