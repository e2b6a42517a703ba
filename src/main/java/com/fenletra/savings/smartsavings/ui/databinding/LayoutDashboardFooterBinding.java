/*
 * Wraps a layout whose only view is a ButtonActionSubtleCenter, exposed both as the root and as
 * learnMore. inflate inflates the layout resource and passes it to bind, which null-checks and
 * casts the root without any child lookups.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutDashboardFooterBinding implements ViewBinding {
  private final ButtonActionSubtleCenter rootView;

  /**
   * Refers to the same button as rootView, since bind assigns both from the one cast root.
   */
  public final ButtonActionSubtleCenter learnMore;

  private LayoutDashboardFooterBinding(ButtonActionSubtleCenter rootView,
      ButtonActionSubtleCenter learnMore) {
    this.rootView = rootView;
    this.learnMore = learnMore;
  }

  @Override
  public ButtonActionSubtleCenter getRoot() {
    return rootView;
  }

  public static LayoutDashboardFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDashboardFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dashboard_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDashboardFooterBinding bind(View rootView) {
    // Null is rejected with the message "rootView", because the casts below would otherwise accept
    // it silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a ButtonActionSubtleCenter.
    ButtonActionSubtleCenter learnMore = (ButtonActionSubtleCenter) rootView;

    return new LayoutDashboardFooterBinding((ButtonActionSubtleCenter) rootView, learnMore);
  }
}
