/*
 * Holds typed references to the amount and label text views of the home loan direct debit layout,
 * so callers can reach them without searching the view tree again. An instance comes from the
 * inflate overloads, which build the layout and pass its root to bind, or from calling bind
 * directly on a view already inflated from that layout. bind checks the amount first and the label
 * second, and throws at the first one it cannot find, so every instance holds non-null views.
 */
package com.fenletra.accounts.management.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.management.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemHomeLoanDirectDebitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft homeLoanDirectDebitAmount;

  @NonNull
  public final Text14Left homeLoanDirectDebitAmountLabel;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given.
   */
  private ViewItemHomeLoanDirectDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft homeLoanDirectDebitAmount,
      @NonNull Text14Left homeLoanDirectDebitAmountLabel) {
    this.rootView = rootView;
    this.homeLoanDirectDebitAmount = homeLoanDirectDebitAmount;
    this.homeLoanDirectDebitAmountLabel = homeLoanDirectDebitAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHomeLoanDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHomeLoanDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is left to the check below; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_home_loan_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHomeLoanDirectDebitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeLoanDirectDebitAmount;
      Text14SecondaryLeft homeLoanDirectDebitAmount = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanDirectDebitAmount == null) {
        break missingId;
      }

      id = R.id.homeLoanDirectDebitAmountLabel;
      Text14Left homeLoanDirectDebitAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeLoanDirectDebitAmountLabel == null) {
        break missingId;
      }

      return new ViewItemHomeLoanDirectDebitBinding((ConstraintLayout) rootView,
          homeLoanDirectDebitAmount, homeLoanDirectDebitAmountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
