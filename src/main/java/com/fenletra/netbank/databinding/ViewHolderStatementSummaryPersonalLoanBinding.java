/*
 * Binds the personal-loan statement summary layout to fifteen typed child views covering delivery
 * preference, due date, payment frequency and the statement header area. Both inflate overloads
 * create the view and pass it to bind. bind resolves the children by id in a fixed order and
 * constructs the holder only after all of them are found. A missing child stops the bind with a
 * NullPointerException naming its id. Two fields use the Text14SecondaryLeft and
 * Text14EmphasisSecondaryRight classes from the honeycomb textstyle package, so bind also relies
 * on those views being of exactly those types. The view fields are public and final and never
 * change after construction.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisSecondaryRight;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummaryPersonalLoanBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout deliveryPreference;

  /**
   * Declared with its specific class rather than TextView, so the view carrying this id must be a
   * Text14SecondaryLeft or its subclass.
   */
  @NonNull
  public final Text14SecondaryLeft deliveryPreferenceLabel;

  /**
   * Likewise requires the view with this id to be a Text14EmphasisSecondaryRight; a plain TextView
   * there would fail with ClassCastException during bind.
   */
  @NonNull
  public final Text14EmphasisSecondaryRight deliveryPreferenceValue;

  /**
   * Plain View type, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout dueDate;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView dueDateValue;

  @NonNull
  public final LinearLayout paymentFrequency;

  @NonNull
  public final TextView paymentFrequencyLabel;

  @NonNull
  public final TextView paymentFrequencyValue;

  @NonNull
  public final LinearLayout statementActions;

  @NonNull
  public final TextView statementDisclaimer;

  @NonNull
  public final TextView statementHeader;

  @NonNull
  public final ImageView statementIcon;

  @NonNull
  public final TextView viewStatement;

  private ViewHolderStatementSummaryPersonalLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout deliveryPreference,
      @NonNull Text14SecondaryLeft deliveryPreferenceLabel,
      @NonNull Text14EmphasisSecondaryRight deliveryPreferenceValue, @NonNull View divider,
      @NonNull LinearLayout dueDate, @NonNull TextView dueDateLabel, @NonNull TextView dueDateValue,
      @NonNull LinearLayout paymentFrequency, @NonNull TextView paymentFrequencyLabel,
      @NonNull TextView paymentFrequencyValue, @NonNull LinearLayout statementActions,
      @NonNull TextView statementDisclaimer, @NonNull TextView statementHeader,
      @NonNull ImageView statementIcon, @NonNull TextView viewStatement) {
    this.rootView = rootView;
    this.deliveryPreference = deliveryPreference;
    this.deliveryPreferenceLabel = deliveryPreferenceLabel;
    this.deliveryPreferenceValue = deliveryPreferenceValue;
    this.divider = divider;
    this.dueDate = dueDate;
    this.dueDateLabel = dueDateLabel;
    this.dueDateValue = dueDateValue;
    this.paymentFrequency = paymentFrequency;
    this.paymentFrequencyLabel = paymentFrequencyLabel;
    this.paymentFrequencyValue = paymentFrequencyValue;
    this.statementActions = statementActions;
    this.statementDisclaimer = statementDisclaimer;
    this.statementHeader = statementHeader;
    this.statementIcon = statementIcon;
    this.viewStatement = viewStatement;
  }

  /**
   * Returns the ConstraintLayout captured in bind, fulfilling ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummaryPersonalLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is created without container layout params, so prefer
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryPersonalLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent supplies only layout params; attaching is left to
    // the addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_personal_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All inflation goes through bind, so missing or mistyped children surface here too.
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummaryPersonalLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Fifteen lookups share one id variable; each null result breaks out of this block with id
    // naming that child. For example, if due_date_label is missing, the delivery preference views,
    // divider and due_date are found first, and then the break leaves id at due_date_label.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.delivery_preference;
      LinearLayout deliveryPreference = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreference == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.delivery_preference_label;
      // The generic lookup is typed by this assignment, so a view of another class at this id
      // throws ClassCastException rather than yielding null.
      Text14SecondaryLeft deliveryPreferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferenceLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.delivery_preference_value;
      // Split across two lines only for width; it follows the same rule of type-checked assignment
      // as the label above.
      Text14EmphasisSecondaryRight deliveryPreferenceValue =
          ViewBindings.findChildViewById(rootView, id);
      if (deliveryPreferenceValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.due_date;
      LinearLayout dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.due_date_label;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.due_date_value;
      TextView dueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payment_frequency;
      LinearLayout paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payment_frequency_label;
      TextView paymentFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyLabel == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.payment_frequency_value;
      TextView paymentFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequencyValue == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_actions;
      LinearLayout statementActions = ViewBindings.findChildViewById(rootView, id);
      if (statementActions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_disclaimer;
      TextView statementDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (statementDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_header;
      TextView statementHeader = ViewBindings.findChildViewById(rootView, id);
      if (statementHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_icon;
      ImageView statementIcon = ViewBindings.findChildViewById(rootView, id);
      if (statementIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.view_statement;
      TextView viewStatement = ViewBindings.findChildViewById(rootView, id);
      if (viewStatement == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ViewHolderStatementSummaryPersonalLoanBinding((ConstraintLayout) rootView,
          deliveryPreference, deliveryPreferenceLabel, deliveryPreferenceValue, divider, dueDate,
          dueDateLabel, dueDateValue, paymentFrequency, paymentFrequencyLabel, paymentFrequencyValue,
          statementActions, statementDisclaimer, statementHeader, statementIcon, viewStatement);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a view name
    // such as one ending in id/due_date_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
