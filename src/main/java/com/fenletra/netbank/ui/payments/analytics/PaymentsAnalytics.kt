/*
 * Declares the tracking calls the payment flow makes, grouped by screen: add new payee, payment
 * details with its schedule choices, name check, confirmation and the receipts. Several calls come
 * in pairs or sets where a PayId variant, an in-doubt variant or both report the same event for a
 * different payment kind or outcome. A caller must therefore pick the variant that matches the
 * payment.
 */
package com.fenletra.netbank.ui.payments.analytics

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentFrequency
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType

/**
 * Page and action tracking of the payment flow (add new payee, payment details, name check,
 * confirmation, receipt); implemented by PaymentsAnalyticsImpl over Analytics.
 */
interface PaymentsAnalytics {
    /** The product id of a payment to a BSB and account number, as the receipt's offers need it. */
    fun getBsbAccountProductId(): String

    /**
     * Records that a targeted offer was shown, separately from the page and interaction events.
     */
    fun trackMboxOfferResponse(targetedOffer: TargetedOffer)

    fun trackAddNewPayeePage()
    fun trackAddNewPayeeAlreadyExistsPage()
    fun trackAddNewPayeeOnNextClick()
    fun trackAddNewPayeeOnNextClickSaveToAddressBook()
    fun trackAddNewPayeeSaveToAddressBookAlreadySaved()

    fun trackPaymentDetailsPage()
    fun trackPayIdPaymentDetailsPage()
    fun trackBackPressed()
    fun trackFromAccountChanged()
    fun trackNoEligibleAccounts()
    fun track24HourHoldPage()
    fun track24HourHoldDialogCancelClicked()
    fun track24HourHoldDialogOkClicked()
    /**
     * Takes the chosen schedule and frequency as enum values; the implementation turns them into
     * interaction names.
     */
    fun trackPaymentScheduleTypeSelected(paymentScheduleType: PaymentScheduleType)
    fun trackPaymentFrequencySelected(paymentFrequency: PaymentFrequency)
    fun trackPayNowNextClicked()
    fun trackPayIdPayNowNextClicked()
    fun trackPayLaterDateSelected()
    fun trackPayLaterNextClicked()
    fun trackPayRecurringStartDateSelected()
    fun trackPayRecurringNoEndDateOptionSelected()
    fun trackPayRecurringNumberOfPaymentsOptionSelected()
    fun trackPayRecurringSpecificEndDateOptionSelected()
    fun trackPayRecurringSpecificEndDateSelected()
    fun trackPayRecurringNextClicked()
    fun trackSuggestedDescriptionSelected()
    fun trackSuggestedDescriptionStandardKeyboardSwitchedTo()

    /**
     * scenario may be null; it is then left out of the event rather than sent as an empty value.
     */
    fun trackNameCheckPage(scenario: String?)
    fun trackNameCheckBackClicked()
    fun trackNameCheckCancelClicked()
    fun trackNameCheckProceedClicked()
    fun trackNameCheckScamWarningClicked()

    fun trackPaymentConfirmationPage()
    fun trackPaymentConfirmationCancelClicked()
    fun trackPaymentConfirmationPayNowClicked()
    fun trackPaymentConfirmationPayIdPayNowClicked()
    fun trackPaymentConfirmationPayLaterClicked()
    fun trackPaymentConfirmationPayRecurringClicked()
    fun trackInDoubtDialogLoaded()
    fun trackInDoubtDialogDismissed()

    /**
     * The receipt calls split four ways (plain, in doubt, PayId, and PayId in doubt) for the page,
     * done and share events alike.
     */
    fun trackPaymentReceiptPage()
    fun trackPaymentInDoubtReceiptPage()
    fun trackPayIdPaymentReceiptPage()
    fun trackPaymentInDoubtPayIdReceiptPage()
    fun trackPaymentReceiptDone()
    fun trackPaymentReceiptInDoubtDone()
    fun trackPaymentReceiptPayIdDone()
    fun trackPaymentReceiptPayIdInDoubtDone()
    fun trackPaymentReceiptShareClicked()
    fun trackPaymentReceiptInDoubtShareClicked()
    fun trackPaymentReceiptPayIdShareClicked()
    fun trackPaymentReceiptPayIdInDoubtShareClicked()
}
