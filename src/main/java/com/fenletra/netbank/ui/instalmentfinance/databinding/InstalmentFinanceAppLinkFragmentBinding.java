/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes only that root. Both
 * inflate overloads build the view and pass it to bind, which checks for null and casts it.
 * getRoot then returns the stored root.
 */
package com.fenletra.netbank.ui.instalmentfinance.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.instalmentfinance.InstalmentFinanceResources;

public final class InstalmentFinanceAppLinkFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public static InstalmentFinanceAppLinkFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InstalmentFinanceAppLinkFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(InstalmentFinanceResources.layout.instalment_finance_app_link_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private InstalmentFinanceAppLinkFragmentBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static InstalmentFinanceAppLinkFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a ConstraintLayout.
    return new InstalmentFinanceAppLinkFragmentBinding((ConstraintLayout) rootView);
  }
}
