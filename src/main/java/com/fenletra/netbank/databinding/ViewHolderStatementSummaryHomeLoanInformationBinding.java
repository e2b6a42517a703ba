/*
 * Binds the home-loan information layout, giving typed access to its payment-detail views. Three
 * of these views are DetailItemView instances rather than stock widgets. Both inflate overloads
 * create the view and then delegate to bind. bind looks up each required child by id in order,
 * builds the holder once all are present, and otherwise throws a NullPointerException naming the
 * first missing id. viewstatementPaymentInfoWrapper is the layout's root itself, so the holder
 * exposes that one ConstraintLayout twice, through getRoot and through the field.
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

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.homeloantimeline.view.DetailItemView;

public final class ViewHolderStatementSummaryHomeLoanInformationBinding implements ViewBinding {
  /**
   * The top-level view, private here and exposed by getRoot; the same object is also stored in
   * viewstatementPaymentInfoWrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout viewstatementDetailWrapper;

  @NonNull
  public final DetailItemView viewstatementPaymentInfoAmount;

  @NonNull
  public final TextView viewstatementPaymentInfoDate;

  @NonNull
  public final DetailItemView viewstatementPaymentInfoDeliveryPref;

  @NonNull
  public final TextView viewstatementPaymentInfoDisclaimer;

  @NonNull
  public final DetailItemView viewstatementPaymentInfoDueDate;

  @NonNull
  public final ImageView viewstatementPaymentInfoIcon;

  /**
   * Not a separate child: bind fills this from the root, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewstatementPaymentInfoWrapper;

  private ViewHolderStatementSummaryHomeLoanInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout viewstatementDetailWrapper,
      @NonNull DetailItemView viewstatementPaymentInfoAmount,
      @NonNull TextView viewstatementPaymentInfoDate,
      @NonNull DetailItemView viewstatementPaymentInfoDeliveryPref,
      @NonNull TextView viewstatementPaymentInfoDisclaimer,
      @NonNull DetailItemView viewstatementPaymentInfoDueDate,
      @NonNull ImageView viewstatementPaymentInfoIcon,
      @NonNull ConstraintLayout viewstatementPaymentInfoWrapper) {
    this.rootView = rootView;
    this.viewstatementDetailWrapper = viewstatementDetailWrapper;
    this.viewstatementPaymentInfoAmount = viewstatementPaymentInfoAmount;
    this.viewstatementPaymentInfoDate = viewstatementPaymentInfoDate;
    this.viewstatementPaymentInfoDeliveryPref = viewstatementPaymentInfoDeliveryPref;
    this.viewstatementPaymentInfoDisclaimer = viewstatementPaymentInfoDisclaimer;
    this.viewstatementPaymentInfoDueDate = viewstatementPaymentInfoDueDate;
    this.viewstatementPaymentInfoIcon = viewstatementPaymentInfoIcon;
    this.viewstatementPaymentInfoWrapper = viewstatementPaymentInfoWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params for the root and no attaching; callers placing the view in
    // a container should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; the optional
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(
        NetbankResourceIds.layout.view_holder_statement_summary_home_loan_information, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a missing child or a root of the wrong type fails during inflation
    // too.
    return bind(root);
  }

  @NonNull
  public static ViewHolderStatementSummaryHomeLoanInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Seven lookups run in this order, and the first one that returns null breaks out with id
    // still holding its id. For example, if payment_info_amount is present but payment_info_date
    // is not, the block exits after the third lookup and date's id is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.viewstatement_detail_wrapper;
      LinearLayout viewstatementDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementDetailWrapper == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_amount;
      // findChildViewById is generic, so the result is typed by this assignment; a view with this
      // id that is not a DetailItemView raises ClassCastException here instead of returning null.
      DetailItemView viewstatementPaymentInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoAmount == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_date;
      TextView viewstatementPaymentInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_delivery_pref;
      DetailItemView viewstatementPaymentInfoDeliveryPref =
          ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoDeliveryPref == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_disclaimer;
      TextView viewstatementPaymentInfoDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_due_date;
      DetailItemView viewstatementPaymentInfoDueDate = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoDueDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.viewstatement_payment_info_icon;
      ImageView viewstatementPaymentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewstatementPaymentInfoIcon == null) {
        break missingId;
      }

      // The wrapper needs no lookup because it is the root; ViewBindings.findChildViewById
      // searches only below the given view and would not return the root itself.
      ConstraintLayout viewstatementPaymentInfoWrapper = (ConstraintLayout) rootView;

      // Reached only when all seven children were found; the root is cast again for the rootView
      // field, so the root element must be a ConstraintLayout or ClassCastException is thrown.
      return new ViewHolderStatementSummaryHomeLoanInformationBinding((ConstraintLayout) rootView,
          viewstatementDetailWrapper, viewstatementPaymentInfoAmount, viewstatementPaymentInfoDate,
          viewstatementPaymentInfoDeliveryPref, viewstatementPaymentInfoDisclaimer,
          viewstatementPaymentInfoDueDate, viewstatementPaymentInfoIcon,
          viewstatementPaymentInfoWrapper);
    }
    // Converts the recorded id into its package:type/entry resource name so the message names the
    // absent view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
