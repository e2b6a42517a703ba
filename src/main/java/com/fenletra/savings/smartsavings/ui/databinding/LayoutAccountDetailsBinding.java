/*
 * Wraps a layout whose single view is a ViewAccountBase that serves both as the root and as the
 * accountInfo reference. bind does no child lookup and only checks for null before casting.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.view.ViewAccountBase;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutAccountDetailsBinding implements ViewBinding {
  private final ViewAccountBase rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one cast root.
   */
  public final ViewAccountBase accountInfo;

  private LayoutAccountDetailsBinding(ViewAccountBase rootView,
      ViewAccountBase accountInfo) {
    this.rootView = rootView;
    this.accountInfo = accountInfo;
  }

  @Override
  public ViewAccountBase getRoot() {
    return rootView;
  }

  public static LayoutAccountDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutAccountDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutAccountDetailsBinding bind(View rootView) {
    // A null root is rejected with the message "rootView" before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    ViewAccountBase accountInfo = (ViewAccountBase) rootView;

    return new LayoutAccountDetailsBinding((ViewAccountBase) rootView, accountInfo);
  }
}
