/*
 * Binds the views of the payment mandate cell layout to typed final fields, so callers can reach
 * each child without looking it up by id. Each inflate overload inflates the layout and then hands
 * the root to bind. Bind looks up every required child in a fixed order and, on the first one that
 * is absent, throws a NullPointerException naming that id. The root CardView is stored twice, once
 * as rootView and once as paymentMandateCard. The constructor is private, so bind is the only way
 * to build an instance.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.paymentmandates.ui.R;

public final class PaymentMandateCellBinding implements ViewBinding {
  public final Text14Left paymentMandateAmount;

  /**
   * Kept private and exposed through getRoot. It is the same object as paymentMandateCard.
   */
  private final CardView rootView;

  public final CardView paymentMandateCard;

  public final Text14Left paymentMandateDescription;

  public final Text14EmphasisLeft paymentMandateDueDate;

  public final Text14EmphasisLeft paymentMandateMerchantName;

  public final Text14SecondaryLeft paymentMandateMerchantSubname;

  public final Text14SecondaryLeft paymentMandateOnBehalfOf;

  /**
   * Held like the other children even though a Barrier draws nothing. Bind still requires it to be
   * present, or it throws.
   */
  public final Barrier paymentMandateUltimateCreditorBarrier;

  public final AppCompatImageView paymentMandateWarningIcon;

  private PaymentMandateCellBinding(CardView rootView, Text14Left paymentMandateAmount,
      CardView paymentMandateCard, Text14Left paymentMandateDescription,
      Text14EmphasisLeft paymentMandateDueDate,
      Text14EmphasisLeft paymentMandateMerchantName,
      Text14SecondaryLeft paymentMandateMerchantSubname,
      Text14SecondaryLeft paymentMandateOnBehalfOf,
      Barrier paymentMandateUltimateCreditorBarrier,
      AppCompatImageView paymentMandateWarningIcon) {
    this.rootView = rootView;
    this.paymentMandateAmount = paymentMandateAmount;
    this.paymentMandateCard = paymentMandateCard;
    this.paymentMandateDescription = paymentMandateDescription;
    this.paymentMandateDueDate = paymentMandateDueDate;
    this.paymentMandateMerchantName = paymentMandateMerchantName;
    this.paymentMandateMerchantSubname = paymentMandateMerchantSubname;
    this.paymentMandateOnBehalfOf = paymentMandateOnBehalfOf;
    this.paymentMandateUltimateCreditorBarrier = paymentMandateUltimateCreditorBarrier;
    this.paymentMandateWarningIcon = paymentMandateWarningIcon;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is returned unattached and its layout
   * params are not resolved against any container.
   */
  public static PaymentMandateCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PaymentMandateCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the root of the layout itself is returned.
    // The view is then added by hand at most once. Passing true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.payment_mandate_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PaymentMandateCellBinding.bind(root);
  }

  public static PaymentMandateCellBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup. A break therefore leaves id holding the first
    // missing view; for example, a missing due date stops the checks before the merchant name is
    // tried.
    missingId: {
      id = R.id.paymentMandateAmount;
      Text14Left paymentMandateAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateAmount == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no lookup and cannot be missing. A root of any
      // other type makes this cast throw ClassCastException before any later lookup runs.
      CardView paymentMandateCard = (CardView) rootView;

      id = R.id.paymentMandateDescription;
      Text14Left paymentMandateDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateDescription == null) {
        break missingId;
      }

      id = R.id.paymentMandateDueDate;
      Text14EmphasisLeft paymentMandateDueDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateDueDate == null) {
        break missingId;
      }

      id = R.id.paymentMandateMerchantName;
      Text14EmphasisLeft paymentMandateMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateMerchantName == null) {
        break missingId;
      }

      id = R.id.paymentMandateMerchantSubname;
      Text14SecondaryLeft paymentMandateMerchantSubname = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateMerchantSubname == null) {
        break missingId;
      }

      id = R.id.paymentMandateOnBehalfOf;
      Text14SecondaryLeft paymentMandateOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateOnBehalfOf == null) {
        break missingId;
      }

      id = R.id.paymentMandateUltimateCreditorBarrier;
      Barrier paymentMandateUltimateCreditorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateUltimateCreditorBarrier == null) {
        break missingId;
      }

      id = R.id.paymentMandateWarningIcon;
      AppCompatImageView paymentMandateWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMandateWarningIcon == null) {
        break missingId;
      }

      // Reached only when all eight looked-up children were found.
      return new PaymentMandateCellBinding((CardView) rootView, paymentMandateAmount,
          paymentMandateCard, paymentMandateDescription, paymentMandateDueDate,
          paymentMandateMerchantName, paymentMandateMerchantSubname, paymentMandateOnBehalfOf,
          paymentMandateUltimateCreditorBarrier, paymentMandateWarningIcon);
    }
    // Turns the numeric id into its full resource name, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
