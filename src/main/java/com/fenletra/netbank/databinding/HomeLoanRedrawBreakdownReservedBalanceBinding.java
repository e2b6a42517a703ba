/*
 * Binds the reserved balance breakdown, a LinearLayout holding three views of one custom type
 * whose IDs name balance, redraw and reserved. Both inflate overloads route through bind. bind
 * looks each view up by ID, then either builds the holder or throws naming the first absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawBreakdownView;

public final class HomeLoanRedrawBreakdownReservedBalanceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * All three fields share a type, so only the ID used in bind ties each field to its view;
   * swapping the IDs in the layout would swap the fields without any error.
   */
  public final HomeLoanRedrawBreakdownView homeLoanRedrawBalanceView;

  public final HomeLoanRedrawBreakdownView homeLoanRedrawRedrawView;

  public final HomeLoanRedrawBreakdownView homeLoanRedrawReservedView;

  public static HomeLoanRedrawBreakdownReservedBalanceBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static HomeLoanRedrawBreakdownReservedBalanceBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach set to false lets parent supply layout params while the branch below does the adding,
    // and that branch needs parent to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_reserved_balance, parent,
            false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeLoanRedrawBreakdownReservedBalanceBinding bind(View rootView) {
    int id;
    // Checks run balance, redraw, reserved; on the first null, id still holds that view's ID and
    // the message after the block names it.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawBalanceView;
      HomeLoanRedrawBreakdownView homeLoanRedrawBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawBalanceView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawRedrawView;
      HomeLoanRedrawBreakdownView homeLoanRedrawRedrawView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawRedrawView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawReservedView;
      HomeLoanRedrawBreakdownView homeLoanRedrawReservedView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawReservedView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HomeLoanRedrawBreakdownReservedBalanceBinding((LinearLayout) rootView,
          homeLoanRedrawBalanceView, homeLoanRedrawRedrawView, homeLoanRedrawReservedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HomeLoanRedrawBreakdownReservedBalanceBinding(LinearLayout rootView,
      HomeLoanRedrawBreakdownView homeLoanRedrawBalanceView,
      HomeLoanRedrawBreakdownView homeLoanRedrawRedrawView,
      HomeLoanRedrawBreakdownView homeLoanRedrawReservedView) {
    this.rootView = rootView;
    this.homeLoanRedrawBalanceView = homeLoanRedrawBalanceView;
    this.homeLoanRedrawRedrawView = homeLoanRedrawRedrawView;
    this.homeLoanRedrawReservedView = homeLoanRedrawReservedView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
