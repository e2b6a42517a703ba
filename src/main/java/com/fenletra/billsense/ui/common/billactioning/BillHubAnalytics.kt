/*
 * Builds and sends analytics page-view and interaction events for the bill management, money plan
 * and notification screens. Each public track method fills a TrackPageV2Dto or
 * TrackInteractionV2Dto with a fixed section and product id, adds the page or interaction name the
 * caller passes in, and hands the object to the injected Analytics. The companion constants supply
 * most of the page, interaction, action sheet and context values that callers pass. Helper methods
 * turn a Bill into context data: a form type string chosen by bill type, debit mode and overdue
 * state, and a page name suffix for first or following instances. The class keeps no state beyond
 * the analytics reference, so its methods can be called in any order.
 */
package com.fenletra.billsense.ui.common.billactioning

import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.Frequency
import com.fenletra.billsense.data.model.ScheduledAccountPaymentInfo
import com.fenletra.billsense.data.model.ScheduledBPayPaymentInfo
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.common.extensions.isFirstInstance
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.Constants
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

@Suppress("Detekt.LongMethod")
class BillHubAnalytics @Inject constructor(val analytics: Analytics) {
    /**
     * Constants are grouped by prefix. PAGE_ values are page names, INTERACTION_ values are
     * interaction tags and ACTION_SHEET_ values name sheets. FORM_TYPE_ values are what the loan
     * and card helpers below return, and the suffix constants are what getPageNameFromBillType
     * appends.
     */
    companion object {
        /**
         * Sent as the milestone argument of trackInteraction or trackInteractionV2. Those methods
         * default milestone to an empty string, not null.
         */
        const val MILESTONE_START = "start-selfservice"
        /**
         * The three product id strings are meant for additionalProductId. trackInteractionV2
         * appends them directly after the base id with no separator, so each one is used exactly
         * as written.
         */
        const val ANALYTICS_UPCOMING_PAYMENTS_PRODUCT_ID = ",;SS944x"
        const val ANALYTICS_PREDICTED_PAYMENTS_PRODUCT_ID = ",;SS944"
        const val ANALYTICS_CREDIT_CARD_PRODUCT_ID = ",;SS1032"
        const val PAGE_ONBOARDING_NO_BILLS_FOUND = "no-predicted-bills-found"
        const val PAGE_ONBOARDING_FEATURE_CVP =
            "predicted-bills-onboarding"
        const val PAGE_ONBOARDING_FEATURE_LOADING =
            "predicted-bills-onboarding-loading"
        const val PAGE_PREDICTED_BILLS_LIST = "predicted-bills-list"
        const val PAGE_NO_BILLS_TO_ADD = "no-predicted-bills-to-add"
        const val PAGE_CONFIRM_DROPPED_BILLS =
            "confirmed-predictions-unknown-frequency"
        const val PAGE_BILLER_LIST_ONBOARDING =
            "confirm-predictions-unconfirmed-list"
        const val PAGE_BILLER_LIST_SETTINGS = "biller-list"
        const val PAGE_CONFIRMED_PREDICTIONS_WRAP_UP =
            "confirmed-predictions-wrap-up"

        const val PAGE_BILL_HUB_EXPANDED_PAGE =
            "bills-and-upcoming-payments-expanded"
        const val PAGE_BILL_HUB_BILL_SUMMARY = "bill-summary"
        const val PAGE_BILL_HUB_PAGE = "bills-and-upcoming-payments"
        const val PAGE_BILL_HUB_PAGE_EMPTY_STATE = "bills-and-upcoming-payments-empty"
        const val PAGE_BILL_HUB_BILL_EDIT = "edit-predicted-bill"
        const val PAGE_BILL_HUB_BILL_EDIT_AMOUNT = "edit-predicted-bill-amount"
        const val PAGE_BILL_HUB_BILL_EDIT_NEXT_PAYMENT_DATE =
            "edit-predicted-bill-next-payment-date"
        const val PAGE_BILL_HUB_BILL_EDIT_NAME = "edit-predicted-bill-name"
        const val PAGE_BILL_HUB_BILL_EDIT_FREQUENCY = "edit-predicted-bill-frequency"
        const val PAGE_NO_BILLS_ADDED = "no-bills-added"
        const val PAGE_MANUAL_BILL_SUCCESS = "manual-bill-success"
        const val PAGE_NBC_OFFBOARDING = "nbc-onboarding-completion"
        const val PAGE_EDIT_BILLER = "edit-predicted-bill"
        const val PAGE_EDIT_PREDICTED_BILL_RELATED_ACCOUNT =
            "edit-predicted-bill-related-account"
        const val PAGE_CHECK_BILL_FREQUENCY = "check-bill-frequency"

        const val PAGE_EDIT_UNCONFIRMED_BILLER =
            "edit-unconfirmed-biller"
        const val PAGE_UNCONFIRMED_BILLER_EDIT_NAME =
            "edit-unconfirmed-biller-name"
        const val PAGE_UNCONFIRMED_BILLER_EDIT_AMOUNT =
            "edit-unconfirmed-biller-amount"
        const val PAGE_HELP = "bill-predictions-help-page"
        const val PAGE_YOUR_PREDICTED_BILLS_LIST =
            "your-predicted-bills-list"
        const val PAGE_CREDIT_CARD_SUMMARY =
            "bill-summary-credit-card"
        const val PAGE_CREDIT_CARD_OVERDUE_SUMMARY =
            "bill-summary-credit-card-overdue"

        const val PAGE_NBC_ONBOARDING_TAKEOVER = "nbc-onboarding-cvp"
        const val PAGE_NBC_ONBOARDING_SWITCHES =
            "predicted-bill-notification-preferences"
        const val PAGE_NBC_ONBOARDING_DONE =
            "nbc-preferences-recap"

        const val PAGE_NBC_GLOBAL_SETTINGS =
            "bill-notification-settings"
        const val PAGE_NBC_PREDICTED_NOTIFICATION_SETTINGS =
            "predicted-bill-notification-settings"

        const val PAGE_ADD_DROPPED_FREQUENCY =
            "add-frequency"

        const val PAGE_MANUAL_BILL_FORM = "manual-bill-form"
        const val PAGE_MANUAL_BILL_SUMMARY =
            "manual-bill-summary"
        const val PAGE_FREQUENCY_CONFIRMED = "frequency-confirmed"

        const val PAGE_ONBOARDING_BILLS_ADDED =
            "predicted-bills-onboarding-confirmation"

        const val PAGE_PREDICTED_BILLS_FOUND = "predicted-bills-found"

        /**
         * The loan form types come in pairs. The overdue variant is returned only when the loan
         * info's dueInDaysCount is below zero.
         */
        const val FORM_TYPE_HOME_LOAN_DIRECT_DEBIT =
            "homeloan-directdebit"
        const val FORM_TYPE_HOME_LOAN_DIRECT_DEBIT_OVERDUE =
            "homeloan-directdebit-overdue"
        const val FORM_TYPE_HOME_LOAN_MANUAL =
            "homeloan-manual"
        const val FORM_TYPE_HOME_LOAN_MANUAL_OVERDUE =
            "homeloan-manual-overdue"
        const val FORM_TYPE_PERSONAL_LOAN_DIRECT_DEBIT =
            "personalloan-directdebit"
        const val FORM_TYPE_PERSONAL_LOAN_DIRECT_DEBIT_OVERDUE =
            "personalloan-directdebit-overdue"
        const val FORM_TYPE_PERSONAL_LOAN_MANUAL =
            "personalloan-manual"
        const val FORM_TYPE_PERSONAL_LOAN_MANUAL_OVERDUE =
            "personalloan-manual-overdue"

        const val ACTION_SHEET_CREDIT_CARD =
            "billoptions"
        const val ACTION_SHEET_LOAN = "billoptions"
        const val ACTION_SHEET_DIRECT_DEBIT = "direct-debit-action"
        const val ACTION_SHEET_SCHEDULED_ACTION = "scheduled-action"
        const val ACTION_SHEET_CARD_ON_FILE = "cof-action"
        const val ACTION_SHEET_PREDICTED_BPAY = "bpay-predicted-action"
        const val ACTION_SHEET_UNPAID_BPAY_VIEW = "unpaid-bill-action"
        const val ACTION_SHEET_MARK_AS_PAID = "mark-as-paid-action"
        const val ACTION_SHEET_SUSPEND = "suspend-action"
        const val ACTION_SHEET_DISMISS_CONFIRM =
            "dismiss-confirmation-action"
        const val ACTION_SHEET_DISMISS_ALL = "dismiss-all-action"
        const val ACTION_SHEET_DISMISS_REMINDER =
            "dismiss-reminder-action"
        const val ACTION_SHEET_DISMISS_THIS =
            "dismiss-this-reminder-action"
        const val ACTION_SHEET_DELETE_CONFIRM =
            "scheduled-delete-confirm"
        const val ACTION_SHEET_SUSPEND_CONFIRM =
            "suspend-confirm-action"
        const val ACTION_SHEET_SUSPEND_DATE = "suspend-action-date"
        const val ACTION_SHEET_SUSPEND_NUMBER_OF_TRANSFERS =
            "suspend-action-transfers"
        const val ACTION_SHEET_SEE_PAST_BILLS = "past-bills-action"
        const val ACTION_SHEET_PAY_OVERDUE = "pay-overdue"
        const val ACTION_SHEET_PAY_MIN = "pay-min"
        const val ACTION_SHEET_PAY_CLOSE = "pay-close"
        const val ACTION_SHEET_PAY_OTHER = "pay-other"
        const val ACTION_SHEET_PAY_TOTAL = "pay-total-owing"
        const val ACTION_SHEET_MANDATORY_READ = "mandatory-read"

        const val ACTION_SHEET_DISMISS_ADD_BILLS = "dismiss-add-bills"

        const val ACTION_SHEET_DISMISS_POSSIBLE_BILLS = "dismiss-possible-bills"

        /**
         * Each YES/NO pair is picked by getNbcPreferencesContextData from one notification
         * preference flag. The chosen values are joined in this order: new, extra, fortnightly,
         * monthly, quarterly, irregular.
         */
        const val EXTRA_BILLS_NO = "extra-bills-no"
        const val EXTRA_BILLS_YES = "extra-bills-yes"

        const val NEW_BILLS_NO = "new-bills-no"
        const val NEW_BILLS_YES = "new-bills-yes"

        const val FORTNIGHTLY_BILLS_NO = "fortnightly-bills-no"
        const val FORTNIGHTLY_BILLS_YES = "fortnightly-bills-yes"

        const val MONTHLY_BILLS_NO = "monthly-bills-no"
        const val MONTHLY_BILLS_YES = "monthly-bills-yes"

        const val QUARTERLY_BILLS_NO = "quarterly-bills-no"
        const val QUARTERLY_BILLS_YES = "quarterly-bills-yes"

        const val IRREGULAR_BILLS_NO = "irregular-bills-no"
        const val IRREGULAR_BILLS_YES = "irregular-bills-yes"

        /**
         * Key of the pair returned by getRemainingBillsContextData. The three REMAINING_BILLS_
         * values below are its possible values.
         */
        const val REMAINING_BILLS = "remainingbills"
        const val FINANCIAL_DIFFICULTY_URL =
            "financial-difficulty-url"

        const val REMAINING_BILLS_POSSIBLE_BILLS =
            "possible-bills"
        const val REMAINING_BILLS_ADD_MORE_BILLS =
            "add-more-bills"
        const val REMAINING_BILLS_NO_MORE_BILLS = "no-more-bills"

        /**
         * Suffixes appended by getPageNameFromBillType. For example, "bill-summary" becomes
         * "bill-summary-bpay-first-instance" for a first-instance predicted BPay bill.
         */
        const val BPAY_FIRST_INSTANCE_SUFFIX = "-bpay-first-instance"
        const val BPAY_SUFFIX = "-bpay-following-instance"
        const val CARD_ON_FILE_SUFFIX = "-cof-following-instance"
        const val CARD_ON_FILE_FIRST_INSTANCE_SUFFIX = "-cof-first-instance"
        const val DIRECT_DEBIT_FIRST_INSTANCE_SUFFIX = "-direct-debit-first-instance"
        const val DIRECT_DEBIT_SUFFIX = "-direct-debit-following-instance"

        /**
         * Returned by getCreditCardFormType. The overdue value is used when the card's
         * dueInDaysCount is negative.
         */
        const val FORM_TYPE_CREDIT_CARD_OVERDUE = "creditcard-overdue"
        const val FORM_TYPE_CREDIT_CARD = "creditcard"

        const val BILL_HUB_BILL_CALENDAR = "bill-calendar"

        const val INTERACTION_CONFIRM_BILL = "bill"

        const val INTERACTION_DISMISS_ALL = "dismiss-all"
        const val INTERACTION_DISMISS_THIS = "dismiss-this-reminder"
        const val INTERACTION_DISMISS_REMINDER =
            "dismiss-payment-reminder"

        const val INTERACTION_SEE_UPCOMING_BILLS =
            "see-all-upcoming-payments"
        const val INTERACTION_SEE_PREDICTION = "see-prediction-details"
        const val INTERACTION_CALENDAR_SEE_ALL_MONTHS =
            "see-all-months"

        const val INTERACTION_ADD_MORE_PREDICTED_BILLS =
            "add-more-predicted-bills"
        const val INTERACTION_MANAGE_PREDICTED_BILLS =
            "manage-predicted-bills"
        const val INTERACTION_REVIEW_POSSIBLE_BILLS =
            "review-possible-bills"

        const val INTERACTION_ADD_MORE_BILLS = "add-more-bills"
        const val INTERACTION_REVIEW_BILLS = "review-bills"
        const val INTERACTION_REVIEW_LATER = "review-later"

        const val INTERACTION_UNDO_BILL = "undo"
        const val INTERACTION_DISCARD_PROGRESS = "discard-progress"
        const val INTERACTION_MANUAL_BILL_DIALOG_DISCARD = "discard"
        const val INTERACTION_MANUAL_BILL_DIALOG_KEEP_EDITING =
            "keep-editing"
        const val INTERACTION_SHOW_MORE = "show-more"
        const val INTERACTION_OK = "ok"
        const val INTERACTION_OK_V2 = "int-ok"
        const val INTERACTION_CANCEL = "cancel"

        const val INTERACTION_EDIT_AMOUNT_ALL_BILLS =
            "all-bills"
        const val INTERACTION_EDIT_AMOUNT_FIRST_BILL = "next-bill"
        const val INTERACTION_EDIT_AMOUNT = "edit-amount"
        const val INTERACTION_EDIT_NAME = "edit-name"
        const val INTERACTION_EDIT = "edit"
        const val INTERACTION_EDIT_V2 = "int-edit"
        const val INTERACTION_EDIT_BACK_BUTTON = "back"
        const val INTERACTION_EDIT_FREQUENCY = "confirm-frequency"
        const val INTERACTION_EDIT_TRANSFER = "edit-payment"

        const val INTERACTION_EDIT_PROPERTY_SAVE = "save"
        const val INTERACTION_EDIT_DATE = "confirm-payment-date"
        const val INTERACTION_SPECIFIC_DATE = "specific-date"
        const val INTERACTION_SKIP_BILL = "skip"
        const val INTERACTION_DELETE_PREDICTED_BILL_OPTIONS =
            "delete-predicted-bill-options"

        const val INTERACTION_SUSPEND_TRANSFER = "suspend-payment"
        const val INTERACTION_DELETE_TRANSFER = "delete-payment"
        const val INTERACTION_NEXT_TRANSFER_ONLY = "next-transfer"
        const val INTERACTION_ERROR_DIALOG_DISMISS = "error"
        const val INTERACTION_ALREADY_PAID = "already-paid"
        const val INTERACTION_CORONAVIRUS_SUPPORT_URL =
            "coronavirus-support-url-link"
        const val INTERACTION_HOME_LOAN_SUPPORT_URL =
            "home-loan-support-url"
        const val INTERACTION_MONEY_PLAN_ADD_MANUAL_BILL =
            "add-manual-bill-money-plan"

        const val INTERACTION_DELETE_THIS_OCCURRENCE = "pause-bill"
        const val INTERACTION_DELETE_FUTURE_OCCURRENCES = "delete-bill"
        const val INTERACTION_CONFIRM_DELETE = "confirm-delete"
        const val INTERACTION_DISMISS_CONFIRM = "dismiss-confirmation"

        const val INTERACTION_GET_STARTED = "get-started"

        const val INTERACTION_KEEP_REVIEWING = "keep-reviewing"

        const val INTERACTION_EDIT_REMOVE = "remove-prediction"
        const val INTERACTION_EDIT_REMOVE_V2 = "int-remove-prediction"
        const val INTERACTION_EDIT_DROPPED_FREQUENCY_V2 = "int-edit-frequency"

        const val INTERACTION_EDIT_DROPPED_BILLS = "int-edit-predicted-bills"

        const val INTERACTION_SEE_PREVIOUS_BILLS =
            "see-previous-bills"

        const val INTERACTION_BILL_DETAILS_CONFIRM_ALL =
            "confirm-all"

        const val INTERACTION_SEE_NOTIFICATION_SETTINGS =
            "notification-settings"

        const val INTERACTION_CONFIRM_PAID_ELSEWHERE =
            "dismiss-confirmation"

        const val INTERACTION_SUSPEND_CONFIRM =
            "confirm-suspend"

        const val INTERACTION_SEE_BILL_SUMMARY =
            "see-bill-summary"

        const val INTERACTION_PAY_THIS_BILL =
            "pay-this-bill"

        const val INTERACTION_CONFIRM_MARK_AS_PAID =
            "confirm-mark-as-paid"

        const val INTERACTION_PAY_OVERDUE = "pay-overdue"

        const val INTERACTION_BILL_HUB_ADD_MANUAL_BILL = "add-manual-bill"

        const val INTERACTION_SEE_THIS_BILL = "see-this-bill"
        const val INTERACTION_PAYTO_TILE = "payto-tile"
        const val INTERACTION_PAYTO_SETTINGS = "payto-agreements"
        const val INTERACTION_DONE = "done"

        const val INTERACTION_MANUAL_BILL_ADD = "add"
        const val INTERACTION_MANUAL_BILL_CANCEL = "cancel"
        const val INTERACTION_BILL_DETAILS_CHECK_NOW = "check-now"

        const val INTERACTION_BILL_SELECTED = "bills"
        const val INTERACTION_BILLER = "biller"
        const val INTERACTION_HELP = "help"

        const val INTERACTION_MANUAL_BILL_ADD_ERROR = "cannot-add-error"
        const val INTERACTION_NBC_ONBOARDING_SWITCHES_NEXT = "int-next"
        const val INTERACTION_NOTIFICATION_PREDICTED = "int-predicted-bills"
        const val INTERACTION_NOTIFICATION_BPAY = "int-bpay-view-bills"
        const val INTERACTION_NOTIFICATION_CONFIRM_DISCARD = "int-confirm-discard"
        const val INTERACTION_NOTIFICATION_KEEP_EDITING = "int-keep-editing"
        const val INTERACTION_NBC_ONBOARDING_TAKEOVER_NEXT = "int-next"

        const val INTERACTION_NUMBER_OF_TRANSFERS = "number-of-transfers"
        const val INTERACTION_SAVE_V2 = "int-save"
        const val INTERACTION_MORE_THAN_HUNDRED_MANUAL_BILLS = "error-morethan-100bills"
        const val INTERACTION_BACK = "back"
        const val INTERACTION_DISMISS = "dismiss"
    }

    /**
     * Wraps each plain string key in ContextDataKey and delegates to trackPageV2, so these pages
     * also carry the manual-bills experiment fields. A null map is sent as an empty context map.
     */
    fun trackPage(pageName: String, contextData: Map<String, String>? = null) {
        trackPageV2(
            pageName, contextData?.mapKeys {
                ContextDataKey(it.key)
            } ?: emptyMap()
        )
    }

    /**
     * Uses the same section and product id as trackPageV2. The experiment name here is the fixed
     * dynamic-entry-point value, and the variant comes from the caller instead of being fixed.
     */
    fun trackPageLoadForDynamicEntryPoint(
        pageName: String,
        experimentVariant: String,
        contextData: Map<String, String> = emptyMap()
    ) {
        val trackPageDto = TrackPageV2Dto(
            section = "bill-management",
            page = pageName,
            experimentName = "BS-dynamic-entry-point",
            experimentVariant = experimentVariant,
            productId = "FE045",
            contextData = contextData.mapKeys {
                ContextDataKey(it.key)
            }
        )

        analytics.trackPageV2(trackPageDto)
    }

    /**
     * Every page sent through this method, including those from trackPage, is tagged with
     * experiment name "manual-bills" and variant "experiment1". Change this only if all those
     * pages should move experiment.
     */
    fun trackPageV2(pageName: String, contextData: Map<ContextDataKey, String> = emptyMap()) {
        val trackPageDto = TrackPageV2Dto(
            section = "bill-management",
            page = pageName,
            experimentName = "manual-bills",
            experimentVariant = "experiment1",
            productId = "FE045",
            contextData = contextData
        )

        analytics.trackPageV2(trackPageDto)
    }

    /**
     * A pure pass-through to trackInteractionV2 that leaves billsNotifications null.
     */
    fun trackInteraction(
        pageName: String,
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = ""
    ) {
        trackInteractionV2(pageName, interactionTag, additionalProductId, milestone)
    }

    /**
     * The product id is built by string concatenation. An empty additionalProductId gives "FE045",
     * and ANALYTICS_PREDICTED_PAYMENTS_PRODUCT_ID gives "FE045,;SS944". The milestone is forwarded
     * as an empty string when not given.
     */
    fun trackInteractionV2(
        pageName: String,
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = "",
        billsNotifications: String? = null
    ) {
        val interactionDto = TrackInteractionV2Dto(
            section = "bill-management",
            page = pageName,
            interaction = interactionTag,
            productId = "FE045" + additionalProductId,
            milestone = milestone,
            billsNotifications = billsNotifications
        )

        analytics.trackInteractionV2(interactionDto)
    }

    /**
     * Sends under the "alert-notification" section rather than "bill-management". It takes no
     * additional product id or milestone, so the product id is always the base value.
     */
    fun trackNotificationsInteraction(
        pageName: String,
        interactionTag: String,
        billsNotifications: String? = null
    ) {
        val interactionDto = TrackInteractionV2Dto(
            section = "alert-notification",
            page = pageName,
            interaction = interactionTag,
            productId = "FE045",
            billsNotifications = billsNotifications
        )

        analytics.trackInteractionV2(interactionDto)
    }

    /**
     * The map is mutable so that "formtype" can be added after construction. It is added only when
     * getFormType returns a value, so a null bill or an unmapped bill type sends the four tile
     * keys alone. The interaction name is always "tile-click", and the caller's click state goes
     * into the "tileclick" context value.
     */
    fun trackMoneyPlanTileInteraction(
        bill: Bill? = null,
        tileClickState: String,
        tileState: String
    ) {
        val contextDataMap = mutableMapOf(
            ContextDataKey("tileclick") to tileClickState,
            ContextDataKey("displaytype") to "tile",
            ContextDataKey("displayposition") to "1",
            ContextDataKey("tilestate") to tileState
        )

        getFormType(bill)?.let {
            contextDataMap[ContextDataKey("formtype")] = it
        }

        val interactionDto = TrackInteractionV2Dto(
            section = "money-plan",
            page = "bill-sense",
            displayPosition = "spend-tab",
            interaction = "tile-click",
            productId = "FE045",
            contextData = contextDataMap
        )

        analytics.trackInteractionV2(interactionDto)
    }

    /**
     * The caller's productId is passed through as is, even when null, without the base product id
     * the other methods use. Tile state is fixed to "active", and the display position is the bill
     * hub page name.
     */
    fun trackEntryPointInteraction(
        pageName: String,
        productId: String?,
        tileClickState: String
    ) {
        val contextData = mapOf(
            ContextDataKey("tileclick") to tileClickState,
            ContextDataKey("displaytype") to "tile",
            ContextDataKey("displayposition") to "1",
            ContextDataKey("tilestate") to "active"
        )

        val trackInteractionDto = TrackInteractionV2Dto(
            section = "bill-management",
            productId = productId,
            page = pageName,
            displayPosition = BillHubAnalytics.PAGE_BILL_HUB_PAGE,
            interaction = "tile-click",
            contextData = contextData
        )
        analytics.trackInteractionV2(trackInteractionDto)
    }

    /**
     * Returns null when getFormType finds no form type. Otherwise it returns a one-entry map keyed
     * by Constants.FORM_TYPE.key, for use as page context data.
     */
    fun getBillSummaryFormType(bill: Bill?) =
        getFormType(bill)?.let {
            mapOf(
                Constants.FORM_TYPE.key to it
            )
        }

    /**
     * The order of the when branches matters: no unconfirmed bills gives "no-more-bills" whatever
     * isNewUser is. For example, (true, true) gives "add-more-bills", (true, false) gives
     * "possible-bills" and (false, true) gives "no-more-bills".
     */
    fun getRemainingBillsContextData(
        hasUnconfirmedBills: Boolean,
        isNewUser: Boolean
    ): Pair<String, String> {
        val contextDataValue = when {
            !hasUnconfirmedBills -> BillHubAnalytics.REMAINING_BILLS_NO_MORE_BILLS
            isNewUser -> BillHubAnalytics.REMAINING_BILLS_ADD_MORE_BILLS
            else -> BillHubAnalytics.REMAINING_BILLS_POSSIBLE_BILLS
        }
        return BillHubAnalytics.REMAINING_BILLS to contextDataValue
    }

    /**
     * Each flag is compared with true, so a null preference reports the same as false. The six
     * values are joined by commas without spaces. With every flag null the result is
     * "new-bills-no,extra-bills-no,fortnightly-bills-no,monthly-bills-no,quarterly-bills-no,irregular-bills-no".
     */
    fun getNbcPreferencesContextData(preferences: BillsNotificationPreferences): String {
        val contextDataBuilder = StringBuffer()
            .append(
                if (preferences.billsNewEnabled == true) {
                    BillHubAnalytics.NEW_BILLS_YES
                } else {
                    BillHubAnalytics.NEW_BILLS_NO
                }
            ).append(",")
            .append(
                if (preferences.billsExtraEnabled == true) {
                    BillHubAnalytics.EXTRA_BILLS_YES
                } else {
                    BillHubAnalytics.EXTRA_BILLS_NO
                }
            ).append(",")
            .append(
                if (preferences.billsReminderFortnightlyEnabled == true) {
                    BillHubAnalytics.FORTNIGHTLY_BILLS_YES
                } else {
                    BillHubAnalytics.FORTNIGHTLY_BILLS_NO
                }
            ).append(",")
            .append(
                if (preferences.billsReminderMonthlyEnabled == true) {
                    BillHubAnalytics.MONTHLY_BILLS_YES
                } else {
                    BillHubAnalytics.MONTHLY_BILLS_NO
                }
            ).append(",")
            .append(
                if (preferences.billsReminderQuarterlyEnabled == true) {
                    BillHubAnalytics.QUARTERLY_BILLS_YES
                } else {
                    BillHubAnalytics.QUARTERLY_BILLS_NO
                }
            ).append(",")
            .append(
                if (preferences.billsReminderTwoSixTwelveMonthsEnabled == true) {
                    BillHubAnalytics.IRREGULAR_BILLS_YES
                } else {
                    BillHubAnalytics.IRREGULAR_BILLS_NO
                }
            )
        return contextDataBuilder.toString()
    }

    /**
     * A null bill makes bill?.type null, which falls to the else branch and yields null. In the
     * named branches the type matched a non-null value, so bill is known to be non-null and can be
     * passed on. Any bill type not listed also yields null.
     */
    private fun getFormType(bill: Bill?): String? {
        val formType = when (bill?.type) {
            Type.PERSONAL_LOAN -> getPersonalLoanFormType(bill)
            Type.HOME_LOAN -> getHomeLoanFormType(bill)
            Type.CREDIT_CARD -> getCreditCardFormType(bill)
            Type.PREDICTED_BPAY_BILL -> "bpay-predicted"
            Type.DIRECT_DEBIT -> "directdebit-predicted"
            Type.CARD_ON_FILE -> "cardonfile-predicted"
            Type.BPAY_VIEW_BILL -> "unpaid-bpayview"
            Type.SCHEDULED_ACCOUNT_PAYMENT ->
                resolveScheduledAccountPaymentFormtype(bill.scheduledAccountPaymentInfo)
            Type.SCHEDULED_BPAY_PAYMENT ->
                resolveScheduledBpayPaymentFormtype(bill.scheduledBPayPaymentInfo)
            else -> null
        }
        return formType
    }

    /**
     * The BPay view check comes first, and frequency only picks recurring or non-recurring within
     * each family. Only Frequency.ONCE counts as non-recurring. A null info fails both checks and
     * gives "recurring-scheduledbpay".
     */
    private fun resolveScheduledBpayPaymentFormtype(info: ScheduledBPayPaymentInfo?) =
        if (info?.isBPayView == true) {
            if (info.frequency == Frequency.ONCE) {
                "nonrecurring-bpayview"
            } else {
                "recurring-bpayview"
            }
        } else {
            if (info?.frequency == Frequency.ONCE) {
                "nonrecurring-scheduledbpay"
            } else {
                "recurring-scheduledbpay"
            }
        }

    /**
     * A null info, or any frequency other than ONCE, gives "recurring-scheduledtransfer".
     */
    private fun resolveScheduledAccountPaymentFormtype(info: ScheduledAccountPaymentInfo?) =
        if (info?.frequency == Frequency.ONCE) {
            "nonrecurring-scheduledtransfer"
        } else {
            "recurring-scheduledtransfer"
        }

    /**
     * Missing homeLoanAccountInfo or a null isDirectDebit is treated as a manual loan.
     */
    private fun getHomeLoanFormType(bill: Bill): String {
        val loanInfo = bill.homeLoanAccountInfo
        return if (loanInfo?.isDirectDebit == true) {
            getHomeLoanDirectDebitFormType(bill)
        } else {
            getHomeLoanManualFormType(bill)
        }
    }

    /**
     * Same rule as the home loan case, applied to personalLoanInfo: anything other than
     * isDirectDebit true is treated as manual.
     */
    private fun getPersonalLoanFormType(bill: Bill): String {
        val loanInfo = bill.personalLoanInfo
        return if (loanInfo?.isDirectDebit == true) {
            getPersonalLoanDirectDebitFormType(bill)
        } else {
            getPersonalLoanManualFormType(bill)
        }
    }

    /**
     * Overdue means dueInDaysCount strictly below zero. A count of -3 gives the overdue value,
     * while 0 (due today) and a missing count (taken as 0) give the plain manual value.
     */
    private fun getHomeLoanManualFormType(bill: Bill): String {
        val loanInfo = bill.homeLoanAccountInfo
        return if ((loanInfo?.dueInDaysCount ?: 0) < 0) {
            FORM_TYPE_HOME_LOAN_MANUAL_OVERDUE
        } else {
            FORM_TYPE_HOME_LOAN_MANUAL
        }
    }

    /**
     * Same overdue threshold as the home loan manual case, read from personalLoanInfo.
     */
    private fun getPersonalLoanManualFormType(bill: Bill): String {
        val loanInfo = bill.personalLoanInfo
        return if ((loanInfo?.dueInDaysCount ?: 0) < 0) {
            FORM_TYPE_PERSONAL_LOAN_MANUAL_OVERDUE
        } else {
            FORM_TYPE_PERSONAL_LOAN_MANUAL
        }
    }

    /**
     * Negative dueInDaysCount means overdue. A null card info or count counts as 0, so it is not
     * overdue.
     */
    private fun getCreditCardFormType(bill: Bill): String {
        val cardInfo = bill.creditCardInfo
        return if ((cardInfo?.dueInDaysCount ?: 0) < 0) {
            BillHubAnalytics.FORM_TYPE_CREDIT_CARD_OVERDUE
        } else {
            BillHubAnalytics.FORM_TYPE_CREDIT_CARD
        }
    }

    /**
     * Direct debit home loans use the same strictly-negative dueInDaysCount test as the manual
     * case.
     */
    private fun getHomeLoanDirectDebitFormType(bill: Bill): String {
        val loanInfo = bill.homeLoanAccountInfo
        return if ((loanInfo?.dueInDaysCount ?: 0) < 0) {
            FORM_TYPE_HOME_LOAN_DIRECT_DEBIT_OVERDUE
        } else {
            FORM_TYPE_HOME_LOAN_DIRECT_DEBIT
        }
    }

    /**
     * Direct debit personal loans use the same strictly-negative dueInDaysCount test as the manual
     * case.
     */
    private fun getPersonalLoanDirectDebitFormType(bill: Bill): String {
        val loanInfo = bill.personalLoanInfo
        return if ((loanInfo?.dueInDaysCount ?: 0) < 0) {
            FORM_TYPE_PERSONAL_LOAN_DIRECT_DEBIT_OVERDUE
        } else {
            FORM_TYPE_PERSONAL_LOAN_DIRECT_DEBIT
        }
    }

    /**
     * Only card-on-file, direct debit and predicted BPay bills get a suffix. A null bill or any
     * other type returns pageName unchanged, because the else branch appends an empty string.
     */
    fun getPageNameFromBillType(bill: Bill?, pageName: String) =
        pageName + when (bill?.type) {
            Type.CARD_ON_FILE -> getCardOnFilePageNameSuffix(bill)
            Type.DIRECT_DEBIT -> getDirectDebitPageNameSuffix(bill)
            Type.PREDICTED_BPAY_BILL -> getPredictedBPayPageNameSuffix(bill)
            else -> ""
        }

    /**
     * The choice between suffixes rests entirely on the isFirstInstance extension imported from
     * the extensions package.
     */
    private fun getPredictedBPayPageNameSuffix(bill: Bill) =
        if (bill.isFirstInstance()) {
            BillHubAnalytics.BPAY_FIRST_INSTANCE_SUFFIX
        } else {
            BillHubAnalytics.BPAY_SUFFIX
        }

    /**
     * Picks the direct debit suffix with the same isFirstInstance test as the BPay case.
     */
    private fun getDirectDebitPageNameSuffix(bill: Bill) =
        if (bill.isFirstInstance()) {
            BillHubAnalytics.DIRECT_DEBIT_FIRST_INSTANCE_SUFFIX
        } else {
            BillHubAnalytics.DIRECT_DEBIT_SUFFIX
        }

    /**
     * Picks the card-on-file suffix with the same isFirstInstance test as the BPay case.
     */
    private fun getCardOnFilePageNameSuffix(bill: Bill) =
        if (bill.isFirstInstance()) {
            BillHubAnalytics.CARD_ON_FILE_FIRST_INSTANCE_SUFFIX
        } else {
            BillHubAnalytics.CARD_ON_FILE_SUFFIX
        }

    /**
     * Same section, page and display position as trackMoneyPlanTileInteraction, but the
     * interaction name comes from the caller and no context data is sent.
     */
    fun trackMoneyPlanInteractionV2(interactionTag: String) {
        val interactionDto = TrackInteractionV2Dto(
            section = "money-plan",
            page = "bill-sense",
            displayPosition = "spend-tab",
            interaction = interactionTag,
            productId = "FE045"
        )
        analytics.trackInteractionV2(interactionDto)
    }

    /**
     * Unlike trackPageV2, this method sets no experiment name or variant, only the section, page
     * and base product id.
     */
    fun trackNotificationsPage(pageName: String) {
        val trackPageDto = TrackPageV2Dto(
            section = "alert-notification",
            page = pageName,
            productId = "FE045"
        )

        analytics.trackPageV2(trackPageDto)
    }

    /**
     * Mirrors trackInteractionV2 but prefixes a different base product id. For example,
     * additionalProductId "" gives "FE093".
     */
    fun trackPayToInteractionV2(
        pageName: String,
        interactionTag: String,
        additionalProductId: String = "",
        milestone: String = "",
        billsNotifications: String? = null
    ) {
        val interactionDto =
            TrackInteractionV2Dto(
                section = "bill-management",
                page = pageName,
                interaction = interactionTag,
                productId = "FE093" + additionalProductId,
                milestone = milestone,
                billsNotifications = billsNotifications
            )
        analytics.trackInteractionV2(interactionDto)
    }
}

/**
 * Same value as the page name the money plan methods above send.
 */
const val PAGE_BILL_HUB = "bill-sense"

/**
 * Same value as the base product id written as a literal in the class's track methods.
 */
const val PRODUCT_ID = "FE045"

/**
 * Same value as the base product id used by trackPayToInteractionV2.
 */
const val PAYTO_PRODUCT_ID = "FE093"

/**
 * Same value as the interaction name sent by the tile interaction methods.
 */
const val INTERACTION_TAG = "tile-click"

private const val NBC_SECTION_NAME = "alert-notification"

private const val SECTION_NAME = "bill-management"

const val SECTION_MONEY_PLAN = "money-plan"

const val SUB_SECTION_SPEND_TAB = "spend-tab"

/**
 * These context keys and values match those trackMoneyPlanTileInteraction and
 * trackEntryPointInteraction build into their context maps.
 */
const val CONTEXT_KEY_FORM_TYPE = "formtype"

const val CONTEXT_KEY_MANUAL_BILLS = "manual-bills"

const val CONTEXT_KEY_DISPLAY_TYPE = "displaytype"

const val CONTEXT_VALUE_DISPLAY_TYPE = "tile"

const val CONTEXT_KEY_TILE_STATE = "tilestate"

const val CONTEXT_VALUE_TILE_STATE_EMPTY = "empty"

const val CONTEXT_VALUE_TILE_STATE_ACTIVE = "active"

const val CONTEXT_KEY_TILE_CLICK = "tileclick"

const val CONTEXT_VALUE_SEE_ALL = "see-all-upcoming-payments"

const val CONTEXT_VALUE_EXTRA_BILLS = "bill-calendar"

const val CONTEXT_KEY_DISPLAY_POSITION = "displayposition"

const val CONTEXT_VALUE_DISPLAY_POSITION = "1"

private const val COMMA =","

const val CONTEXT_VALUE_BILL_SENSE = "bills-sense"

const val CONTEXT_VALUE_EXPERIMENT_1 = "experiment1"

/**
 * Same value as the experiment name trackPageLoadForDynamicEntryPoint sends. The two constants
 * below are variant values for its experimentVariant argument.
 */
const val EXPERIMENT_DYNAMIC_ENTRYPOINT = "BS-dynamic-entry-point"

const val EXPERIMENT_VARIANT_DYNAMIC_ENTRYPOINT_ON = "challenger-BSentrypoint"

const val EXPERIMENT_VARIANT_DYNAMIC_ENTRYPOINT_OFF = "control"
