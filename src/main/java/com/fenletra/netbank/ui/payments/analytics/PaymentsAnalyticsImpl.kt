/*
 * Maps every payment flow event onto a single Analytics call. Page views go through trackPage and
 * taps through trackInteraction. Both helpers fill in the payments section and default the product
 * id to the BSB account one. The PayId variants pass PRODUCT_ID_PAYID instead, so one page or
 * interaction name is split by product id rather than by name. Offer impressions bypass both
 * helpers, enum arguments are turned into interaction names in place, and the name check scenario
 * is the only context data sent.
 */
package com.fenletra.netbank.ui.payments.analytics

import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.PRODUCT_ID_BSBACCOUNT
import com.fenletra.netbank.intelligentfrictionpayments.ui.analytics.PRODUCT_ID_PAYID
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentFrequency
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType

class PaymentsAnalyticsImpl(
    private val analytics: Analytics
) : PaymentsAnalytics {

    /**
     * Same constant that trackPage and trackInteraction fall back to when no product id is passed.
     */
    override fun getBsbAccountProductId(): String = PRODUCT_ID_BSBACCOUNT

    /**
     * Goes to trackOfferImpression with the offer's key, proposition id and banner id, so this
     * event carries no section, page or product id.
     */
    override fun trackMboxOfferResponse(targetedOffer: TargetedOffer) =
        analytics.trackOfferImpression(targetedOffer.key, targetedOffer.propositionId, targetedOffer.bannerId)

    override fun trackAddNewPayeePage() = trackPage(PAGE_ADD_NEW_PAYEE)
    override fun trackAddNewPayeeAlreadyExistsPage() = trackPage(PAGE_ADD_NEW_PAYEE_ALREADY_EXISTS)
    /**
     * next and next-save-to-address-book are separate interactions on the add new payee page, and
     * the caller picks which method to call, whereas the PayID screen uses one method with a flag.
     */
    override fun trackAddNewPayeeOnNextClick() = trackInteraction(PAGE_ADD_NEW_PAYEE, INTERACTION_NEXT)
    override fun trackAddNewPayeeOnNextClickSaveToAddressBook() =
        trackInteraction(PAGE_ADD_NEW_PAYEE, INTERACTION_NEXT_SAVE_TO_ADDRESS_BOOK)
    override fun trackAddNewPayeeSaveToAddressBookAlreadySaved() =
        trackInteraction(PAGE_ADD_NEW_PAYEE, INTERACTION_SAVE_TO_ADDRESS_BOOK_ALREADY_SAVED)

    override fun trackPaymentDetailsPage() = trackPage(PAGE_PAYMENT_DETAILS)
    /**
     * Same page as trackPaymentDetailsPage, told apart only by the PayID product id.
     */
    override fun trackPayIdPaymentDetailsPage() = trackPage(PAGE_PAYMENT_DETAILS, PRODUCT_ID_PAYID)
    /**
     * back is also reported from the name check page under the same interaction name; the page
     * field separates the two.
     */
    override fun trackBackPressed() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_BACK)
    override fun trackFromAccountChanged() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_FROM_ACCOUNT_CHANGED)
    override fun trackNoEligibleAccounts() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_NO_ELIGIBLE_ACCOUNTS)
    /**
     * The 24 hour hold dialog is tracked as a page of its own, and its buttons are tracked as
     * interactions on that page.
     */
    override fun track24HourHoldPage() = trackPage(PAGE_24_HOUR_HOLD)
    override fun track24HourHoldDialogCancelClicked() = trackInteraction(PAGE_24_HOUR_HOLD, INTERACTION_CANCEL)
    override fun track24HourHoldDialogOkClicked() = trackInteraction(PAGE_24_HOUR_HOLD, INTERACTION_OK)

    /**
     * The when is used as an expression with no else branch, so it must cover every
     * PaymentScheduleType; adding a constant will not compile until it gets an interaction name
     * here.
     */
    override fun trackPaymentScheduleTypeSelected(paymentScheduleType: PaymentScheduleType) =
        trackInteraction(
            PAGE_PAYMENT_DETAILS,
            when (paymentScheduleType) {
                PaymentScheduleType.PAY_NOW -> INTERACTION_PAY_NOW
                PaymentScheduleType.PAY_LATER -> INTERACTION_PAY_LATER
                PaymentScheduleType.RECURRING_PAYMENT -> INTERACTION_PAY_RECURRING
            }
        )

    /**
     * Builds the name from the enum constant in lower case with underscores turned into hyphens,
     * after the payment-frequency- prefix, so a constant named ABC_DEF is sent as
     * payment-frequency-abc-def. Renaming a constant changes the reported string.
     */
    override fun trackPaymentFrequencySelected(paymentFrequency: PaymentFrequency) =
        trackInteraction(
            PAGE_PAYMENT_DETAILS,
            INTERACTION_PAYMENT_FREQUENCY_PREFIX + paymentFrequency.name.lowercase().replace('_', '-')
        )

    override fun trackPayNowNextClicked() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_NOW_NEXT)
    /**
     * Shares the pay-now-next interaction with trackPayNowNextClicked; only the product id
     * differs.
     */
    override fun trackPayIdPayNowNextClicked() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_NOW_NEXT, PRODUCT_ID_PAYID)
    override fun trackPayLaterDateSelected() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_LATER_DATE_SELECTED)
    override fun trackPayLaterNextClicked() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_LATER_NEXT)
    override fun trackPayRecurringStartDateSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_START_DATE_SELECTED)
    override fun trackPayRecurringNoEndDateOptionSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_NO_END_DATE_OPTION_SELECTED)
    override fun trackPayRecurringNumberOfPaymentsOptionSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_NUMBER_OF_PAYMENTS_OPTION_SELECTED)
    override fun trackPayRecurringSpecificEndDateOptionSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_SPECIFIC_END_DATE_OPTION_SELECTED)
    override fun trackPayRecurringSpecificEndDateSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_SPECIFIC_END_DATE_SELECTED)
    override fun trackPayRecurringNextClicked() = trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_PAY_RECURRING_NEXT)
    override fun trackSuggestedDescriptionSelected() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_SUGGESTED_DESCRIPTION_SELECTED)
    override fun trackSuggestedDescriptionStandardKeyboardSwitchedTo() =
        trackInteraction(PAGE_PAYMENT_DETAILS, INTERACTION_SUGGESTED_DESCRIPTION_STANDARD_KEYBOARD)

    /**
     * The scenario string is sent unchanged as the pagedetail value. A null scenario sends an
     * empty context map, the same as every other page here.
     */
    override fun trackNameCheckPage(scenario: String?) =
        trackPage(
            PAGE_NAME_CHECK,
            contextData = scenario?.let { mapOf(CONTEXT_PAGE_DETAIL to it) } ?: emptyMap()
        )
    override fun trackNameCheckBackClicked() = trackInteraction(PAGE_NAME_CHECK, INTERACTION_BACK)
    override fun trackNameCheckCancelClicked() = trackInteraction(PAGE_NAME_CHECK, INTERACTION_CANCEL)
    override fun trackNameCheckProceedClicked() = trackInteraction(PAGE_NAME_CHECK, INTERACTION_PROCEED)
    override fun trackNameCheckScamWarningClicked() = trackInteraction(PAGE_NAME_CHECK, INTERACTION_SCAM_WARNING)

    override fun trackPaymentConfirmationPage() = trackPage(PAGE_PAYMENT_CONFIRMATION)
    override fun trackPaymentConfirmationCancelClicked() = trackInteraction(PAGE_PAYMENT_CONFIRMATION, INTERACTION_CANCEL)
    /**
     * On this page the schedule choice is reported with the same pay-now, pay-later and
     * pay-recurring names used on the payment details page, so the page field is what tells them
     * apart.
     */
    override fun trackPaymentConfirmationPayNowClicked() = trackInteraction(PAGE_PAYMENT_CONFIRMATION, INTERACTION_PAY_NOW)
    override fun trackPaymentConfirmationPayIdPayNowClicked() =
        trackInteraction(PAGE_PAYMENT_CONFIRMATION, INTERACTION_PAY_NOW, PRODUCT_ID_PAYID)
    override fun trackPaymentConfirmationPayLaterClicked() =
        trackInteraction(PAGE_PAYMENT_CONFIRMATION, INTERACTION_PAY_LATER)
    override fun trackPaymentConfirmationPayRecurringClicked() =
        trackInteraction(PAGE_PAYMENT_CONFIRMATION, INTERACTION_PAY_RECURRING)
    /**
     * The in-doubt dialog is a page distinct from the in-doubt receipt page.
     */
    override fun trackInDoubtDialogLoaded() = trackPage(PAGE_IN_DOUBT)
    override fun trackInDoubtDialogDismissed() = trackInteraction(PAGE_IN_DOUBT, INTERACTION_DISMISSED)

    /**
     * The page is chosen by outcome, normal or in doubt, and the PayId variants swap in
     * PRODUCT_ID_PAYID, so done and share each exist in four combinations.
     */
    override fun trackPaymentReceiptPage() = trackPage(PAGE_PAYMENT_RECEIPT)
    override fun trackPaymentInDoubtReceiptPage() = trackPage(PAGE_PAYMENT_IN_DOUBT_RECEIPT)
    override fun trackPayIdPaymentReceiptPage() = trackPage(PAGE_PAYMENT_RECEIPT, PRODUCT_ID_PAYID)
    override fun trackPaymentInDoubtPayIdReceiptPage() = trackPage(PAGE_PAYMENT_IN_DOUBT_RECEIPT, PRODUCT_ID_PAYID)
    override fun trackPaymentReceiptDone() = trackInteraction(PAGE_PAYMENT_RECEIPT, INTERACTION_DONE)
    override fun trackPaymentReceiptInDoubtDone() = trackInteraction(PAGE_PAYMENT_IN_DOUBT_RECEIPT, INTERACTION_DONE)
    override fun trackPaymentReceiptPayIdDone() = trackInteraction(PAGE_PAYMENT_RECEIPT, INTERACTION_DONE, PRODUCT_ID_PAYID)
    override fun trackPaymentReceiptPayIdInDoubtDone() =
        trackInteraction(PAGE_PAYMENT_IN_DOUBT_RECEIPT, INTERACTION_DONE, PRODUCT_ID_PAYID)
    override fun trackPaymentReceiptShareClicked() = trackInteraction(PAGE_PAYMENT_RECEIPT, INTERACTION_SHARE)
    override fun trackPaymentReceiptInDoubtShareClicked() =
        trackInteraction(PAGE_PAYMENT_IN_DOUBT_RECEIPT, INTERACTION_SHARE)
    override fun trackPaymentReceiptPayIdShareClicked() =
        trackInteraction(PAGE_PAYMENT_RECEIPT, INTERACTION_SHARE, PRODUCT_ID_PAYID)
    override fun trackPaymentReceiptPayIdInDoubtShareClicked() =
        trackInteraction(PAGE_PAYMENT_IN_DOUBT_RECEIPT, INTERACTION_SHARE, PRODUCT_ID_PAYID)

    /**
     * productId and contextData default to the BSB account id and an empty map. Only
     * trackNameCheckPage passes context data, and only the PayId variants override the product id.
     */
    private fun trackPage(
        page: String,
        productId: String = PRODUCT_ID_BSBACCOUNT,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) = analytics.trackPageV2(
        TrackPageV2Dto(
            section = SECTION,
            page = page,
            productId = productId,
            contextData = contextData
        )
    )

    /**
     * Has no context data parameter, so no interaction in this file carries a pagedetail entry.
     */
    private fun trackInteraction(
        page: String,
        interaction: String,
        productId: String = PRODUCT_ID_BSBACCOUNT
    ) = analytics.trackInteractionV2(
        TrackInteractionV2Dto(
            section = SECTION,
            page = page,
            interaction = interaction,
            productId = productId
        )
    )
}

/**
 * File-private, so these names match constants in the other analytics files without clashing.
 * CONTEXT_PAGE_DETAIL is a val because ContextDataKey is built by a constructor call, which const
 * cannot hold.
 */
private const val SECTION = "payments"
private val CONTEXT_PAGE_DETAIL = ContextDataKey("pagedetail")

private const val PAGE_ADD_NEW_PAYEE = "add-new-payee"
private const val PAGE_ADD_NEW_PAYEE_ALREADY_EXISTS = "add-new-payee-already-exists"
private const val PAGE_PAYMENT_DETAILS = "payment-details"
private const val PAGE_24_HOUR_HOLD = "24-hour-hold"
private const val PAGE_NAME_CHECK = "name-check"
private const val PAGE_PAYMENT_CONFIRMATION = "payment-confirmation"
private const val PAGE_IN_DOUBT = "in-doubt"
private const val PAGE_PAYMENT_RECEIPT = "payment-receipt"
private const val PAGE_PAYMENT_IN_DOUBT_RECEIPT = "payment-in-doubt-receipt"

private const val INTERACTION_NEXT = "next"
private const val INTERACTION_NEXT_SAVE_TO_ADDRESS_BOOK = "next-save-to-address-book"
private const val INTERACTION_SAVE_TO_ADDRESS_BOOK_ALREADY_SAVED = "save-to-address-book-already-saved"
private const val INTERACTION_BACK = "back"
private const val INTERACTION_FROM_ACCOUNT_CHANGED = "from-account-changed"
private const val INTERACTION_NO_ELIGIBLE_ACCOUNTS = "no-eligible-accounts"
/**
 * cancel is shared by the 24 hour hold, name check and confirmation pages, and the page field
 * separates them.
 */
private const val INTERACTION_CANCEL = "cancel"
private const val INTERACTION_OK = "ok"
private const val INTERACTION_PAY_NOW = "pay-now"
private const val INTERACTION_PAY_LATER = "pay-later"
private const val INTERACTION_PAY_RECURRING = "pay-recurring"
/**
 * A prefix only: trackPaymentFrequencySelected appends the formatted enum name, so this is the one
 * interaction name not sent as written.
 */
private const val INTERACTION_PAYMENT_FREQUENCY_PREFIX = "payment-frequency-"
private const val INTERACTION_PAY_NOW_NEXT = "pay-now-next"
private const val INTERACTION_PAY_LATER_DATE_SELECTED = "pay-later-date-selected"
private const val INTERACTION_PAY_LATER_NEXT = "pay-later-next"
private const val INTERACTION_PAY_RECURRING_START_DATE_SELECTED = "pay-recurring-start-date-selected"
private const val INTERACTION_PAY_RECURRING_NO_END_DATE_OPTION_SELECTED = "pay-recurring-no-end-date-option-selected"
private const val INTERACTION_PAY_RECURRING_NUMBER_OF_PAYMENTS_OPTION_SELECTED =
    "pay-recurring-number-of-payments-option-selected"
private const val INTERACTION_PAY_RECURRING_SPECIFIC_END_DATE_OPTION_SELECTED =
    "pay-recurring-specific-end-date-option-selected"
private const val INTERACTION_PAY_RECURRING_SPECIFIC_END_DATE_SELECTED = "pay-recurring-specific-end-date-selected"
private const val INTERACTION_PAY_RECURRING_NEXT = "pay-recurring-next"
private const val INTERACTION_SUGGESTED_DESCRIPTION_SELECTED = "suggested-description-selected"
private const val INTERACTION_SUGGESTED_DESCRIPTION_STANDARD_KEYBOARD = "suggested-description-standard-keyboard"
private const val INTERACTION_PROCEED = "proceed"
private const val INTERACTION_SCAM_WARNING = "scam-warning"
private const val INTERACTION_DISMISSED = "dismissed"
/**
 * done and share are used on both receipt pages, with and without the PayID product id.
 */
private const val INTERACTION_DONE = "done"
private const val INTERACTION_SHARE = "share"
