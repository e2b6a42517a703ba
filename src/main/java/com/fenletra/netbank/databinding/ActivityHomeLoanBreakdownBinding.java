/*
 * Binds the home loan breakdown layout, whose scroll view root holds a close image, a linear
 * parent and four view stubs: balance footer, error, reserved balance and zero reserved balance.
 * bind finds all six by id in field order and builds the binding only if each is present;
 * otherwise it throws, naming the first one missing. The stub fields refer to the ViewStub objects
 * themselves, not to any layout a stub later inflates.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityHomeLoanBreakdownBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ViewStub.inflate replaces a stub in its parent with the inflated layout, while this field
   * keeps pointing at the stub. The inflated view is what ViewStub.inflate returns, not this
   * reference.
   */
  @NonNull
  public final ViewStub homeLoanBreakdownBalanceFooter;

  @NonNull
  public final AppCompatImageView homeLoanBreakdownClose;

  @NonNull
  public final ViewStub homeLoanBreakdownError;

  @NonNull
  public final LinearLayout homeLoanBreakdownParent;

  @NonNull
  public final ViewStub homeLoanBreakdownReservedBalance;

  @NonNull
  public final ViewStub homeLoanBreakdownZeroReservedBalance;

  /**
   * Four of the six parameters share the ViewStub type, so swapping two of them would still
   * compile; bind passes them in field order.
   */
  private ActivityHomeLoanBreakdownBinding(@NonNull ScrollView rootView,
      @NonNull ViewStub homeLoanBreakdownBalanceFooter,
      @NonNull AppCompatImageView homeLoanBreakdownClose, @NonNull ViewStub homeLoanBreakdownError,
      @NonNull LinearLayout homeLoanBreakdownParent,
      @NonNull ViewStub homeLoanBreakdownReservedBalance,
      @NonNull ViewStub homeLoanBreakdownZeroReservedBalance) {
    this.rootView = rootView;
    this.homeLoanBreakdownBalanceFooter = homeLoanBreakdownBalanceFooter;
    this.homeLoanBreakdownClose = homeLoanBreakdownClose;
    this.homeLoanBreakdownError = homeLoanBreakdownError;
    this.homeLoanBreakdownParent = homeLoanBreakdownParent;
    this.homeLoanBreakdownReservedBalance = homeLoanBreakdownReservedBalance;
    this.homeLoanBreakdownZeroReservedBalance = homeLoanBreakdownZeroReservedBalance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLoanBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLoanBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching stays off here and is
    // done by addView when requested.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_home_loan_breakdown, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLoanBreakdownBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its lookup, so the break path reports the first missing
    // view. If homeLoanBreakdownError is absent, for instance, the parent and the two
    // reserved-balance stubs are never searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownBalanceFooter;
      ViewStub homeLoanBreakdownBalanceFooter = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownBalanceFooter == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownClose;
      AppCompatImageView homeLoanBreakdownClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownClose == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownError;
      ViewStub homeLoanBreakdownError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownError == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownParent;
      LinearLayout homeLoanBreakdownParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownParent == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownReservedBalance;
      ViewStub homeLoanBreakdownReservedBalance = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownReservedBalance == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.homeLoanBreakdownZeroReservedBalance;
      ViewStub homeLoanBreakdownZeroReservedBalance = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (homeLoanBreakdownZeroReservedBalance == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The root must be a ScrollView, or this cast
      // throws ClassCastException.
      return new ActivityHomeLoanBreakdownBinding((ScrollView) rootView,
          homeLoanBreakdownBalanceFooter, homeLoanBreakdownClose, homeLoanBreakdownError,
          homeLoanBreakdownParent, homeLoanBreakdownReservedBalance,
          homeLoanBreakdownZeroReservedBalance);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
