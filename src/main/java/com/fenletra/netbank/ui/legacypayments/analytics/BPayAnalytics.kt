/*
 * Records BPay payment-flow analytics. Each public method maps one screen view or user action to
 * fixed page, interaction, milestone and product-id strings taken from the nested constant
 * objects, then calls trackPage or trackInteraction. Only those two helpers build the DTOs; they
 * always tag the payments section and pass the event to the injected Analytics. Some methods take
 * a parameter so the caller can supply the product id or add a frequency to the interaction tag.
 * No state is kept between calls, so the methods can run in any order.
 */
package com.fenletra.netbank.ui.legacypayments.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics.Companion.Interactions
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics.Companion.Milestones
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics.Companion.Pages
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics.Companion.ProductId

/**
 * analytics is a public val, so callers can also reach the underlying Analytics directly.
 */
class BPayAnalytics(val analytics: Analytics) {
    /**
     * Compile-time string constants grouped by role. They are sent exactly as written, so changing
     * one changes what the reports receive.
     */
    companion object {
        /**
         * Sent as the section of every page and interaction event that trackPage and
         * trackInteraction send.
         */
        const val PAYMENTS_SECTION = "payments"

        /**
         * Page names. BPAY is also the page that trackInteraction uses when a caller passes no
         * pageName.
         */
        object Pages {
            const val BPAY = "bpay"

            // BPay account selection dialog pages
            const val FUTURE_TRANSACTION_CONTINUE = "future-transaction-continue"
            const val FUTURE_TRANSACTION_NUMBER_PAYMENTS = "future-transaction-number-payments"
            const val FUTURE_TRANSACTION_STOP_DATE = "future-transaction-stop-date"

            /**
             * Most transfer-screen interactions below report against PAYMENT_DETAILS, including
             * the scheduled-transaction dialog ones.
             */
            const val PAYMENT_DETAILS = "payment-details"
            const val BILLER_DETAILS_NEW = "biller-details-new"
            const val BILLER_DETAILS_EDIT = "biller-details-edit"

            /**
             * trackBillerAlreadySaved sends this as a page, and trackBillerAlreadySavedOk uses it
             * as the page of its OK interaction.
             */
            const val PAGE_BILLER_ALREADY_SAVED = "add-biller-alert-already-saved"

            const val BPAY_VIEW_REGISTRATION_BILLS = "bpay-view-registration-get-bills-in-app"
            const val BPAY_VIEW_REGISTRATION_ADD_REMINDER = "bpay-view-registration-add-reminder"

            // Scheduled Popup transaction date pages
            const val NEXT_TRANSFER_DONE = "next-transfer-done"
            const val RECURRING_TRANSFER = "recurring-transfer"
            const val TRANSFER_LATER = "transfer-later"
        }

        /**
         * Values for the optional milestone field. Methods that pass no milestone send null.
         */
        object Milestones {
            const val PAY_PAYEE = "pay-payee"
            const val EDIT_NEW_BILLER_PAYEE = "edit-new-biller-payee"
            const val EDIT_EXISTING_BILLER_PAYEE = "edit-existing-biller-payee"
            const val PAY_TO_EDIT_BILLER = "pay-to-edit-biller"
            const val SAVE_NEW_ACCOUNT = "save-new-account"
            const val SAVE_EDIT_ACCOUNT = "save-edit-account"

            /**
             * trackInteractionBpayTransferConfirmFuturePayment sends the same text as a literal,
             * so both methods report the same milestone.
             */
            const val BPAY_COMPLETE = "complete-selfservice"

            const val RECURRING_INDEFINITELY = "recurring-indefinitely"
            const val RECURRING_BY_DATE = "recurring-by-date"
            const val RECURRING_BY_NUM_PAYMENTS = "recurring-by-num-payments"

            const val PAYMENT_LIMIT_CHANGE_START = "payment-limit-change-start"
            const val FUTURE_PAYMENT_FREQUENCY = "future-payment-frequency"
            const val FUTURE_PAYMENT_DATE = "future-payment-date"
            const val PAY_LATER = "pay-later"
            const val FIRST_PAYMENT_DATE = "first-payment-date"
            const val CREATE_RECURRING_PAYMENT = "create-recurring-payment"
            const val CANCEL_PAYMENT = "cancel-payment"
        }

        // Interactions tracking section
        object Interactions {
            const val DELETE_BILLER = "delete-biller"
            const val DELETE_ERROR = "delete-error"
            const val SWIPE_BILLER = "swipe-biller"
            const val VALIDATE_ERROR = "validate-error"
            const val EDIT_EXISTING_BILLER = "edit-existing-biller"
            const val EDIT_NEW_BILLER = "edit-new-biller"
            const val EXISTING_BILLER = "existing-biller"
            const val BACK = "back"
            const val OKAY = "ok"
            const val PAY_INDEFINITELY = "pay-indefinitely"
            const val PAYMENT_DATE = "payment-date"
            const val PAY_LATER = "pay-later"
            const val PAY_NOW = "pay-now"
            const val PAY = "pay"
            const val RECURRING_PAYMENT = "recurring-payment"
            const val NUMBER_OF_RECURRING_PAYMENT = "number-of-recurring-payment"
            const val EDIT_BILLER_LIST = "edit-biller"
            const val CONFIRM_DELETE_BILLER = "confirm-delete-biller"
            const val CANCEL_DELETE_BILLER = "cancel-delete-biller"
            const val PAY_NEW_BILLER = "pay-new-biller"
            const val EDIT_LIST_DONE = "edit-list-done"
            const val CONFIRM_FUTURE_PAYMENT = "confirm-future-payment"
            const val SAVE_ADDRESS_BOOK = "save-address-book"
            const val NO_THANKS = "no-thanks"
            const val NEW_BILLER_BUTTON = "new-biller-button"
            const val NEW_BILLER_TOP_NAV = "new-biller-top-nav"
            const val NEXT = "next"
            const val CHOOSE_DATE = "choose_date"
            const val UPDATE_LIMIT_BEGIN = "update-limit-begin"
            const val UPDATE_LIMIT_CANCEL_1 = "update-limit-cancel-1"
            const val DONE = "done"
            /**
             * A prefix only, ending in a dash.
             * trackInteractionScheduledTransactionDialogFutureTransactionFrequency appends the
             * frequency, so "monthly" becomes "future-transaction-monthly".
             */
            const val FUTURE_TRANSACTION  = "future-transaction-"
            const val FIRST_PAYMENT_DATE_SELECTED = "first-payment-date-selected"
            const val WARNING_MESSAGE = "warning-message"
            const val CANCEL = "cancel"
        }

        /**
         * Product ids are sent only by methods that pass productId. Every other interaction sends
         * null.
         */
        object ProductId {
            // Product Identifiers
            // BPay product
            const val BPAY_PRODUCT_ID = "SS944"

            // BPay uplift product
            const val BPAY_UPLIFT_PRODUCT_ID = "SS1007"

            /**
             * In this class, only trackInteractionBpayTransferPaymentLimitStart uses this id.
             */
            const val BPAY_PRODUCT_ID_TRANSFER = "SS908"
        }
    }
    
    /**
     * Sends the same BPAY page name that trackInteraction uses by default.
     */
    fun trackScreenVisible() {
        trackPage(
                pageName = Pages.BPAY
        )
    }

    fun trackPageBpayFragment() {
        trackPage(pageName = Pages.PAYMENT_DETAILS)
    }

    fun trackPageBpayAddBillerActivity() {
        trackPage(pageName = Pages.BILLER_DETAILS_NEW)
    }

    /**
     * The confirm-details screen reports the edit-biller page. Its back, save and done
     * interactions below also use BILLER_DETAILS_EDIT.
     */
    fun trackPageBpayConfirmDetails() {
        trackPage(pageName = Pages.BILLER_DETAILS_EDIT)
    }

    fun trackPageBpayViewRegistrationBills() {
        trackPage(pageName = Pages.BPAY_VIEW_REGISTRATION_BILLS)
    }

    fun trackPageBpayViewRegistrationAddReminder() {
        trackPage(pageName = Pages.BPAY_VIEW_REGISTRATION_ADD_REMINDER)
    }

    fun trackPageScheduledTransactionDialogTransferLater() {
        trackPage(pageName = Pages.TRANSFER_LATER)
    }

    /**
     * The scheduled-transaction dialog interactions report against PAYMENT_DETAILS, not against
     * the dialog page names such as RECURRING_TRANSFER, which are only sent as page views.
     */
    fun trackInteractionScheduledTransactionDialogRecurringPayment() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS, interactionTag = Interactions.RECURRING_PAYMENT,
                milestone = Milestones.CREATE_RECURRING_PAYMENT)
    }

    fun trackPageScheduledTransactionDialogRecurringTransfer() {
        trackPage(pageName = Pages.RECURRING_TRANSFER)
    }

    fun trackInteractionScheduledTransactionDialogPayLater() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS, interactionTag = Interactions.PAY_LATER,
                milestone = Milestones.PAY_LATER)
    }

    fun trackInteractionScheduledTransactionDialogFirstDateSelected() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.FIRST_PAYMENT_DATE_SELECTED,
                milestone = Milestones.FIRST_PAYMENT_DATE)
    }

    /**
     * The frequency is appended unchanged. An empty string leaves just "future-transaction-". The
     * milestone is FIRST_PAYMENT_DATE, the same one the first-date-selected event sends.
     */
    fun trackInteractionScheduledTransactionDialogFutureTransactionFrequency(frequency: String) {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = "${Interactions.FUTURE_TRANSACTION}$frequency",
                milestone = Milestones.FIRST_PAYMENT_DATE)
    }

    fun trackInteractionScheduledTransactionDialogCancel() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.CANCEL,
                milestone = Milestones.CANCEL_PAYMENT)
    }

    fun trackPageScheduledTransactionDialogNextTransferDone() {
        trackPage(pageName = Pages.NEXT_TRANSFER_DONE)
    }

    /**
     * This method and the next two send the literal "start-selfservice" milestone, which is not in
     * Milestones. They differ only in the interaction tag, so the reports can tell the empty-list
     * button, the top-nav button and an existing-biller tap apart.
     */
    fun trackInteractionAddFirstBiller() {
        trackInteraction(
                interactionTag = Interactions.NEW_BILLER_BUTTON,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = "start-selfservice")
    }

    fun trackInteractionAddNewBiller() {
        trackInteraction(
                interactionTag = Interactions.NEW_BILLER_TOP_NAV,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = "start-selfservice")
    }

    fun trackInteractionOnBPayAddressClicked() {
        trackInteraction(
                interactionTag = Interactions.EXISTING_BILLER,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = "start-selfservice")
    }

    fun trackInteractionBpayTransferEditClicked() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.EDIT_NEW_BILLER,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = Milestones.EDIT_NEW_BILLER_PAYEE)
    }

    fun trackInteractionBpayTransferEditExistingClicked() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.EDIT_EXISTING_BILLER,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = Milestones.EDIT_EXISTING_BILLER_PAYEE)
    }

    /**
     * Back and cancel on the payment details screen both report the CANCEL_PAYMENT milestone.
     */
    fun trackInteractionBpayTransferBack() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.BACK,
                milestone = Milestones.CANCEL_PAYMENT)
    }

    /**
     * Sends exactly the same fields as trackInteractionScheduledTransactionDialogCancel, so the
     * reports cannot tell these two callers apart.
     */
    fun trackInteractionBpayTransferCancelFuturePayment() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.CANCEL,
                milestone = Milestones.CANCEL_PAYMENT)
    }

    /**
     * Records the pay tap with the PAY_PAYEE milestone. Completion is reported separately by
     * trackInteractionBpayTransferValidate or trackInteractionBpayTransferConfirmFuturePayment.
     */
    fun trackInteractionBpayTransferPayClicked() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.PAY,
                productId = ProductId.BPAY_PRODUCT_ID,
                milestone = Milestones.PAY_PAYEE)
    }

    /**
     * Each way a recurrence can end has its own tag and milestone on PAYMENT_DETAILS: indefinitely
     * here, by date in trackInteractionBpayTransferPayOnDateSelected and by payment count in
     * trackInteractionBpayTransferPayOnNumTransfers.
     */
    fun trackInteractionBpayTransferPayIndefinitely() {
        trackInteraction(
                pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.PAY_INDEFINITELY,
                milestone = Milestones.RECURRING_INDEFINITELY)
    }

    fun trackInteractionBpayTransferPayLaterSelected() {
        trackInteraction(pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.PAYMENT_DATE,
                milestone = Milestones.FUTURE_PAYMENT_DATE)
    }

    fun trackInteractionBpayTransferPayOnDateSelected() {
        trackInteraction(pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.CHOOSE_DATE,
                milestone = Milestones.RECURRING_BY_DATE)
    }

    fun trackInteractionBpayTransferPayOnNumTransfers() {
        trackInteraction(pageName = Pages.PAYMENT_DETAILS,
                interactionTag = Interactions.NUMBER_OF_RECURRING_PAYMENT,
                milestone = Milestones.RECURRING_BY_NUM_PAYMENTS)
    }

    /**
     * These three only record page views of the future-transaction selection dialog. They send no
     * interaction, product or milestone.
     */
    fun trackPageBpaySelectionDialogContinue() {
        trackPage(pageName = Pages.FUTURE_TRANSACTION_CONTINUE)
    }

    fun trackPageBpaySelectionDialogNumberPayments() {
        trackPage(pageName = Pages.FUTURE_TRANSACTION_NUMBER_PAYMENTS)
    }

    fun trackPageBpaySelectionDialogStopDate() {
        trackPage(pageName = Pages.FUTURE_TRANSACTION_STOP_DATE)
    }

    /**
     * Unlike most limit or transfer events, this one passes no pageName, so it reports against
     * BPAY with the transfer product id.
     */
    fun trackInteractionBpayTransferPaymentLimitStart() {
        trackInteraction(
                interactionTag = Interactions.UPDATE_LIMIT_BEGIN,
                productId = ProductId.BPAY_PRODUCT_ID_TRANSFER,
                milestone = Milestones.PAYMENT_LIMIT_CHANGE_START)
    }

    /**
     * Passes only a tag, so the event goes out with page BPAY and a null product id and milestone.
     */
    fun trackInteractionBpayTransferPaymentLimitCancel() {
        trackInteraction(interactionTag = Interactions.UPDATE_LIMIT_CANCEL_1)
    }

    /**
     * The caller chooses the product id. For example, passing BPAY_PRODUCT_ID sends page
     * payment-details, tag pay-now, product SS944 and milestone complete-selfservice.
     */
    fun trackInteractionBpayTransferValidate(productId: String) {
        trackInteraction(pageName = Pages.PAYMENT_DETAILS, interactionTag = Interactions.PAY_NOW, productId = productId, milestone = Milestones.BPAY_COMPLETE)
    }

    fun trackInteractionValidateBillerError() {
        trackInteraction(interactionTag = Interactions.VALIDATE_ERROR)
    }

    fun trackInteractionPayNewBiller() {
        trackInteraction(interactionTag = Interactions.PAY_NEW_BILLER)
    }

    /**
     * Sends the same milestone text as trackInteractionBpayTransferValidate, but with the
     * confirm-future-payment tag, so immediate and future payments can be told apart.
     */
    fun trackInteractionBpayTransferConfirmFuturePayment(productId: String) {
        trackInteraction(pageName = Pages.PAYMENT_DETAILS, interactionTag = Interactions.CONFIRM_FUTURE_PAYMENT, productId = productId, milestone = "complete-selfservice")
    }

    fun trackInteractionBpayAddBillerActivityBackPressed() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_NEW, interactionTag = Interactions.BACK)
    }

    fun trackInteractionBpayAddBillerSaveAddressBook() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_NEW, interactionTag = Interactions.SAVE_ADDRESS_BOOK, productId = ProductId.BPAY_PRODUCT_ID, milestone = Milestones.SAVE_NEW_ACCOUNT)
    }

    fun trackInteractionBpayAddBillerNext() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_NEW, interactionTag = Interactions.NEXT)
    }

    fun trackInteractionBpayConfirmDetailsBackPressed() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_EDIT, interactionTag = Interactions.BACK)
    }

    fun trackBillerAlreadySaved() {
        trackPage(pageName = Pages.PAGE_BILLER_ALREADY_SAVED)
    }

    /**
     * The product id is set but the milestone is left null.
     */
    fun trackBillerAlreadySavedOk() {
        trackInteraction(pageName = Pages.PAGE_BILLER_ALREADY_SAVED, interactionTag = Interactions.OKAY, productId = ProductId.BPAY_PRODUCT_ID)
    }

    fun trackInteractionBpayConfirmDetailsSaveAddressBook() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_EDIT, interactionTag = Interactions.SAVE_ADDRESS_BOOK, productId = ProductId.BPAY_PRODUCT_ID, milestone = Milestones.SAVE_EDIT_ACCOUNT)
    }

    fun trackInteractionBpayConfirmDetailsDone() {
        trackInteraction(pageName = Pages.BILLER_DETAILS_EDIT, interactionTag = Interactions.DONE, productId = ProductId.BPAY_PRODUCT_ID, milestone = Milestones.PAY_TO_EDIT_BILLER)
    }

    /**
     * The four registration prompt answers send only a page and a tag: OK or no-thanks on the
     * add-reminder page or on the get-bills page.
     */
    fun trackInteractionBpayTransferRegistrationOk() {
        trackInteraction(pageName = Pages.BPAY_VIEW_REGISTRATION_ADD_REMINDER, interactionTag = Interactions.OKAY)
    }

    fun trackInteractionBpayTransferRegistrationNoThanks() {
        trackInteraction(pageName = Pages.BPAY_VIEW_REGISTRATION_ADD_REMINDER, interactionTag = Interactions.NO_THANKS)
    }

    fun trackInteractionBpayTransferRegistrationBillsOk() {
        trackInteraction(pageName = Pages.BPAY_VIEW_REGISTRATION_BILLS, interactionTag = Interactions.OKAY)
    }

    fun trackInteractionBpayTransferRegistrationBillsNoThanks() {
        trackInteraction(pageName = Pages.BPAY_VIEW_REGISTRATION_BILLS, interactionTag = Interactions.NO_THANKS)
    }

    /**
     * The delete-flow events (request, error, edit list, warning, cancel, done) send only a tag on
     * the BPAY page.
     */
    fun trackInteractionDeleteBillerRequested() {
        trackInteraction(interactionTag = Interactions.DELETE_BILLER)
    }

    fun trackInteractionDeleteError() {
        trackInteraction(interactionTag = Interactions.DELETE_ERROR)
    }

    /**
     * Only a confirmed delete carries a product id and milestone: the uplift product id and the
     * complete-selfservice milestone.
     */
    fun trackInteractionDeleteRequestConfirmed() {
        trackInteraction(interactionTag = Interactions.CONFIRM_DELETE_BILLER, productId = ProductId.BPAY_UPLIFT_PRODUCT_ID, milestone = Milestones.BPAY_COMPLETE)
    }

    fun trackInteractionEditBillerList() {
        trackInteraction(interactionTag = Interactions.EDIT_BILLER_LIST)
    }

    fun trackInteractionConfirmDeleteBillerWarning() {
        trackInteraction(interactionTag = Interactions.WARNING_MESSAGE)
    }

    fun trackInteractionCancelDeleteBiller() {
        trackInteraction(interactionTag = Interactions.CANCEL_DELETE_BILLER)
    }

    fun trackInteractionEditBillerListDone() {
        trackInteraction(interactionTag = Interactions.EDIT_LIST_DONE)
    }

    /**
     * A generic back action on the BPAY page. Back presses on specific screens use the methods
     * above, which pass their own page names.
     */
    fun trackInteractionBackPressed() {
        trackInteraction(interactionTag = Interactions.BACK)
    }

    /**
     * Builds the DTO from positional arguments, section first and page second. The page name is
     * sent unchanged.
     */
    fun trackPage(pageName: String) {
        analytics.trackPageV2(TrackPageV2Dto(PAYMENTS_SECTION, pageName))
    }

    /**
     * pageName defaults to BPAY. productId and milestone default to null and are passed to the DTO
     * unchanged, so an omitted value arrives as null rather than as an empty string.
     */
    fun trackInteraction(
            pageName: String = Pages.BPAY,
            interactionTag: String,
            productId: String? = null,
            milestone: String? = null
    ) {
        // The DTO is built with named arguments, so the order here does not need to match its
        // constructor.
        analytics.trackInteractionV2(TrackInteractionV2Dto(
                section = PAYMENTS_SECTION, page = pageName, interaction = interactionTag, milestone = milestone, productId = productId))
    }
}
