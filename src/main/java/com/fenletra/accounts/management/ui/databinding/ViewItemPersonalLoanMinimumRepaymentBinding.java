/*
 * Exposes the amount and label text views of the personal loan minimum repayment layout, rooted in
 * a LinearLayout, as final fields. Both inflate overloads pass the inflated root to bind, and bind
 * may also be called on a view already inflated from this layout. bind finds the amount first and
 * the label second; a missing one throws a NullPointerException naming its id, so no instance
 * exists with a null field.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemPersonalLoanMinimumRepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft personalLoanMinimumRepaymentAmount;

  @NonNull
  public final Text14Left personalLoanMinimumRepaymentLabel;

  private ViewItemPersonalLoanMinimumRepaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft personalLoanMinimumRepaymentAmount,
      @NonNull Text14Left personalLoanMinimumRepaymentLabel) {
    this.rootView = rootView;
    this.personalLoanMinimumRepaymentAmount = personalLoanMinimumRepaymentAmount;
    this.personalLoanMinimumRepaymentLabel = personalLoanMinimumRepaymentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPersonalLoanMinimumRepaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's own layout params are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPersonalLoanMinimumRepaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the next step, so a true
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.view_item_personal_loan_minimum_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPersonalLoanMinimumRepaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.personalLoanMinimumRepaymentAmount;
      Text14SecondaryLeft personalLoanMinimumRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanMinimumRepaymentAmount == null) {
        break missingId;
      }

      // Only reached once the amount was found, so a failure here reports the label's id.
      id = R.id.personalLoanMinimumRepaymentLabel;
      Text14Left personalLoanMinimumRepaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanMinimumRepaymentLabel == null) {
        break missingId;
      }

      return new ViewItemPersonalLoanMinimumRepaymentBinding((LinearLayout) rootView,
          personalLoanMinimumRepaymentAmount, personalLoanMinimumRepaymentLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
