/*
 * Binds the redraw breakdown balance footer, a LinearLayout that holds two info views of the same
 * custom type. Both inflate overloads delegate to bind. bind requires both footers before it
 * builds the holder, and otherwise throws naming the first absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawBreakdownInfoView;

public final class HomeLoanRedrawBreakdownBalanceFooterBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both footers share a type, so the ID looked up in bind, not the type, decides which field
   * receives which view.
   */
  public final HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter1;

  public final HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter2;

  public static HomeLoanRedrawBreakdownBalanceFooterBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeLoanRedrawBreakdownBalanceFooterBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only shapes its layout params; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_balance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLoanRedrawBreakdownBalanceFooterBinding bind(View rootView) {
    int id;
    // id carries the current lookup's ID out of the block, so the message after it names whichever
    // footer was missing first, with footer 1 checked before footer 2.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawFooter1;
      HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter1 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawFooter1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawFooter2;
      HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawFooter2 == null) {
        break missingId;
      }

      return new HomeLoanRedrawBreakdownBalanceFooterBinding((LinearLayout) rootView,
          homeLoanRedrawFooter1, homeLoanRedrawFooter2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeLoanRedrawBreakdownBalanceFooterBinding(LinearLayout rootView,
      HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter1,
      HomeLoanRedrawBreakdownInfoView homeLoanRedrawFooter2) {
    this.rootView = rootView;
    this.homeLoanRedrawFooter1 = homeLoanRedrawFooter1;
    this.homeLoanRedrawFooter2 = homeLoanRedrawFooter2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
