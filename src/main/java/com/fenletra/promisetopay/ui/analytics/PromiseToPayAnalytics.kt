/*
 * Turns each user step in the promise-to-pay flow into an analytics event: page views go through
 * trackPageLoad to trackPageV2, while taps and validation errors go through trackPageInteraction
 * to trackInteractionV2. Every event carries the same section and sub-section constants and a page
 * name; interactions also carry an action name from the companion object. The mutable productCode
 * is read each time an event is sent and turned into a product id by getProductIdString, so it
 * should be set before the first event; until then the fallback product id is sent. Error events
 * add a milestone and a two-entry context map built with the String.getContextData helper.
 */
package com.fenletra.promisetopay.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class PromiseToPayAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Read on every event rather than captured at construction, so changing it affects all later
     * events; null or an unrecognised value yields the fallback product id.
     */
    var productCode: String? = null

    /**
     * Shared builder for page-view events; subSection and milestone default to null and
     * contextData to an empty map, so a call with only a page name sends just section, page and
     * product id.
     */
    private fun trackPageLoad(
        pageName: String,
        subSection: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf()) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                page = pageName,
                subSection = subSection,
                milestone = milestone,
                productId = getProductIdString(productCode),
                contextData = contextData,
            ),
        )
    }
    
    fun trackHowMuchCanYouAffordPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_AMOUNT,
            subSection = SUB_SECTION
        )
    }

    /**
     * The entered amount is sent as-is under the buttondetail key, so "150" becomes {buttondetail:
     * "150"}; no formatting or validation happens here.
     */
    fun trackHowMuchCanYouAffordContinueActionClick(amount: String) {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT,
            event = ACTION_CONTINUE,
            subSection = SUB_SECTION,
            contextData = amount.getContextData(buttonDetail)
        )
    }

    fun trackHowMuchCanYouAffordBackActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT,
            event = ACTION_BACK,
            subSection = SUB_SECTION
        )
    }

    fun trackHowMuchCanYouAffordPayLaterActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT,
            event = ACTION_PAY_LATER,
            subSection = SUB_SECTION
        )
    }

    /**
     * Uses the same page and action as a successful continue, so only the error milestone and the
     * errortype/errormessage pair set it apart; the message value here is a literal rather than a
     * companion constant.
     */
    fun trackHowMuchCanYouAffordContinueErrorActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT,
            event = ACTION_CONTINUE,
            subSection = SUB_SECTION,
            milestone = ERROR_MSG_MILESTONE,
            contextData = USER_INPUT_ERROR_KEY.getContextData(errorTypeContextData) +
                "enter-an-amount".getContextData(errorMessageContextData)
        )
    }

    /**
     * Reports a view of the amount-alert page, which the choose-a-date, cancel and grey-area taps
     * below also use.
     */
    fun trackChooseADatePageView() {
        trackPageLoad(
            pageName = PAGE_NAME_AMOUNT_ALERT,
            subSection = SUB_SECTION
        )
    }

    fun trackChooseADateToPayActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT_ALERT,
            event = ACTION_CHOOSE_DATE,
            subSection = SUB_SECTION
        )
    }

    fun trackChooseADateCancelActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT_ALERT,
            event = ACTION_CANCEL,
            subSection = SUB_SECTION,
        )
    }

    fun trackChooseADateGreyAreaActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_AMOUNT_ALERT,
            event = ACTION_GREY_AREA,
            subSection = SUB_SECTION
        )
    }

    /**
     * Views of the agree-to-pay screen are reported under the choose-date page name, shared with
     * the date-not-entered and date-selected events.
     */
    fun trackDoYouAgreeToPayPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_CHOOSE_DATE,
            subSection = SUB_SECTION
        )
    }

    fun trackDoYouAgreeToPayBackActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE,
            event = ACTION_BACK,
            subSection = SUB_SECTION
        )
    }

    fun trackDoYouAgreeToPayConfirmActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE,
            event = ACTION_CONFIRM,
            subSection = SUB_SECTION
        )
    }

    fun trackDoYouAgreeToPayNeedMoreTimeActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE,
            event = ACTION_NEED_MORE_TIME,
            subSection = SUB_SECTION
        )
    }

    /**
     * Shares page and action with the confirm tap, so the milestone and context map are what
     * separate a missing date from a successful confirm.
     */
    fun trackDateNotEnteredInteraction() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE,
            event = ACTION_CONFIRM,
            subSection = SUB_SECTION,
            milestone = ERROR_MSG_MILESTONE,
            contextData = USER_INPUT_ERROR_KEY.getContextData(errorTypeContextData) +
                ENTER_A_DATE_KEY.getContextData(errorMessageContextData)
        )
    }

    /**
     * This view and trackClosePressActionClick send identical milestone and context data; they
     * differ only in being a page view versus an ok interaction.
     */
    fun trackGenericErrorPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_ERROR,
            subSection = SUB_SECTION,
            milestone = ERROR_MSG_MILESTONE,
            contextData = "generic-error".getContextData(errorTypeContextData) +
                "try-again-later".getContextData(errorMessageContextData)
        )
    }

    fun trackClosePressActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_ERROR,
            event = ACTION_OK,
            subSection = SUB_SECTION,
            milestone = ERROR_MSG_MILESTONE,
            contextData = "generic-error".getContextData(errorTypeContextData) +
                "try-again-later".getContextData(errorMessageContextData)
        )
    }

    fun trackNeedMoreTimePageView() {
        trackPageLoad(
            pageName = PAGE_NEED_MORE_TIME,
            subSection = SUB_SECTION
        )
    }

    /**
     * This method and the next two report on the need-more-time page, not the choose-date page
     * used by the other agree-to-pay events.
     */
    fun trackDoYouAgreeToPayCancelActionClick() {
        trackPageInteraction(
            pageName = PAGE_NEED_MORE_TIME,
            event = ACTION_CANCEL,
            subSection = SUB_SECTION
        )
    }

    fun trackDoYouAgreeToPayGreyAreaActionClick() {
        trackPageInteraction(
            pageName = PAGE_NEED_MORE_TIME,
            event = ACTION_GREY_AREA,
            subSection = SUB_SECTION
        )
    }

    fun trackDoYouAgreeToPayMessageUsActionClick() {
        trackPageInteraction(
            pageName = PAGE_NEED_MORE_TIME,
            event = ACTION_MESSAGE_US,
            subSection = SUB_SECTION
        )
    }

    /**
     * Reports a view of the still-need-to-pay page; the continue and not-now taps below share that
     * page name.
     */
    fun trackDateSelectionExitPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_CHOOSE_DATE_POPUP,
            subSection = SUB_SECTION,
        )
    }

    fun trackDateSelectionContinueActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE_POPUP,
            event = ACTION_CONTINUE,
            subSection = SUB_SECTION,
        )
    }

    fun trackDateSelectionNotNowActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE_POPUP,
            event = ACTION_NOT_NOW,
            subSection = SUB_SECTION,
        )
    }

    /**
     * Fires on the choose-date page with a date-selected interaction and no context data, so the
     * chosen date itself is not reported.
     */
    fun trackDateSelected() {
        trackPageInteraction(
            pageName = PAGE_NAME_CHOOSE_DATE,
            event = DATE_SELECTED_INTERACTION,
            subSection = SUB_SECTION,
        )
    }

    /**
     * Sends continue on account-selection; trackNoAccountSelectedError sends the same page and
     * action plus the error milestone and context.
     */
    fun trackSelectedAccount() {
        trackPageInteraction(
            pageName = PAGE_NAME_ACCOUNT_SELECTION,
            event = ACTION_CONTINUE,
            subSection = SUB_SECTION,
        )
    }

    /**
     * The schedule-transfer view is reported under the account-selection page name, as is its
     * close tap, which sends back.
     */
    fun trackScheduleTransferPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_ACCOUNT_SELECTION,
            subSection = SUB_SECTION,
        )
    }

    fun trackScheduleTransferBottomSheetCloseActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_ACCOUNT_SELECTION,
            event = ACTION_BACK,
            subSection = SUB_SECTION,
        )
    }

    /**
     * Builds the interaction DTO directly instead of calling trackPageInteraction, but fills the
     * same fields the helper would, so the event matches a helper call with these arguments.
     */
    fun trackNoAccountSelectedError() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = PAGE_NAME_ACCOUNT_SELECTION,
                subSection = SUB_SECTION,
                interaction = ACTION_CONTINUE,
                milestone = ERROR_MSG_MILESTONE,
                productId = getProductIdString(productCode),
                contextData = USER_INPUT_ERROR_KEY.getContextData(errorTypeContextData) +
                    ACCOUNT_NOT_SELECTED.getContextData(errorMessageContextData),
            )
        )
    }

    fun trackTransferActionPageView() {
        trackPageLoad(
            pageName = PAGE_TRANSFER_ACTION,
            subSection = SUB_SECTION,
        )
    }

    fun trackTransferActionScheduleTransferActionClick() {
        trackPageInteraction(
            pageName = PAGE_TRANSFER_ACTION,
            event = ACTION_SCHEDULE_TRANSFER,
            subSection = SUB_SECTION,
        )
    }

    fun trackTransferActionCancelActionClick() {
        trackPageInteraction(
            pageName = PAGE_TRANSFER_ACTION,
            event = ACTION_CANCEL,
            subSection = SUB_SECTION,
        )
    }

    fun trackThanksForAgreeingPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_THANKS,
            subSection = SUB_SECTION,
        )
    }

    fun trackThanksForAgreeingBackActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_THANKS,
            event = ACTION_BACK,
            subSection = SUB_SECTION,
        )
    }

    /**
     * Schedule and manual transfer taps on the confirmation page differ only in the action string.
     */
    fun trackThanksForAgreeingScheduleActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_THANKS,
            event = ACTION_SCHEDULE_TRANSFER,
            subSection = SUB_SECTION,
        )
    }

    fun trackThanksForAgreeingManualActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_THANKS,
            event = ACTION_MANUAL_TRANSFER,
            subSection = SUB_SECTION,
        )
    }

    fun trackLetsSetReminderPageView() {
        trackPageLoad(
            pageName = PAGE_NAME_REMINDER,
            subSection = SUB_SECTION,
        )
    }

    fun trackLetsSetReminderBackActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_REMINDER,
            event = ACTION_BACK,
            subSection = SUB_SECTION,
        )
    }

    fun trackLetsSetReminderActionClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_REMINDER,
            event = ACTION_SET_REMINDER,
            subSection = SUB_SECTION,
        )
    }

    fun trackLetsSetReminderDoneClick() {
        trackPageInteraction(
            pageName = PAGE_NAME_REMINDER,
            event = ACTION_DONE,
            subSection = SUB_SECTION,
        )
    }

    /**
     * The two link taps are told apart only by their action strings, offset-living-cost and
     * pay-off-debt-faster.
     */
    fun trackLetsSetReminderLink1Click() {
        trackPageInteraction(
            pageName = PAGE_NAME_REMINDER,
            event = ACTION_OFFSET_COST,
            subSection = SUB_SECTION,
        )
    }

    fun trackLetsSetReminderLink2Click() {
        trackPageInteraction(
            pageName = PAGE_NAME_REMINDER,
            event = ACTION_PAY_DEBT_FASTER,
            subSection = SUB_SECTION,
        )
    }

    /**
     * Every string here is sent through Analytics as-is, so changing a value changes what is
     * reported for every method that uses it.
     */
    private companion object {
        /**
         * Context-data keys, each built with the shouldMask flag set to false (passed positionally
         * here, by name on the two error keys).
         */
        val buttonDetail = ContextDataKey("buttondetail", false)
        val errorTypeContextData = ContextDataKey("errortype", shouldMask = false)
        val errorMessageContextData = ContextDataKey("errormessage", shouldMask = false)

        const val SECTION = "payment-options"

        const val PAGE_NAME_AMOUNT = "amount"
        const val PAGE_NAME_AMOUNT_ALERT = "amount-alert"
        /**
         * Page names are the strings sent, not the screen names in the method names: the
         * agree-to-pay screen reports choose-date and the thanks screen reports confirmation.
         */
        const val PAGE_NAME_CHOOSE_DATE = "choose-date"
        const val PAGE_NEED_MORE_TIME = "need-more-time"
        const val PAGE_NAME_CHOOSE_DATE_POPUP = "still-need-to-pay"
        const val PAGE_NAME_ERROR = "error"
        const val PAGE_NAME_ACCOUNT_SELECTION = "account-selection"
        const val PAGE_TRANSFER_ACTION = "transfer-action"
        const val PAGE_NAME_THANKS = "confirmation"
        const val PAGE_NAME_REMINDER = "reminder-setup"

        // Actions

        const val ACTION_CHOOSE_DATE = "choose-date"
        const val ACTION_CANCEL = "cancel"
        const val ACTION_CONFIRM = "confirm"
        const val ACTION_BACK = "back"
        const val ACTION_PAY_LATER = "pay-amount-later"
        const val ACTION_GREY_AREA = "grey-area"
        const val ACTION_MESSAGE_US = "message-us"
        /**
         * Same string as PAGE_NEED_MORE_TIME, but sent as an interaction name from the choose-date
         * page.
         */
        const val ACTION_NEED_MORE_TIME = "need-more-time"
        const val ACTION_NOT_NOW = "not-now"
        const val ACTION_NEXT = "next"
        const val ACTION_OK = "ok"
        const val ACTION_CONTINUE = "continue"
        const val ACTION_SCHEDULE_TRANSFER = "schedule-transfer"
        const val ACTION_MANUAL_TRANSFER = "manual-transfer"
        const val ACTION_SET_REMINDER = "set-reminder"
        const val ACTION_DONE = "done"
        const val ACTION_OFFSET_COST = "offset-living-cost"
        const val ACTION_PAY_DEBT_FASTER = "pay-off-debt-faster"

        // Error Msg
        const val ENTER_A_DATE_KEY = "enter-a-date"
        /**
         * Sent as an interaction name by trackDateSelected, not as an error message.
         */
        const val DATE_SELECTED_INTERACTION = "date-selected"
        /**
         * Milestone value attached to every error event, both page views and interactions.
         */
        const val ERROR_MSG_MILESTONE = "error-occurred"
        const val ACCOUNT_NOT_SELECTED = "account-not-selected"

        // Error Type
        const val USER_INPUT_ERROR_KEY = "user-input-error"

        const val SUB_SECTION = "promise-to-pay"
    }

    /**
     * Interaction counterpart of trackPageLoad with the same section and product id lookup; event
     * is passed through as the interaction name.
     */
    private fun trackPageInteraction(
        pageName: String,
        event: String,
        subSection: String? = null,
        milestone: String? = null,
        contextData: Map<ContextDataKey, String> = mapOf(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                page = pageName,
                subSection = subSection,
                interaction = event,
                milestone = milestone,
                productId = getProductIdString(productCode),
                contextData = contextData,
            ),
        )
    }

    /**
     * Wraps the receiver as the value of a single-entry map under the given key, so
     * "enter-a-date".getContextData(errorMessageContextData) gives {errormessage: "enter-a-date"};
     * callers join two such maps with +, and if both used the same key the right-hand value would
     * win.
     */
    private fun String.getContextData(value: ContextDataKey): Map<ContextDataKey, String> {
        return mapOf(value to this)
    }
}
