/*
 * Wraps the redraw breakdown error layout, which has no named children, so the binding holds only
 * its LinearLayout root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class HomeLoanRedrawBreakdownErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public static HomeLoanRedrawBreakdownErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLoanRedrawBreakdownErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the attach branch below calls addView and needs a
    // non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLoanRedrawBreakdownErrorBinding bind(View rootView) {
    // Only a null root is rejected by name; a root that is not a LinearLayout fails at the cast
    // below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLoanRedrawBreakdownErrorBinding((LinearLayout) rootView);
  }

  private HomeLoanRedrawBreakdownErrorBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
