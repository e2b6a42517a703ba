/*
 * Binds the views of the payments receipt layout to typed fields, so callers can reach each child
 * without their own lookups. Callers either pass an already inflated view to bind, or call one of
 * the two inflate methods. Those methods inflate R.layout.legacy_fragment_payments_receipt, attach
 * it to a parent if asked, and then hand the root to bind. bind resolves every child id in a fixed
 * order and builds the object only when all of them are found; otherwise it throws and names the
 * first absent id. The resulting object holds only final references, so it carries no state beyond
 * the view tree it was built from.
 */
package com.fenletra.netbank.ui.payments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.payments.R;
import com.fenletra.netbank.widget.MboxView;

/**
 * Holds one final reference per required child of the receipt layout, plus the root ScrollView.
 * Instances come only from bind, which has already checked every field value against null before
 * construction.
 */
public final class LegacyFragmentPaymentsReceiptBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which satisfies ViewBinding. Its type is fixed as
   * ScrollView by the cast in bind, so a layout whose root is any other view class cannot produce
   * a binding.
   */
  private final ScrollView rootView;

  /**
   * Like every public field below, this is set once by the constructor and never reassigned. bind
   * reaches the constructor only after confirming that this view and all the others exist, so
   * callers can dereference them without null checks.
   */
  public final FrameLayout additionalInformationContainer;

  public final TextView amount;

  public final LinearLayout appealThankyouContainer;

  /**
   * The five ButtonActionEmphasisCenter fields get their type from the generic return of
   * ViewBindings.findChildViewById. If the layout gives one of these ids a different view class,
   * bind fails with ClassCastException rather than the missing-view exception.
   */
  public final ButtonActionEmphasisCenter btnDone;

  public final ButtonActionEmphasisCenter btnEmail;

  public final ButtonActionEmphasisCenter btnEmailNoFb;

  public final ButtonActionEmphasisCenter btnSms;

  public final ButtonActionEmphasisCenter btnSmsNoFb;

  public final TextView cardlessCashToken;

  public final LinearLayout cardlessCashTokenContainer;

  public final TextView date;

  public final TextView dateTitle;

  public final TextView description;

  /**
   * Each Row field is looked up separately from the TextView it is named after. Nothing in this
   * class checks that the text view actually sits inside that row, so the pairing rests on the
   * layout alone.
   */
  public final TableRow descriptionRow;

  public final TextView exchangeRate;

  public final TableRow exchangeRateRow;

  public final TextView fee;

  public final TextView feeAccountName;

  public final TableRow feeAccountNameRow;

  public final TextView feeAccountNumber;

  public final TableRow feeAccountNumberRow;

  public final TableRow feeRow;

  public final TextView frequency;

  public final TableRow frequencyRow;

  public final TextView fromAccountDescription;

  public final TextView fromAccountIdentifier;

  public final TextView fromAdditionalAccountIdentifier;

  public final TableRow fromAdditionalIdentifierRow;

  public final TableRow fromIdentifierRow;

  public final TableRow fromRow;

  public final LinearLayout howTo;

  public final TextView howToText;

  public final TextView lastPayment;

  public final TableRow lastPaymentIndefinitelyRow;

  public final TableRow lastPaymentRow;

  public final TextView paymentCode;

  public final LinearLayout paymentCodeBlock;

  public final LinearLayout paymentCodeClickable;

  public final TableRow paymentCodeRow;

  public final TextView paymentCodeText;

  public final MboxView paymentReceiptMbox;

  public final ImageView paymentStatusImg;

  public final LinearLayout receipt;

  public final ImageView receiptAppealOrganisationIcon;

  public final TextView receiptAppealThankyou;

  public final TextView receiptAppealThankyouDetail;

  public final TextView receiptCopyPaymentCodeInstructions;

  public final TextView receiptDonationReminder;

  public final TextView receiptNo;

  public final TextView receiptWarning;

  public final TextView sendCardlessCashToken;

  public final LinearLayout shareButtonsContainer;

  public final TableLayout shareButtonsContainerFb;

  public final TableLayout shareButtonsContainerNoFb;

  public final TextView targetAmount;

  public final TableRow targetAmountRow;

  public final TextView title;

  public final TextView toAccountAdditionalDescription;

  public final TextView toAccountDescription;

  public final TextView toAccountIdentifier;

  public final TextView toAdditionalAccountIdentifier;

  public final TableRow toAdditionalIdentifierRow;

  public final TableRow toAdditionalRow;

  public final TableRow toIdentifierRow;

  public final TableRow toRow;

  /**
   * Private, so the only way in is through bind. It copies each argument straight into the
   * matching field without checks, relying on bind to have rejected nulls first. Because most
   * neighbouring parameters share a type, a swapped pair still compiles.
   */
  private LegacyFragmentPaymentsReceiptBinding(ScrollView rootView,
      FrameLayout additionalInformationContainer, TextView amount,
      LinearLayout appealThankyouContainer, ButtonActionEmphasisCenter btnDone,
      ButtonActionEmphasisCenter btnEmail,
      ButtonActionEmphasisCenter btnEmailNoFb,
      ButtonActionEmphasisCenter btnSms, ButtonActionEmphasisCenter btnSmsNoFb,
      TextView cardlessCashToken, LinearLayout cardlessCashTokenContainer,
      TextView date, TextView dateTitle, TextView description,
      TableRow descriptionRow, TextView exchangeRate,
      TableRow exchangeRateRow, TextView fee, TextView feeAccountName,
      TableRow feeAccountNameRow, TextView feeAccountNumber,
      TableRow feeAccountNumberRow, TableRow feeRow, TextView frequency,
      TableRow frequencyRow, TextView fromAccountDescription,
      TextView fromAccountIdentifier,
      TextView fromAdditionalAccountIdentifier,
      TableRow fromAdditionalIdentifierRow, TableRow fromIdentifierRow,
      TableRow fromRow, LinearLayout howTo, TextView howToText,
      TextView lastPayment, TableRow lastPaymentIndefinitelyRow,
      TableRow lastPaymentRow, TextView paymentCode,
      LinearLayout paymentCodeBlock, LinearLayout paymentCodeClickable,
      TableRow paymentCodeRow, TextView paymentCodeText,
      MboxView paymentReceiptMbox, ImageView paymentStatusImg,
      LinearLayout receipt, ImageView receiptAppealOrganisationIcon,
      TextView receiptAppealThankyou, TextView receiptAppealThankyouDetail,
      TextView receiptCopyPaymentCodeInstructions,
      TextView receiptDonationReminder, TextView receiptNo,
      TextView receiptWarning, TextView sendCardlessCashToken,
      LinearLayout shareButtonsContainer,
      TableLayout shareButtonsContainerFb,
      TableLayout shareButtonsContainerNoFb, TextView targetAmount,
      TableRow targetAmountRow, TextView title,
      TextView toAccountAdditionalDescription, TextView toAccountDescription,
      TextView toAccountIdentifier, TextView toAdditionalAccountIdentifier,
      TableRow toAdditionalIdentifierRow, TableRow toAdditionalRow,
      TableRow toIdentifierRow, TableRow toRow) {
    // Each assignment pairs a parameter with the field of the same name. The order of these lines
    // has no effect, but the argument order at the call in bind must match the parameter order
    // above.
    this.rootView = rootView;
    this.additionalInformationContainer = additionalInformationContainer;
    this.amount = amount;
    this.appealThankyouContainer = appealThankyouContainer;
    this.btnDone = btnDone;
    this.btnEmail = btnEmail;
    this.btnEmailNoFb = btnEmailNoFb;
    this.btnSms = btnSms;
    this.btnSmsNoFb = btnSmsNoFb;
    this.cardlessCashToken = cardlessCashToken;
    this.cardlessCashTokenContainer = cardlessCashTokenContainer;
    this.date = date;
    this.dateTitle = dateTitle;
    this.description = description;
    this.descriptionRow = descriptionRow;
    this.exchangeRate = exchangeRate;
    this.exchangeRateRow = exchangeRateRow;
    this.fee = fee;
    this.feeAccountName = feeAccountName;
    this.feeAccountNameRow = feeAccountNameRow;
    this.feeAccountNumber = feeAccountNumber;
    this.feeAccountNumberRow = feeAccountNumberRow;
    this.feeRow = feeRow;
    this.frequency = frequency;
    this.frequencyRow = frequencyRow;
    this.fromAccountDescription = fromAccountDescription;
    this.fromAccountIdentifier = fromAccountIdentifier;
    this.fromAdditionalAccountIdentifier = fromAdditionalAccountIdentifier;
    this.fromAdditionalIdentifierRow = fromAdditionalIdentifierRow;
    this.fromIdentifierRow = fromIdentifierRow;
    this.fromRow = fromRow;
    this.howTo = howTo;
    this.howToText = howToText;
    this.lastPayment = lastPayment;
    this.lastPaymentIndefinitelyRow = lastPaymentIndefinitelyRow;
    this.lastPaymentRow = lastPaymentRow;
    this.paymentCode = paymentCode;
    this.paymentCodeBlock = paymentCodeBlock;
    this.paymentCodeClickable = paymentCodeClickable;
    this.paymentCodeRow = paymentCodeRow;
    this.paymentCodeText = paymentCodeText;
    this.paymentReceiptMbox = paymentReceiptMbox;
    this.paymentStatusImg = paymentStatusImg;
    this.receipt = receipt;
    this.receiptAppealOrganisationIcon = receiptAppealOrganisationIcon;
    this.receiptAppealThankyou = receiptAppealThankyou;
    this.receiptAppealThankyouDetail = receiptAppealThankyouDetail;
    this.receiptCopyPaymentCodeInstructions = receiptCopyPaymentCodeInstructions;
    this.receiptDonationReminder = receiptDonationReminder;
    this.receiptNo = receiptNo;
    this.receiptWarning = receiptWarning;
    this.sendCardlessCashToken = sendCardlessCashToken;
    this.shareButtonsContainer = shareButtonsContainer;
    this.shareButtonsContainerFb = shareButtonsContainerFb;
    this.shareButtonsContainerNoFb = shareButtonsContainerNoFb;
    this.targetAmount = targetAmount;
    this.targetAmountRow = targetAmountRow;
    this.title = title;
    this.toAccountAdditionalDescription = toAccountAdditionalDescription;
    this.toAccountDescription = toAccountDescription;
    this.toAccountIdentifier = toAccountIdentifier;
    this.toAdditionalAccountIdentifier = toAdditionalAccountIdentifier;
    this.toAdditionalIdentifierRow = toAdditionalIdentifierRow;
    this.toAdditionalRow = toAdditionalRow;
    this.toIdentifierRow = toIdentifierRow;
    this.toRow = toRow;
  }

  /**
   * Returns the ScrollView captured at construction, the same object on every call. The covariant
   * return type lets callers use ScrollView methods without casting, while the ViewBinding
   * interface still sees a View.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating without a parent. It forwards null and false, so the root's own
   * layout_ attributes are not turned into LayoutParams and nothing is attached.
   */
  public static LegacyFragmentPaymentsReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split. The parent is passed to the inflater only so it can build
   * matching LayoutParams for the root, and the false argument stops the inflater from adding the
   * root itself.
   */
  public static LegacyFragmentPaymentsReceiptBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legacy_fragment_payments_receipt, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView,
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment. If a child is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the receipt layout's ids, whether freshly inflated or
   * inflated elsewhere. It builds a new binding on each call and caches nothing, so two calls on
   * one root give two objects holding the same views.
   */
  public static LegacyFragmentPaymentsReceiptBinding bind(View rootView) {
    // Looks up every required child view; the first one missing ends the lookup.
    int id;
    // The labelled block replaces a flag. Each failed lookup breaks out to the code after the
    // block, while success returns from inside it, so reaching the lines after the block always
    // means a lookup failed.
    missingId: {
      // id is updated before every lookup rather than holding a fixed value, so after a break it
      // names the view that was not found. For example, if amount is absent, id ends as
      // R.id.amount and the exception message reports that name.
      id = R.id.additional_information_container;
      // The search covers rootView's descendants. The order of these checks decides which id is
      // reported when several are absent: additional_information_container is reported ahead of
      // every later one.
      FrameLayout additionalInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appeal_thankyou_container;
      LinearLayout appealThankyouContainer = ViewBindings.findChildViewById(rootView, id);
      if (appealThankyouContainer == null) {
        break missingId;
      }

      // Resource ids here mix camelCase (btnDone) and snake_case (date_title). Each R.id name must
      // match the layout exactly, so when renaming a view, go by the id string, not the field
      // name.
      id = R.id.btnDone;
      ButtonActionEmphasisCenter btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ButtonActionEmphasisCenter btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnEmailNoFb;
      ButtonActionEmphasisCenter btnEmailNoFb = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailNoFb == null) {
        break missingId;
      }

      id = R.id.btnSms;
      ButtonActionEmphasisCenter btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnSmsNoFb;
      ButtonActionEmphasisCenter btnSmsNoFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsNoFb == null) {
        break missingId;
      }

      id = R.id.cardlessCashToken;
      TextView cardlessCashToken = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashToken == null) {
        break missingId;
      }

      id = R.id.cardlessCashTokenContainer;
      LinearLayout cardlessCashTokenContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashTokenContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionRow;
      TableRow descriptionRow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      TextView exchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.exchangeRateRow;
      TableRow exchangeRateRow = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateRow == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.feeAccountName;
      TextView feeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (feeAccountName == null) {
        break missingId;
      }

      id = R.id.feeAccountNameRow;
      TableRow feeAccountNameRow = ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNameRow == null) {
        break missingId;
      }

      id = R.id.feeAccountNumber;
      TextView feeAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNumber == null) {
        break missingId;
      }

      id = R.id.feeAccountNumberRow;
      TableRow feeAccountNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNumberRow == null) {
        break missingId;
      }

      id = R.id.feeRow;
      TableRow feeRow = ViewBindings.findChildViewById(rootView, id);
      if (feeRow == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      // The id frequency_row feeds the field frequencyRow, while neighbours such as feeRow keep
      // identical spelling. Renaming the layout id requires changing this line to match.
      id = R.id.frequency_row;
      TableRow frequencyRow = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRow == null) {
        break missingId;
      }

      id = R.id.fromAccountDescription;
      TextView fromAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountDescription == null) {
        break missingId;
      }

      id = R.id.fromAccountIdentifier;
      TextView fromAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.fromAdditionalAccountIdentifier;
      TextView fromAdditionalAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.fromAdditionalIdentifierRow;
      TableRow fromAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.fromIdentifierRow;
      TableRow fromIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (fromIdentifierRow == null) {
        break missingId;
      }

      id = R.id.fromRow;
      TableRow fromRow = ViewBindings.findChildViewById(rootView, id);
      if (fromRow == null) {
        break missingId;
      }

      id = R.id.how_to;
      LinearLayout howTo = ViewBindings.findChildViewById(rootView, id);
      if (howTo == null) {
        break missingId;
      }

      id = R.id.how_to_text;
      TextView howToText = ViewBindings.findChildViewById(rootView, id);
      if (howToText == null) {
        break missingId;
      }

      id = R.id.last_payment;
      TextView lastPayment = ViewBindings.findChildViewById(rootView, id);
      if (lastPayment == null) {
        break missingId;
      }

      // lastPaymentRow and lastPaymentIndefinitelyRow are both required. The binding does not
      // treat them as alternatives, so dropping either from the layout makes bind throw.
      id = R.id.last_payment_indefinitely_row;
      TableRow lastPaymentIndefinitelyRow = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentIndefinitelyRow == null) {
        break missingId;
      }

      id = R.id.last_payment_row;
      TableRow lastPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentRow == null) {
        break missingId;
      }

      id = R.id.paymentCode;
      TextView paymentCode = ViewBindings.findChildViewById(rootView, id);
      if (paymentCode == null) {
        break missingId;
      }

      id = R.id.paymentCodeBlock;
      LinearLayout paymentCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeBlock == null) {
        break missingId;
      }

      id = R.id.paymentCodeClickable;
      LinearLayout paymentCodeClickable = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeClickable == null) {
        break missingId;
      }

      id = R.id.paymentCodeRow;
      TableRow paymentCodeRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeRow == null) {
        break missingId;
      }

      id = R.id.paymentCodeText;
      TextView paymentCodeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeText == null) {
        break missingId;
      }

      id = R.id.payment_receipt_mbox;
      // The found view is assigned to an MboxView variable. If the layout uses an unrelated class
      // under this id, the assignment throws ClassCastException here, which escapes bind instead
      // of the missing-view NullPointerException.
      MboxView paymentReceiptMbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptMbox == null) {
        break missingId;
      }

      id = R.id.paymentStatusImg;
      ImageView paymentStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImg == null) {
        break missingId;
      }

      id = R.id.receipt;
      LinearLayout receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_organisation_icon;
      ImageView receiptAppealOrganisationIcon = ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealOrganisationIcon == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_thankyou;
      TextView receiptAppealThankyou = ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealThankyou == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_thankyou_detail;
      TextView receiptAppealThankyouDetail = ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealThankyouDetail == null) {
        break missingId;
      }

      id = R.id.receiptCopyPaymentCodeInstructions;
      TextView receiptCopyPaymentCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (receiptCopyPaymentCodeInstructions == null) {
        break missingId;
      }

      id = R.id.receipt_donation_reminder;
      TextView receiptDonationReminder = ViewBindings.findChildViewById(rootView, id);
      if (receiptDonationReminder == null) {
        break missingId;
      }

      id = R.id.receiptNo;
      TextView receiptNo = ViewBindings.findChildViewById(rootView, id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.receiptWarning;
      TextView receiptWarning = ViewBindings.findChildViewById(rootView, id);
      if (receiptWarning == null) {
        break missingId;
      }

      id = R.id.sendCardlessCashToken;
      TextView sendCardlessCashToken = ViewBindings.findChildViewById(rootView, id);
      if (sendCardlessCashToken == null) {
        break missingId;
      }

      id = R.id.shareButtonsContainer;
      LinearLayout shareButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainer == null) {
        break missingId;
      }

      // Both TableLayout containers are required at once, and so are all four Email and Sms
      // buttons above. Neither the Fb set nor the NoFb set is optional in this binding.
      id = R.id.shareButtonsContainerFb;
      TableLayout shareButtonsContainerFb = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainerFb == null) {
        break missingId;
      }

      id = R.id.shareButtonsContainerNoFb;
      TableLayout shareButtonsContainerNoFb = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainerNoFb == null) {
        break missingId;
      }

      id = R.id.targetAmount;
      TextView targetAmount = ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.targetAmountRow;
      TableRow targetAmountRow = ViewBindings.findChildViewById(rootView, id);
      if (targetAmountRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAccountAdditionalDescription;
      TextView toAccountAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (toAccountAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.toAccountDescription;
      TextView toAccountDescription = ViewBindings.findChildViewById(rootView, id);
      if (toAccountDescription == null) {
        break missingId;
      }

      id = R.id.toAccountIdentifier;
      TextView toAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalAccountIdentifier;
      TextView toAdditionalAccountIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifierRow;
      TableRow toAdditionalIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.toAdditionalRow;
      TableRow toAdditionalRow = ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalRow == null) {
        break missingId;
      }

      id = R.id.toIdentifierRow;
      TableRow toIdentifierRow = ViewBindings.findChildViewById(rootView, id);
      if (toIdentifierRow == null) {
        break missingId;
      }

      // toRow is the last lookup. Passing its null check means all ids resolved and the
      // constructor call below runs.
      id = R.id.toRow;
      TableRow toRow = ViewBindings.findChildViewById(rootView, id);
      if (toRow == null) {
        break missingId;
      }

      // The cast runs only after every child has been found; a root that is not a ScrollView
      // throws ClassCastException here. The arguments are positional and must follow the
      // constructor's parameter order exactly, since many adjacent parameters are TextView or
      // TableRow and a swap would compile but wire the wrong view to a field.
      return new LegacyFragmentPaymentsReceiptBinding((ScrollView) rootView,
          additionalInformationContainer, amount, appealThankyouContainer, btnDone, btnEmail,
          btnEmailNoFb, btnSms, btnSmsNoFb, cardlessCashToken, cardlessCashTokenContainer, date,
          dateTitle, description, descriptionRow, exchangeRate, exchangeRateRow, fee, feeAccountName,
          feeAccountNameRow, feeAccountNumber, feeAccountNumberRow, feeRow, frequency, frequencyRow,
          fromAccountDescription, fromAccountIdentifier, fromAdditionalAccountIdentifier,
          fromAdditionalIdentifierRow, fromIdentifierRow, fromRow, howTo, howToText, lastPayment,
          lastPaymentIndefinitelyRow, lastPaymentRow, paymentCode, paymentCodeBlock,
          paymentCodeClickable, paymentCodeRow, paymentCodeText, paymentReceiptMbox,
          paymentStatusImg, receipt, receiptAppealOrganisationIcon, receiptAppealThankyou,
          receiptAppealThankyouDetail, receiptCopyPaymentCodeInstructions, receiptDonationReminder,
          receiptNo, receiptWarning, sendCardlessCashToken, shareButtonsContainer,
          shareButtonsContainerFb, shareButtonsContainerNoFb, targetAmount, targetAmountRow, title,
          toAccountAdditionalDescription, toAccountDescription, toAccountIdentifier,
          toAdditionalAccountIdentifier, toAdditionalIdentifierRow, toAdditionalRow,
          toIdentifierRow, toRow);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/amount, and would itself throw Resources.NotFoundException if the id had no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat, so it reads as the fixed prefix followed directly by the
    // full resource name. The NullPointerException type signals a required view that was absent,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
