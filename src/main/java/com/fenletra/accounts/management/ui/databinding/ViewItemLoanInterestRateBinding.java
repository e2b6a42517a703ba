/*
 * Collects the divider, the interest value and its label from the loan interest rate layout into
 * final fields under a LinearLayout root. The inflate overloads build the layout and pass the root
 * to bind, which checks the three views in the order divider, value, label and throws at the first
 * one missing, naming its id.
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
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ViewItemLoanInterestRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text24EmphasisLeft loanInterest;

  @NonNull
  public final Text14Left loanInterestLabel;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ViewItemLoanInterestRateBinding(@NonNull LinearLayout rootView,
      @NonNull Divider divider, @NonNull Text24EmphasisLeft loanInterest,
      @NonNull Text14Left loanInterestLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.loanInterest = loanInterest;
    this.loanInterestLabel = loanInterestLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanInterestRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanInterestRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_loan_interest_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanInterestRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The divider must be found before the other two are even looked up.
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loanInterest;
      Text24EmphasisLeft loanInterest = ViewBindings.findChildViewById(rootView, id);
      if (loanInterest == null) {
        break missingId;
      }

      // Worked case: if the divider and value are found but this lookup returns null, id still
      // holds R.id.loanInterestLabel when the block is left, so the message names that label.
      id = R.id.loanInterestLabel;
      Text14Left loanInterestLabel = ViewBindings.findChildViewById(rootView, id);
      if (loanInterestLabel == null) {
        break missingId;
      }

      return new ViewItemLoanInterestRateBinding((LinearLayout) rootView, divider, loanInterest,
          loanInterestLabel);
    }
    // id holds the last id tried, which is the one whose lookup failed, because each assignment
    // comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
