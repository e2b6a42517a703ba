/*
 * Holds typed references to the views of the payment confirmation layout so a screen can read and
 * fill them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind directly on a view tree that was inflated
 * elsewhere. bind looks up each required child by resource id in a fixed order and stops at the
 * first one that is absent, reporting it by resource name in a NullPointerException. Only when all
 * are found does it call the private constructor, so a binding instance never carries a null view
 * field. The root scroll view is reachable both through getRoot and through the scrollview field,
 * which hold the same object.
 */
package com.fenletra.netbank.ui.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.payments.R;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot; instances come only from the static factories below, because the constructor is
 * private.
 */
public final class FragmentPaymentConfirmationBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the passed view to NestedScrollView before it gets
   * here, so a layout whose root is another type fails during bind rather than on later use.
   */
  private final NestedScrollView rootView;

  public final Text14EmphasisLeft paymentConfirmationAmountPayTo;

  public final Text14SecondaryLeft paymentConfirmationBsbAccountNumber;

  public final Text14Left paymentConfirmationDescription;

  public final Text14EmphasisLeft paymentConfirmationDescriptionLabel;

  public final Divider paymentConfirmationDivider;

  public final Text14SecondaryLeft paymentConfirmationFromAccountBsbAccountNumber;

  public final Text14EmphasisLeft paymentConfirmationFromAccountLabel;

  public final Text14Left paymentConfirmationFromAccountName;

  public final Text14SecondaryLeft paymentConfirmationInfo;

  /**
   * Barrier fields are looked up and null-checked exactly like the visible views, so removing a
   * barrier from the layout makes bind throw even though a Barrier draws nothing on screen.
   */
  public final Barrier paymentConfirmationInfoBarrier;

  public final Divider paymentConfirmationInfoDivider;

  public final AppCompatImageView paymentConfirmationInfoIcon;

  public final Barrier paymentConfirmationNameCheckBarrier;

  public final Text14Left paymentConfirmationNameCheckCopy;

  public final AppCompatImageView paymentConfirmationNameCheckIcon;

  public final Text14EmphasisLeft paymentConfirmationNameCheckLabel;

  public final ButtonActionEmphasisCenter paymentConfirmationNextButton;

  public final Text14SecondaryLeft paymentConfirmationOskoMessage;

  public final Barrier paymentConfirmationOskoMessageBarrier;

  public final Text14Left paymentConfirmationPaymentDate;

  public final Barrier paymentConfirmationPaymentDateBarrier;

  public final Text14EmphasisLeft paymentConfirmationPaymentDateLabel;

  public final Text14Left paymentConfirmationPaymentFrequency;

  public final Barrier paymentConfirmationPaymentFrequencyBarrier;

  public final Text14EmphasisLeft paymentConfirmationPaymentFrequencyLabel;

  public final Text14Left paymentConfirmationReference;

  public final Barrier paymentConfirmationReferenceBarrier;

  public final Text14EmphasisLeft paymentConfirmationReferenceLabel;

  /**
   * Same object as rootView, because bind passes its cast of the root view in both constructor
   * slots; it is not a separate scroll view found inside the layout.
   */
  public final NestedScrollView paymentConfirmationScrollview;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why the fields can
   * be final and non-null. Argument order must match the call in bind exactly, because several
   * neighbouring parameters share a type, such as the Text14Left and Barrier ones, and a swap
   * would still compile.
   */
  private FragmentPaymentConfirmationBinding(NestedScrollView rootView,
      Text14EmphasisLeft paymentConfirmationAmountPayTo,
      Text14SecondaryLeft paymentConfirmationBsbAccountNumber,
      Text14Left paymentConfirmationDescription,
      Text14EmphasisLeft paymentConfirmationDescriptionLabel,
      Divider paymentConfirmationDivider,
      Text14SecondaryLeft paymentConfirmationFromAccountBsbAccountNumber,
      Text14EmphasisLeft paymentConfirmationFromAccountLabel,
      Text14Left paymentConfirmationFromAccountName,
      Text14SecondaryLeft paymentConfirmationInfo,
      Barrier paymentConfirmationInfoBarrier,
      Divider paymentConfirmationInfoDivider,
      AppCompatImageView paymentConfirmationInfoIcon,
      Barrier paymentConfirmationNameCheckBarrier,
      Text14Left paymentConfirmationNameCheckCopy,
      AppCompatImageView paymentConfirmationNameCheckIcon,
      Text14EmphasisLeft paymentConfirmationNameCheckLabel,
      ButtonActionEmphasisCenter paymentConfirmationNextButton,
      Text14SecondaryLeft paymentConfirmationOskoMessage,
      Barrier paymentConfirmationOskoMessageBarrier,
      Text14Left paymentConfirmationPaymentDate,
      Barrier paymentConfirmationPaymentDateBarrier,
      Text14EmphasisLeft paymentConfirmationPaymentDateLabel,
      Text14Left paymentConfirmationPaymentFrequency,
      Barrier paymentConfirmationPaymentFrequencyBarrier,
      Text14EmphasisLeft paymentConfirmationPaymentFrequencyLabel,
      Text14Left paymentConfirmationReference,
      Barrier paymentConfirmationReferenceBarrier,
      Text14EmphasisLeft paymentConfirmationReferenceLabel,
      NestedScrollView paymentConfirmationScrollview) {
    this.rootView = rootView;
    this.paymentConfirmationAmountPayTo = paymentConfirmationAmountPayTo;
    this.paymentConfirmationBsbAccountNumber = paymentConfirmationBsbAccountNumber;
    this.paymentConfirmationDescription = paymentConfirmationDescription;
    this.paymentConfirmationDescriptionLabel = paymentConfirmationDescriptionLabel;
    this.paymentConfirmationDivider = paymentConfirmationDivider;
    this.paymentConfirmationFromAccountBsbAccountNumber = paymentConfirmationFromAccountBsbAccountNumber;
    this.paymentConfirmationFromAccountLabel = paymentConfirmationFromAccountLabel;
    this.paymentConfirmationFromAccountName = paymentConfirmationFromAccountName;
    this.paymentConfirmationInfo = paymentConfirmationInfo;
    this.paymentConfirmationInfoBarrier = paymentConfirmationInfoBarrier;
    this.paymentConfirmationInfoDivider = paymentConfirmationInfoDivider;
    this.paymentConfirmationInfoIcon = paymentConfirmationInfoIcon;
    this.paymentConfirmationNameCheckBarrier = paymentConfirmationNameCheckBarrier;
    this.paymentConfirmationNameCheckCopy = paymentConfirmationNameCheckCopy;
    this.paymentConfirmationNameCheckIcon = paymentConfirmationNameCheckIcon;
    this.paymentConfirmationNameCheckLabel = paymentConfirmationNameCheckLabel;
    this.paymentConfirmationNextButton = paymentConfirmationNextButton;
    this.paymentConfirmationOskoMessage = paymentConfirmationOskoMessage;
    this.paymentConfirmationOskoMessageBarrier = paymentConfirmationOskoMessageBarrier;
    this.paymentConfirmationPaymentDate = paymentConfirmationPaymentDate;
    this.paymentConfirmationPaymentDateBarrier = paymentConfirmationPaymentDateBarrier;
    this.paymentConfirmationPaymentDateLabel = paymentConfirmationPaymentDateLabel;
    this.paymentConfirmationPaymentFrequency = paymentConfirmationPaymentFrequency;
    this.paymentConfirmationPaymentFrequencyBarrier = paymentConfirmationPaymentFrequencyBarrier;
    this.paymentConfirmationPaymentFrequencyLabel = paymentConfirmationPaymentFrequencyLabel;
    this.paymentConfirmationReference = paymentConfirmationReference;
    this.paymentConfirmationReferenceBarrier = paymentConfirmationReferenceBarrier;
    this.paymentConfirmationReferenceLabel = paymentConfirmationReferenceLabel;
    this.paymentConfirmationScrollview = paymentConfirmationScrollview;
  }

  /**
   * Satisfies ViewBinding with the narrower NestedScrollView return type, so callers need no cast
   * to use scroll-view methods on the root.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and is not attached, so
   * the caller must add it to a container itself.
   */
  public static FragmentPaymentConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * parent.addView on it directly.
   */
  public static FragmentPaymentConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A non-null parent still lets
    // LayoutInflater build layout params that suit that parent, and passing false makes inflate
    // return the layout root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params produced by the
      // inflate call above.
      parent.addView(root);
    }
    // Lookups run after any attach, so if a view is missing, bind throws while the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView containing every id listed below. A
   * view whose class differs from its field type makes the assignment throw ClassCastException
   * instead of taking the missing-view path.
   */
  public static FragmentPaymentConfirmationBinding bind(View rootView) {
    // id holds the last looked-up view id so the error below can name the missing view
    int id;
    // Labeled block used as a single exit for failure: every null check breaks out of it and the
    // only normal way out is the return at its end, so reaching the code after the block means a
    // lookup failed.
    missingId: {
      // Checks run in this order and stop at the first absent view. For example, with both the
      // description and the next button missing, the error names only the description, because it
      // is checked first.
      id = R.id.payment_confirmation_amount_pay_to;
      Text14EmphasisLeft paymentConfirmationAmountPayTo = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationAmountPayTo == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_bsb_account_number;
      Text14SecondaryLeft paymentConfirmationBsbAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationBsbAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_description;
      Text14Left paymentConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_description_label;
      Text14EmphasisLeft paymentConfirmationDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_divider;
      Divider paymentConfirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationDivider == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_from_account_bsb_account_number;
      Text14SecondaryLeft paymentConfirmationFromAccountBsbAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationFromAccountBsbAccountNumber == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_from_account_label;
      Text14EmphasisLeft paymentConfirmationFromAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationFromAccountLabel == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_from_account_name;
      Text14Left paymentConfirmationFromAccountName = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationFromAccountName == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_info;
      Text14SecondaryLeft paymentConfirmationInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationInfo == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_info_barrier;
      Barrier paymentConfirmationInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationInfoBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_info_divider;
      Divider paymentConfirmationInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationInfoDivider == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_info_icon;
      AppCompatImageView paymentConfirmationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationInfoIcon == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_name_check_barrier;
      Barrier paymentConfirmationNameCheckBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationNameCheckBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_name_check_copy;
      Text14Left paymentConfirmationNameCheckCopy = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationNameCheckCopy == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_name_check_icon;
      AppCompatImageView paymentConfirmationNameCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationNameCheckIcon == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_name_check_label;
      Text14EmphasisLeft paymentConfirmationNameCheckLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationNameCheckLabel == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_next_button;
      ButtonActionEmphasisCenter paymentConfirmationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationNextButton == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_osko_message;
      Text14SecondaryLeft paymentConfirmationOskoMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationOskoMessage == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_osko_message_barrier;
      Barrier paymentConfirmationOskoMessageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationOskoMessageBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_date;
      Text14Left paymentConfirmationPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentDate == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_date_barrier;
      Barrier paymentConfirmationPaymentDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentDateBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_date_label;
      Text14EmphasisLeft paymentConfirmationPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_frequency;
      Text14Left paymentConfirmationPaymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentFrequency == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_frequency_barrier;
      Barrier paymentConfirmationPaymentFrequencyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentFrequencyBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_payment_frequency_label;
      Text14EmphasisLeft paymentConfirmationPaymentFrequencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPaymentFrequencyLabel == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_reference;
      Text14Left paymentConfirmationReference = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationReference == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_reference_barrier;
      Barrier paymentConfirmationReferenceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationReferenceBarrier == null) {
        break missingId;
      }

      id = R.id.payment_confirmation_reference_label;
      Text14EmphasisLeft paymentConfirmationReferenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationReferenceLabel == null) {
        break missingId;
      }

      // The scroll view is not searched for, since it is the root itself. This cast throws
      // ClassCastException if the layout root is some other view type, before the constructor is
      // reached.
      NestedScrollView paymentConfirmationScrollview = (NestedScrollView) rootView;

      // Reached only when every lookup above returned a view, so the constructor receives no nulls
      // from this path.
      return new FragmentPaymentConfirmationBinding((NestedScrollView) rootView,
          paymentConfirmationAmountPayTo, paymentConfirmationBsbAccountNumber,
          paymentConfirmationDescription, paymentConfirmationDescriptionLabel,
          paymentConfirmationDivider, paymentConfirmationFromAccountBsbAccountNumber,
          paymentConfirmationFromAccountLabel, paymentConfirmationFromAccountName,
          paymentConfirmationInfo, paymentConfirmationInfoBarrier, paymentConfirmationInfoDivider,
          paymentConfirmationInfoIcon, paymentConfirmationNameCheckBarrier,
          paymentConfirmationNameCheckCopy, paymentConfirmationNameCheckIcon,
          paymentConfirmationNameCheckLabel, paymentConfirmationNextButton,
          paymentConfirmationOskoMessage, paymentConfirmationOskoMessageBarrier,
          paymentConfirmationPaymentDate, paymentConfirmationPaymentDateBarrier,
          paymentConfirmationPaymentDateLabel, paymentConfirmationPaymentFrequency,
          paymentConfirmationPaymentFrequencyBarrier, paymentConfirmationPaymentFrequencyLabel,
          paymentConfirmationReference, paymentConfirmationReferenceBarrier,
          paymentConfirmationReferenceLabel, paymentConfirmationScrollview);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the package:type/entry form, which is easier to act on in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound result and
    // need no null check on what bind or either inflate returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
