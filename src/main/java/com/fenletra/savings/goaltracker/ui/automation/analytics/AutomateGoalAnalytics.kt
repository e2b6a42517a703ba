package com.fenletra.savings.goaltracker.ui.automation.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import javax.inject.Inject

/**
 * Every event sent from here is tagged with the single section "auto-transfer", so reports can
 * separate this flow from other transfers. Page loads and interactions share page names, which
 * lets an interaction be matched to the page it happened on.
 */
class AutomateGoalAnalytics @Inject constructor(
        private val analytics: Analytics
) {

    /**
     * Track onboarding screen entry point into automation flow
     */
    fun trackOnGoalPaymentAutomationPage() = trackPageLoad(PAGE_NAME_ONBOARDING)

    /**
     * Track setting goal on "another date" button
     */
    fun trackOtherDateClicked() = trackInteraction(PAGE_NAME_ONBOARDING, INTERACTION_ANOTHER_DATE)

    /**
     * Track setting goal on "pay day" button
     */
    fun trackPayDayClicked() = trackInteraction(PAGE_NAME_ONBOARDING, "pay-day")

    /**
     * Track setting goal on "already automated" button
     */
    fun trackAlreadyAutomatedClicked() = trackInteraction(PAGE_NAME_ONBOARDING, "already-automated")

    /**
     * Track setting goal on "don't automate" button
     */
    fun trackNoAutomationClicked() = trackInteraction(PAGE_NAME_ONBOARDING, "not-save")

    /**
     * Track entering select date page
     */
    fun trackSelectDateShown() = trackPageLoad(PAGE_NAME_SELECTDATE)

    /**
     * Track choosing a date for payment
     */
    fun trackDateSelected() = trackInteraction(PAGE_NAME_SELECTDATE, INTERACTION_NEXT)

    /**
     * Track when disclosure is shown
     */
    fun trackAutoTransferWarningShown() = trackPageLoad(PAGE_NAME_TRANSFER_WARNING)

    /**
     * Track when the user cancels the date selection
     */
    fun trackDateSelectionCancelled() = trackInteraction(PAGE_NAME_SELECTDATE, INTERACTION_CANCEL)

    /**
     * Track when payday warning is shown
     */
    fun trackNextDayWarningShown() = trackPageLoad(PAGE_NAME_PAYDAY_WARNING)

    /**
     * Track when the next day warning is accepted
     */
    fun trackNextDayWarningAccepted() = trackInteraction(PAGE_NAME_PAYDAY_WARNING, INTERACTION_OK)

    /**
     * Track when the next day warning is cancelled
     */
    fun trackNextDayWarningCancelled() = trackInteraction(PAGE_NAME_PAYDAY_WARNING, INTERACTION_CANCEL)

    /**
     * Track when confirmation page is shown
     */
    fun trackConfirmationShown() = trackPageLoad(PAGE_NAME_CONFIRM_TRANSFER)

    /**
     * Track when confirmation page is shown and user cancel halts the process
     */
    fun trackConfirmationCancel() = trackInteraction(PAGE_NAME_CONFIRM_TRANSFER, INTERACTION_CANCEL)

    /**
     * Track when confirmation page is shown and user confirms the transfer
     */
    fun trackConfirmationOk() = trackInteraction(PAGE_NAME_CONFIRM_TRANSFER, INTERACTION_OK)

    /**
     * Track when source account selection is shown to the customer
     */
    fun trackSourceAccountSelectionShown() = trackPageLoad(PAGE_NAME_SELECT_ACCOUNT)

    /**
     * Track when source account selection is selected
     */
    fun trackSourceAccountSelected() = trackInteraction(PAGE_NAME_SELECT_ACCOUNT, "done")

    /**
     * When the user reaches the delay start date screen
     */
    fun trackDelayStartDateShown() = trackPageLoad(PAGE_NAME_DELAY_START_DATE)

    /**
     * When the user increases the amount
     */
    fun trackDelayStartDateIncrease() = trackInteraction(PAGE_NAME_DELAY_START_DATE, "increase")

    /**
     * User cancels the starting of the automate schedule
     */
    fun trackDelayStartDateCancel() = trackInteraction(PAGE_NAME_DELAY_START_DATE, INTERACTION_CANCEL)

    /**
     * When the user delays the starting of the automate schedule
     */
    fun trackDelayStartDateDelay() = trackInteraction(PAGE_NAME_DELAY_START_DATE, "delay")

    /**
     * When the user pushes off the goal until later
     */
    fun trackDelayStartDateLater() = trackInteraction(PAGE_NAME_DELAY_START_DATE, "later")

    /**
     * When receipt page is shown
     */
    fun trackReceiptShown() = trackPageLoad(PAGE_NAME_RECEIPT)

    /**
     * When Receipt page is left
     */
    fun trackReceiptPageNextClicked() = trackInteraction(PAGE_NAME_RECEIPT, INTERACTION_NEXT)

    /**
     * When frequency selection page is shown
     */
    fun trackOnFrequencySelection() = trackPageLoad(PAGE_NAME_FREQUENCY)

    /**
     * When weekly frequency is selected
     */
    fun trackFrequencyWeeklySelected() = trackInteraction(PAGE_NAME_FREQUENCY, "weekly")

    /**
     * When fortnightly frequency is selected
     */
    fun trackFrequencyFortnightlySelected() = trackInteraction(PAGE_NAME_FREQUENCY, "fortnightly")

    /**
     * When no frequency is selected
     */
    fun trackFrequencySelectionCancelled() = trackInteraction(PAGE_NAME_FREQUENCY, INTERACTION_CANCEL)

    /**
     * Sends one interaction event built from the shared section, the given page name and the
     * interaction label. Labels are plain strings, so a renamed constant or literal changes the
     * reported value.
     */
    private fun trackInteraction(pageName: String, interaction: String) {
        analytics.trackInteraction(TrackInteractionDto.Builder()
                .section(AUTO_TRANSFER_SECTION)
                .pageName(pageName)
                .interaction(interaction)
                .build()
        )
    }

    /**
     * Sends a page view with no interaction label, under the same section as the interactions, so
     * the two kinds of event line up per page.
     */
    private fun trackPageLoad(pageName: String) {
        analytics.trackPage(TrackPageDto.Builder()
                .section(AUTO_TRANSFER_SECTION)
                .pageName(pageName)
                .build()
        )
    }

    /**
     * These strings are the values that reach the analytics backend. Changing one splits the
     * reporting history for that page or action.
     */
    companion object {
        /**
         * Shared by every event in this class, so a change here moves all automation events to a
         * new section at once.
         */
        private const val AUTO_TRANSFER_SECTION = "auto-transfer"
        private const val PAGE_NAME_ONBOARDING = "onboarding"
        private const val PAGE_NAME_SELECTDATE = "select-date"
        private const val PAGE_NAME_TRANSFER_WARNING = "transfer-warning"
        private const val PAGE_NAME_PAYDAY_WARNING = "pay-day-warning"
        private const val PAGE_NAME_CONFIRM_TRANSFER = "confirm-transfer"
        private const val PAGE_NAME_SELECT_ACCOUNT = "select-account"
        private const val PAGE_NAME_DELAY_START_DATE = "delay-start-date"
        private const val PAGE_NAME_RECEIPT = "receipt"
        private const val PAGE_NAME_FREQUENCY = "select-frequency"
        /**
         * Generic labels reused across several pages, such as "cancel" on the date, warning,
         * confirm, delay and frequency pages. They are told apart only by the page name sent with
         * them.
         */
        private const val INTERACTION_NEXT = "next"
        private const val INTERACTION_CANCEL = "cancel"
        private const val INTERACTION_ANOTHER_DATE = "another-date"
        private const val INTERACTION_OK = "ok"
    }


}
