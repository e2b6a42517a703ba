/*
 * Binds the four text views of the personal loan direct debit layout under a ConstraintLayout
 * root: the amount, its label, a notice and an explainer for having no direct debit. Callers
 * inflate through either overload, both ending in bind, or call bind on a view already inflated
 * from this layout. bind searches for each view in field order and stops at the first absent one,
 * throwing with its resource name, so an instance is only built when all four are present; the
 * fields are public and final, so the references cannot be swapped later.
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
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemPersonalLoanDirectDebitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft personalLoanDirectDebitAmount;

  @NonNull
  public final Text14Left personalLoanDirectDebitAmountLabel;

  @NonNull
  public final Text14EmphasisLeft personalLoanDirectDebitNotice;

  @NonNull
  public final Text14SecondaryLeft personalLoanNoDirectDebitExplainer;

  /**
   * Private; every argument has passed its null check in bind before it gets here.
   */
  private ViewItemPersonalLoanDirectDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft personalLoanDirectDebitAmount,
      @NonNull Text14Left personalLoanDirectDebitAmountLabel,
      @NonNull Text14EmphasisLeft personalLoanDirectDebitNotice,
      @NonNull Text14SecondaryLeft personalLoanNoDirectDebitExplainer) {
    this.rootView = rootView;
    this.personalLoanDirectDebitAmount = personalLoanDirectDebitAmount;
    this.personalLoanDirectDebitAmountLabel = personalLoanDirectDebitAmountLabel;
    this.personalLoanDirectDebitNotice = personalLoanDirectDebitNotice;
    this.personalLoanNoDirectDebitExplainer = personalLoanNoDirectDebitExplainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPersonalLoanDirectDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPersonalLoanDirectDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than passed to the inflater, so bind always
    // receives the layout root itself and not the parent; true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_personal_loan_direct_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPersonalLoanDirectDebitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.personalLoanDirectDebitAmount;
      Text14SecondaryLeft personalLoanDirectDebitAmount = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDirectDebitAmount == null) {
        break missingId;
      }

      id = R.id.personalLoanDirectDebitAmountLabel;
      Text14Left personalLoanDirectDebitAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDirectDebitAmountLabel == null) {
        break missingId;
      }

      // Worked case: with amount and label found but no notice, the block is left here with id set
      // to R.id.personalLoanDirectDebitNotice, and the explainer is never searched.
      id = R.id.personalLoanDirectDebitNotice;
      Text14EmphasisLeft personalLoanDirectDebitNotice = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanDirectDebitNotice == null) {
        break missingId;
      }

      id = R.id.personalLoanNoDirectDebitExplainer;
      Text14SecondaryLeft personalLoanNoDirectDebitExplainer = ViewBindings.findChildViewById(rootView, id);
      if (personalLoanNoDirectDebitExplainer == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a different root type throws a
      // ClassCastException instead.
      return new ViewItemPersonalLoanDirectDebitBinding((ConstraintLayout) rootView,
          personalLoanDirectDebitAmount, personalLoanDirectDebitAmountLabel,
          personalLoanDirectDebitNotice, personalLoanNoDirectDebitExplainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
