/*
 * Binds the two breakdown views of the home loan redraw zero-balance layout to typed fields under
 * a LinearLayout root. Both inflate overloads end in bind. bind finds the additional-info view and
 * then the zero-balance view, and it fails on the first one that is absent before any object is
 * created.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawBreakdownInfoView;
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawBreakdownView;

public final class HomeLoanRedrawBreakdownZeroBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeLoanRedrawBreakdownInfoView homeLoanRedrawAdditionalInfo;

  @NonNull
  public final HomeLoanRedrawBreakdownView homeLoanRedrawZeroBalance;

  /**
   * Reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private HomeLoanRedrawBreakdownZeroBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull HomeLoanRedrawBreakdownInfoView homeLoanRedrawAdditionalInfo,
      @NonNull HomeLoanRedrawBreakdownView homeLoanRedrawZeroBalance) {
    this.rootView = rootView;
    this.homeLoanRedrawAdditionalInfo = homeLoanRedrawAdditionalInfo;
    this.homeLoanRedrawZeroBalance = homeLoanRedrawZeroBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoanRedrawBreakdownZeroBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLoanRedrawBreakdownZeroBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout parameters. The
    // addView below is the one place where attaching happens, and it needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.home_loan_redraw_breakdown_zero_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLoanRedrawBreakdownZeroBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view's id. If the additional-info view is
    // absent, the zero-balance view is never looked up, and the additional-info id is the one
    // reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawAdditionalInfo;
      HomeLoanRedrawBreakdownInfoView homeLoanRedrawAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawAdditionalInfo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanRedrawZeroBalance;
      HomeLoanRedrawBreakdownView homeLoanRedrawZeroBalance = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanRedrawZeroBalance == null) {
        break missingId;
      }

      return new HomeLoanRedrawBreakdownZeroBalanceBinding((LinearLayout) rootView,
          homeLoanRedrawAdditionalInfo, homeLoanRedrawZeroBalance);
    }
    // getResourceName maps the failing id back to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
