/*
 * Binds the view_item_loan_tracker_default layout to a holder whose eleven public final fields
 * reference its required child views by their concrete types. Both inflate overloads end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind looks up each child id
 * under the root in a fixed order. Only if every lookup succeeds does it pass them all to the
 * private constructor; otherwise it throws, naming the first absent id. The holder sets no
 * content, so callers fill the views after binding.
 */
package com.fenletra.personalloan.repaymenttracker.uiApi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.progressbar.ProgressBar;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources;
import com.fenletra.personalloan.repaymenttracker.uiApi.RepaymentTrackerUiApiResources.RepaymentTrackerUiIds;

public final class ViewItemLoanTrackerDefaultBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind has already cast it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left contributionAmount;

  @NonNull
  public final Text14Left defaultTrackerText;

  @NonNull
  public final Text14EmphasisLeft defaultTrackerTitle;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14Left lowerLimit;

  @NonNull
  public final Text14Left nextDirectDebit;

  @NonNull
  public final Text14Left nextDirectDebitDate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout container, not a progress widget; the ProgressBar itself is held in
   * progressBar, which is looked up separately.
   */
  @NonNull
  public final ConstraintLayout repaymentProgressBar;

  @NonNull
  public final Text14Left totalContribution;

  /**
   * The only view in this holder typed Text14Right; every other text field is Text14Left or
   * Text14EmphasisLeft.
   */
  @NonNull
  public final Text14Right upperLimit;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found; the
   * constructor just stores references and checks nothing.
   */
  private ViewItemLoanTrackerDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left contributionAmount, @NonNull Text14Left defaultTrackerText,
      @NonNull Text14EmphasisLeft defaultTrackerTitle, @NonNull Divider divider,
      @NonNull Text14Left lowerLimit, @NonNull Text14Left nextDirectDebit,
      @NonNull Text14Left nextDirectDebitDate, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout repaymentProgressBar, @NonNull Text14Left totalContribution,
      @NonNull Text14Right upperLimit) {
    this.rootView = rootView;
    this.contributionAmount = contributionAmount;
    this.defaultTrackerText = defaultTrackerText;
    this.defaultTrackerTitle = defaultTrackerTitle;
    this.divider = divider;
    this.lowerLimit = lowerLimit;
    this.nextDirectDebit = nextDirectDebit;
    this.nextDirectDebitDate = nextDirectDebitDate;
    this.progressBar = progressBar;
    this.repaymentProgressBar = repaymentProgressBar;
    this.totalContribution = totalContribution;
    this.upperLimit = upperLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLoanTrackerDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLoanTrackerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params that match its type;
    // attaching is left false here and done below by hand.
    View root = inflater.inflate(RepaymentTrackerUiApiResources.layout.view_item_loan_tracker_default, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required child is missing, the exception comes after
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewItemLoanTrackerDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw, skipping the
    // constructor. Lookups run in this fixed order, so only the first absent view is reported:
    // with divider and upperLimit both absent, the message names divider.
    missingId: {
      id = RepaymentTrackerUiIds.contributionAmount;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // The result is cast to the declared type, so a view of another class carrying the id fails
      // with ClassCastException.
      Text14Left contributionAmount = ViewBindings.findChildViewById(rootView, id);
      if (contributionAmount == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.defaultTrackerText;
      Text14Left defaultTrackerText = ViewBindings.findChildViewById(rootView, id);
      if (defaultTrackerText == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.defaultTrackerTitle;
      Text14EmphasisLeft defaultTrackerTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultTrackerTitle == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.lowerLimit;
      Text14Left lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.nextDirectDebit;
      Text14Left nextDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (nextDirectDebit == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.nextDirectDebitDate;
      Text14Left nextDirectDebitDate = ViewBindings.findChildViewById(rootView, id);
      if (nextDirectDebitDate == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.repaymentProgressBar;
      ConstraintLayout repaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (repaymentProgressBar == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.totalContribution;
      Text14Left totalContribution = ViewBindings.findChildViewById(rootView, id);
      if (totalContribution == null) {
        break missingId;
      }

      id = RepaymentTrackerUiIds.upperLimit;
      Text14Right upperLimit = ViewBindings.findChildViewById(rootView, id);
      if (upperLimit == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level element is a LinearLayout; any other root
      // type fails here with ClassCastException.
      return new ViewItemLoanTrackerDefaultBinding((LinearLayout) rootView, contributionAmount,
          defaultTrackerText, defaultTrackerTitle, divider, lowerLimit, nextDirectDebit,
          nextDirectDebitDate, progressBar, repaymentProgressBar, totalContribution, upperLimit);
    }
    // Only reached through a break, with id still holding the lookup that failed; it is turned
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
