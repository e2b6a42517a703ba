/*
 * Binds the views of the legacy_fragment_payments_receipt_new layout to typed final fields, so
 * callers can fill in a payment receipt without repeated lookups. A caller either calls one of the
 * inflate methods, which inflate the layout and pass the root to bind, or calls bind directly on a
 * root it already holds. bind looks up every id in a fixed order and casts each hit to its
 * declared widget type. Only when all are present does it pass them to the private constructor, so
 * a built binding never holds a null view. The first absent id stops the lookup and is reported by
 * resource name in a NullPointerException.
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
import com.fenletra.netbank.widget.PayeeView;

/**
 * Holds one reference per looked-up view plus the root, with no setters and no logic, so showing,
 * hiding or filling rows is left to whoever holds the binding. Every field is final and set once
 * in the constructor, so a binding stays tied to the single view tree it was built from; inflating
 * again yields a new binding.
 */
public final class LegacyFragmentPaymentsReceiptNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ScrollView because bind casts the
   * passed root to ScrollView before constructing.
   */
  private final ScrollView rootView;

  /**
   * Each public field below is the view found under the id whose resource name matches it, e.g.
   * additionalInformationContainer comes from R.id.additional_information_container and
   * frequencyRow from R.id.frequency_row. Ids use both underscore and camel-case names, so check
   * bind for the exact id before renaming one.
   */
  public final FrameLayout additionalInformationContainer;

  public final TextView amount;

  public final LinearLayout appealThankyouContainer;

  /**
   * The done, email and SMS buttons share the ButtonActionEmphasisCenter type; the cast in bind
   * fails with ClassCastException if the layout ever declares one of these ids on another widget
   * class.
   */
  public final ButtonActionEmphasisCenter btnDone;

  public final ButtonActionEmphasisCenter btnEmail;

  /**
   * btnEmailNoFb and btnSmsNoFb are separate views from btnEmail and btnSms, with their own ids.
   * bind requires all four, so a listener set on one pair does not reach the other.
   */
  public final ButtonActionEmphasisCenter btnEmailNoFb;

  public final ButtonActionEmphasisCenter btnSms;

  public final ButtonActionEmphasisCenter btnSmsNoFb;

  public final TextView cardlessCashToken;

  public final LinearLayout cardlessCashTokenContainer;

  public final TextView date;

  public final TextView dateTitle;

  public final TextView description;

  /**
   * Row fields such as descriptionRow are held as separate fields from the TextViews with matching
   * names, so a row and its text can be changed independently.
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

  /**
   * Three last-payment rows are bound separately from the lastPayment text. The binding does not
   * pick among them, so which of them is visible is up to the caller.
   */
  public final TableRow lastPaymentDateZoneRow;

  public final TableRow lastPaymentIndefinitelyRow;

  public final TableRow lastPaymentRow;

  /**
   * payeeView and paymentReceiptMbox use the app's own widget classes PayeeView and MboxView, so
   * bind's casts there depend on those ids staying on those classes in the layout.
   */
  public final PayeeView payeeView;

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

  /**
   * shareButtonsContainerFb and shareButtonsContainerNoFb are both TableLayouts and both are
   * required; nothing in this class chooses between them.
   */
  public final TableLayout shareButtonsContainerFb;

  public final TableLayout shareButtonsContainerNoFb;

  public final TableLayout tableLayout;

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
   * Private, so bind is the only way to build a binding, and bind calls it only after every lookup
   * returned non-null. Parameters follow the field order, and many share a type (TableRow,
   * TextView, LinearLayout). Swapping two same-typed arguments therefore compiles but wires the
   * fields to the wrong views, so keep the call in bind in exactly this order.
   */
  private LegacyFragmentPaymentsReceiptNewBinding(ScrollView rootView,
      FrameLayout additionalInformationContainer, TextView amount,
      LinearLayout appealThankyouContainer, ButtonActionEmphasisCenter btnDone,
      ButtonActionEmphasisCenter btnEmail,
      ButtonActionEmphasisCenter btnEmailNoFb, ButtonActionEmphasisCenter btnSms,
      ButtonActionEmphasisCenter btnSmsNoFb, TextView cardlessCashToken,
      LinearLayout cardlessCashTokenContainer, TextView date,
      TextView dateTitle, TextView description,
      TableRow descriptionRow, TextView exchangeRate,
      TableRow exchangeRateRow, TextView fee, TextView feeAccountName,
      TableRow feeAccountNameRow, TextView feeAccountNumber,
      TableRow feeAccountNumberRow, TableRow feeRow,
      TextView frequency, TableRow frequencyRow,
      TextView fromAccountDescription, TextView fromAccountIdentifier,
      TextView fromAdditionalAccountIdentifier,
      TableRow fromAdditionalIdentifierRow, TableRow fromIdentifierRow,
      TableRow fromRow, LinearLayout howTo, TextView howToText,
      TextView lastPayment, TableRow lastPaymentDateZoneRow,
      TableRow lastPaymentIndefinitelyRow, TableRow lastPaymentRow,
      PayeeView payeeView, TextView paymentCode,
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
      TableLayout shareButtonsContainerNoFb, TableLayout tableLayout,
      TextView targetAmount, TableRow targetAmountRow, TextView title,
      TextView toAccountAdditionalDescription,
      TextView toAccountDescription, TextView toAccountIdentifier,
      TextView toAdditionalAccountIdentifier,
      TableRow toAdditionalIdentifierRow, TableRow toAdditionalRow,
      TableRow toIdentifierRow, TableRow toRow) {
    // Plain assignments with no null checks; non-null values are guaranteed by bind, not by this
    // constructor.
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
    this.lastPaymentDateZoneRow = lastPaymentDateZoneRow;
    this.lastPaymentIndefinitelyRow = lastPaymentIndefinitelyRow;
    this.lastPaymentRow = lastPaymentRow;
    this.payeeView = payeeView;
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
    this.tableLayout = tableLayout;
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
   * Satisfies ViewBinding.getRoot with the narrower ScrollView return type, which Java allows as a
   * covariant override, so callers get the ScrollView without a cast.
   */
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has nothing to
   * build layout params from, so the root's own layout_ attributes in the XML are dropped.
   */
  public static LegacyFragmentPaymentsReceiptNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, addView is called on null and throws NullPointerException.
   */
  public static LegacyFragmentPaymentsReceiptNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching, because with true
    // LayoutInflater returns the parent instead of the inflated view, and bind needs the inflated
    // ScrollView. The parent is still passed so the inflater can build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.legacy_fragment_payments_receipt_new, parent, false);
    if (attachToParent) {
      // Attaching here keeps the returned root the inflated view. It happens before bind, so a
      // missing-view exception from bind leaves the root already added to parent.
      parent.addView(root);
    }
    // bind does all lookups on the freshly inflated root, so inflate fails in the same way as bind
    // when the layout lacks an id.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one produced by inflate. Each lookup searches below rootView
   * for the id and casts the result to the field's type: a hit of the wrong class throws
   * ClassCastException, while no hit breaks out and reports that id. Lookups run in field order,
   * and the first missing id is the one reported even if later ones are missing too.
   */
  public static LegacyFragmentPaymentsReceiptNewBinding bind(View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    // The block is left normally only through the return at its end; every other exit is a break,
    // so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.additional_information_container;
      // ViewBindings.findChildViewById looks among rootView's descendants, not at rootView itself,
      // and returns null when none of them has the id.
      FrameLayout additionalInformationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationContainer == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.appeal_thankyou_container;
      LinearLayout appealThankyouContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appealThankyouContainer == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ButtonActionEmphasisCenter btnDone = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      ButtonActionEmphasisCenter btnEmail = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnEmailNoFb;
      ButtonActionEmphasisCenter btnEmailNoFb = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnEmailNoFb == null) {
        break missingId;
      }

      id = R.id.btnSms;
      ButtonActionEmphasisCenter btnSms = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnSmsNoFb;
      ButtonActionEmphasisCenter btnSmsNoFb = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (btnSmsNoFb == null) {
        break missingId;
      }

      id = R.id.cardlessCashToken;
      TextView cardlessCashToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashToken == null) {
        break missingId;
      }

      id = R.id.cardlessCashTokenContainer;
      LinearLayout cardlessCashTokenContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashTokenContainer == null) {
        break missingId;
      }

      // Worked case: if the layout lacks the date view, the ten lookups before it succeed, id is
      // set to R.id.date, and the lookup returns null. The break then skips every later lookup,
      // discards the views already found, and the error names the date id.
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionRow;
      TableRow descriptionRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (descriptionRow == null) {
        break missingId;
      }

      id = R.id.exchangeRate;
      TextView exchangeRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeRate == null) {
        break missingId;
      }

      id = R.id.exchangeRateRow;
      TableRow exchangeRateRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateRow == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.feeAccountName;
      TextView feeAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeAccountName == null) {
        break missingId;
      }

      id = R.id.feeAccountNameRow;
      TableRow feeAccountNameRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNameRow == null) {
        break missingId;
      }

      id = R.id.feeAccountNumber;
      TextView feeAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNumber == null) {
        break missingId;
      }

      id = R.id.feeAccountNumberRow;
      TableRow feeAccountNumberRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (feeAccountNumberRow == null) {
        break missingId;
      }

      id = R.id.feeRow;
      TableRow feeRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (feeRow == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.frequency_row;
      TableRow frequencyRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (frequencyRow == null) {
        break missingId;
      }

      id = R.id.fromAccountDescription;
      TextView fromAccountDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAccountDescription == null) {
        break missingId;
      }

      id = R.id.fromAccountIdentifier;
      TextView fromAccountIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.fromAdditionalAccountIdentifier;
      TextView fromAdditionalAccountIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalAccountIdentifier == null) {
        break missingId;
      }

      // The from rows and the to rows further down are separate required lookups; the binding
      // records no link between a row and the text views named after it.
      id = R.id.fromAdditionalIdentifierRow;
      TableRow fromAdditionalIdentifierRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (fromAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.fromIdentifierRow;
      TableRow fromIdentifierRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (fromIdentifierRow == null) {
        break missingId;
      }

      id = R.id.fromRow;
      TableRow fromRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (fromRow == null) {
        break missingId;
      }

      id = R.id.how_to;
      LinearLayout howTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (howTo == null) {
        break missingId;
      }

      id = R.id.how_to_text;
      TextView howToText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (howToText == null) {
        break missingId;
      }

      id = R.id.last_payment;
      TextView lastPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastPayment == null) {
        break missingId;
      }

      id = R.id.last_payment_date_zone_row;
      TableRow lastPaymentDateZoneRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentDateZoneRow == null) {
        break missingId;
      }

      id = R.id.last_payment_indefinitely_row;
      TableRow lastPaymentIndefinitelyRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentIndefinitelyRow == null) {
        break missingId;
      }

      id = R.id.last_payment_row;
      TableRow lastPaymentRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentRow == null) {
        break missingId;
      }

      id = R.id.payeeView;
      PayeeView payeeView = (PayeeView) ViewBindings.findChildViewById(rootView, id);
      if (payeeView == null) {
        break missingId;
      }

      id = R.id.paymentCode;
      TextView paymentCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCode == null) {
        break missingId;
      }

      id = R.id.paymentCodeBlock;
      LinearLayout paymentCodeBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeBlock == null) {
        break missingId;
      }

      id = R.id.paymentCodeClickable;
      LinearLayout paymentCodeClickable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeClickable == null) {
        break missingId;
      }

      id = R.id.paymentCodeRow;
      TableRow paymentCodeRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeRow == null) {
        break missingId;
      }

      id = R.id.paymentCodeText;
      TextView paymentCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeText == null) {
        break missingId;
      }

      id = R.id.payment_receipt_mbox;
      MboxView paymentReceiptMbox = (MboxView) ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptMbox == null) {
        break missingId;
      }

      id = R.id.paymentStatusImg;
      ImageView paymentStatusImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusImg == null) {
        break missingId;
      }

      id = R.id.receipt;
      LinearLayout receipt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_organisation_icon;
      ImageView receiptAppealOrganisationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealOrganisationIcon == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_thankyou;
      TextView receiptAppealThankyou = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealThankyou == null) {
        break missingId;
      }

      id = R.id.receipt_appeal_thankyou_detail;
      TextView receiptAppealThankyouDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptAppealThankyouDetail == null) {
        break missingId;
      }

      id = R.id.receiptCopyPaymentCodeInstructions;
      TextView receiptCopyPaymentCodeInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptCopyPaymentCodeInstructions == null) {
        break missingId;
      }

      id = R.id.receipt_donation_reminder;
      TextView receiptDonationReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptDonationReminder == null) {
        break missingId;
      }

      id = R.id.receiptNo;
      TextView receiptNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptNo == null) {
        break missingId;
      }

      id = R.id.receiptWarning;
      TextView receiptWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiptWarning == null) {
        break missingId;
      }

      id = R.id.sendCardlessCashToken;
      TextView sendCardlessCashToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendCardlessCashToken == null) {
        break missingId;
      }

      id = R.id.shareButtonsContainer;
      LinearLayout shareButtonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainer == null) {
        break missingId;
      }

      // Both share-button TableLayouts are looked up and required here, so removing either from
      // the layout makes bind throw even if no caller uses it.
      id = R.id.shareButtonsContainerFb;
      TableLayout shareButtonsContainerFb = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainerFb == null) {
        break missingId;
      }

      id = R.id.shareButtonsContainerNoFb;
      TableLayout shareButtonsContainerNoFb = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareButtonsContainerNoFb == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.targetAmount;
      TextView targetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetAmount == null) {
        break missingId;
      }

      id = R.id.targetAmountRow;
      TableRow targetAmountRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (targetAmountRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAccountAdditionalDescription;
      TextView toAccountAdditionalDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAccountAdditionalDescription == null) {
        break missingId;
      }

      id = R.id.toAccountDescription;
      TextView toAccountDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAccountDescription == null) {
        break missingId;
      }

      id = R.id.toAccountIdentifier;
      TextView toAccountIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalAccountIdentifier;
      TextView toAdditionalAccountIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalAccountIdentifier == null) {
        break missingId;
      }

      id = R.id.toAdditionalIdentifierRow;
      TableRow toAdditionalIdentifierRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalIdentifierRow == null) {
        break missingId;
      }

      id = R.id.toAdditionalRow;
      TableRow toAdditionalRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (toAdditionalRow == null) {
        break missingId;
      }

      id = R.id.toIdentifierRow;
      TableRow toIdentifierRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (toIdentifierRow == null) {
        break missingId;
      }

      // Last lookup; only when it also succeeds does control reach the return below.
      id = R.id.toRow;
      TableRow toRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (toRow == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all lookups, so a root of another type that has every
      // id present throws ClassCastException here rather than the missing-view error. The
      // arguments must match the constructor's parameter order one for one.
      return new LegacyFragmentPaymentsReceiptNewBinding((ScrollView) rootView,
          additionalInformationContainer, amount, appealThankyouContainer, btnDone, btnEmail,
          btnEmailNoFb, btnSms, btnSmsNoFb, cardlessCashToken, cardlessCashTokenContainer, date,
          dateTitle, description, descriptionRow, exchangeRate, exchangeRateRow, fee, feeAccountName,
          feeAccountNameRow, feeAccountNumber, feeAccountNumberRow, feeRow, frequency, frequencyRow,
          fromAccountDescription, fromAccountIdentifier, fromAdditionalAccountIdentifier,
          fromAdditionalIdentifierRow, fromIdentifierRow, fromRow, howTo, howToText, lastPayment,
          lastPaymentDateZoneRow, lastPaymentIndefinitelyRow, lastPaymentRow, payeeView,
          paymentCode, paymentCodeBlock, paymentCodeClickable, paymentCodeRow, paymentCodeText,
          paymentReceiptMbox, paymentStatusImg, receipt, receiptAppealOrganisationIcon,
          receiptAppealThankyou, receiptAppealThankyouDetail, receiptCopyPaymentCodeInstructions,
          receiptDonationReminder, receiptNo, receiptWarning, sendCardlessCashToken,
          shareButtonsContainer, shareButtonsContainerFb, shareButtonsContainerNoFb, tableLayout,
          targetAmount, targetAmountRow, title, toAccountAdditionalDescription, toAccountDescription,
          toAccountIdentifier, toAdditionalAccountIdentifier, toAdditionalIdentifierRow,
          toAdditionalRow, toIdentifierRow, toRow);
    }
    // Reached only by a break, with id holding the failed lookup's id. getResourceName gives the
    // package:type/entry form, e.g. ending in id/date for the case above, and throws
    // Resources.NotFoundException instead if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    // Nothing here catches it, and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
