/*
 * Turns screen views and taps in the emergency fund flows into analytics records, each public
 * method being a fixed pairing of tags from EmergencyFundAnalyticTags passed to one of five
 * private builders. Page views go through trackPage with the savings section and the general fund
 * product id, except the details page, which uses the cards-accounts section. Taps go through
 * trackInteraction with section, page and interaction only; the fund-saved, done and delete taps
 * add the completion milestone and a specific product id; the top-up tap uses the cards-accounts
 * section. Each builder builds one DTO and sends it straight to the injected Analytics.
 */
package com.fenletra.savings.goaltracker.ui.creation.utils

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DATE_ALREADY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DATE_ANOTHER_DATE
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DATE_MANUAL
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DATE_PAY_DAY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DELETE_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DELETE_REASON_IRRELEVANT
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DELETE_REASON_NOT_EXPECTED
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DELETE_REASON_OTHER
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_DELETE_REASON_TOO_HIGH
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_FREQUENCY_FORTNIGHTLY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_FREQUENCY_MONTHLY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_FREQUENCY_WEEKLY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_NEXT
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_OK
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_SAVE_ANOTHER
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_SAVE_FIFTEEN
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_SAVE_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_SAVE_TEN
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_SAVE_TWENTY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.ACTION_TOP_UP
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.MILESTONE_COMPLETE_EMERGENCY_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_AMOUNT_TO_SAVE_ANOTHER
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_CONFIRM_DELETE
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_CONFIRM_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_CONFIRM_TRANSFER
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_DELETE_REASON
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_DONE_AUTOMATED
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_DONE_MANUAL
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_EMERGENCY_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_FREQUENCY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_NICKNAME
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_PAYDAY_WARNING
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_RECEIPT
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_SELECT_ACCOUNT
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_SELECT_AMOUNT
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_SELECT_DAY
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_SELECT_PAY_DATE
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_START_AUTOMATION
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PAGE_TRANSFER_WARNING
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PRODUCT_ID_EMERGENCY_FUND
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PRODUCT_ID_EMERGENCY_FUND_AUTOMATION_DONE
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PRODUCT_ID_EMERGENCY_FUND_CREATED
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.PRODUCT_ID_EMERGENCY_FUND_DELETED
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.SECTION_CARDS_ACCOUNTS
import com.fenletra.savings.goaltracker.ui.creation.utils.EmergencyFundAnalyticTags.SECTION_EMERGENCY_FUND
import javax.inject.Inject

/**
 * Holds only the injected Analytics and no other state, so calls can come in any order.
 */
class EmergencyFundAnalytics @Inject constructor(private val analytics: Analytics) {

    /**
     * The only page view in this class sent under SECTION_CARDS_ACCOUNTS, matching the section of
     * trackActionTopUp, which the presenter sends from the same screen.
     */
    fun trackPageEmergencyFund() {
        trackCardsAccountsPage(PAGE_EMERGENCY_FUND)
    }

    /**
     * Recorded in the savings section with PRODUCT_ID_EMERGENCY_FUND, like every page below that
     * calls trackPage.
     */
    fun trackPageAmountToSave() {
        trackPage(PAGE_SELECT_AMOUNT)
    }

    fun trackPageAnotherAmountToSave() {
        trackPage(PAGE_AMOUNT_TO_SAVE_ANOTHER)
    }

    fun trackPageNickName() {
        trackPage(PAGE_NICKNAME)
    }

    fun trackPageConfirm() {
        trackPage(PAGE_CONFIRM_FUND)
    }

    /**
     * Automated and manual finish screens are separate pages here; their later OK taps are told
     * apart only by page name, since both carry PRODUCT_ID_EMERGENCY_FUND_AUTOMATION_DONE.
     */
    fun trackPageDoneAutomated() {
        trackPage(PAGE_DONE_AUTOMATED)
    }

    fun trackPageDoneManual() {
        trackPage(PAGE_DONE_MANUAL)
    }

    /**
     * Page for the scheduling start; the four choices on it are tracked by the trackActionAutomate
     * methods.
     */
    fun trackPageStartAutomation() {
        trackPage(PAGE_START_AUTOMATION)
    }

    fun trackPageSelectAccount() {
        trackPage(PAGE_SELECT_ACCOUNT)
    }

    fun trackPageSelectFrequency() {
        trackPage(PAGE_FREQUENCY)
    }

    fun trackPageSelectPayDay() {
        trackPage(PAGE_SELECT_PAY_DATE)
    }

    fun trackPagePayDayWarning() {
        trackPage(PAGE_PAYDAY_WARNING)
    }

    fun trackPageSelectDay() {
        trackPage(PAGE_SELECT_DAY)
    }

    fun trackPageConfirmTransfer() {
        trackPage(PAGE_CONFIRM_TRANSFER)
    }

    fun trackPageTransferWarning() {
        trackPage(PAGE_TRANSFER_WARNING)
    }

    /**
     * PAGE_RECEIPT has no emergency-fund prefix, but section and product id still tie it to this
     * flow.
     */
    fun trackPageReceipt() {
        trackPage(PAGE_RECEIPT)
    }

    /**
     * Delete confirmation page; the tap on it is trackActionDeleteFund, and
     * trackPageDeleteEmergencyFund covers the reasons page.
     */
    fun trackPageConfirmDeleteEmergencyFund() {
        trackPage(PAGE_CONFIRM_DELETE)
    }

    fun trackPageDeleteEmergencyFund() {
        trackPage(PAGE_DELETE_REASON)
    }

    /**
     * Sent under SECTION_CARDS_ACCOUNTS with PAGE_EMERGENCY_FUND and no product id, so it lines up
     * with trackPageEmergencyFund rather than the savings section.
     */
    fun trackActionTopUp() {
        trackCardsAccountsInteraction(PAGE_EMERGENCY_FUND, ACTION_TOP_UP)
    }

    /**
     * A, B and C map to ACTION_SAVE_TEN, ACTION_SAVE_FIFTEEN and ACTION_SAVE_TWENTY in that order,
     * each sent as a plain interaction on PAGE_SELECT_AMOUNT with no product id.
     */
    fun trackActionAmountA() {
        trackInteraction(PAGE_SELECT_AMOUNT, ACTION_SAVE_TEN)
    }

    fun trackActionAmountB() {
        trackInteraction(PAGE_SELECT_AMOUNT, ACTION_SAVE_FIFTEEN)
    }

    fun trackActionAmountC() {
        trackInteraction(PAGE_SELECT_AMOUNT, ACTION_SAVE_TWENTY)
    }

    /**
     * Logged on the select page with ACTION_SAVE_ANOTHER; the other-amount page has its own view
     * in trackPageAnotherAmountToSave.
     */
    fun trackActionAmountAnother() {
        trackInteraction(PAGE_SELECT_AMOUNT, ACTION_SAVE_ANOTHER)
    }

    /**
     * The four automation choices all log on PAGE_START_AUTOMATION and differ only in their
     * ACTION_DATE_ value.
     */
    fun trackActionAutomateManual() {
        trackInteraction(PAGE_START_AUTOMATION, ACTION_DATE_MANUAL)
    }

    fun trackActionAutomateAlreadyDone() {
        trackInteraction(PAGE_START_AUTOMATION, ACTION_DATE_ALREADY)
    }

    fun trackActionAutomatePayDay() {
        trackInteraction(PAGE_START_AUTOMATION, ACTION_DATE_PAY_DAY)
    }

    fun trackActionAutomateAnotherDay() {
        trackInteraction(PAGE_START_AUTOMATION, ACTION_DATE_ANOTHER_DATE)
    }

    /**
     * Pay-day and day pickers both send ACTION_NEXT, so the page name is what separates them.
     */
    fun trackActionChoosePayDayDone() {
        trackInteraction(PAGE_SELECT_PAY_DATE, ACTION_NEXT)
    }

    /**
     * Logged with PAGE_SELECT_PAY_DATE as its page, so it shares a page name with
     * trackActionChoosePayDayDone and is told apart by ACTION_OK.
     */
    fun trackActionChoosePayDayWarningOk() {
        trackInteraction(PAGE_SELECT_PAY_DATE, ACTION_OK)
    }

    fun trackActionChooseDayDone() {
        trackInteraction(PAGE_SELECT_DAY, ACTION_NEXT)
    }

    /**
     * Frequency taps are plain interactions on PAGE_FREQUENCY, one method per value.
     */
    fun trackActionFrequencyWeekly() {
        trackInteraction(PAGE_FREQUENCY, ACTION_FREQUENCY_WEEKLY)
    }

    fun trackActionFrequencyFortnightly() {
        trackInteraction(PAGE_FREQUENCY, ACTION_FREQUENCY_FORTNIGHTLY)
    }

    fun trackActionFrequencyMonthly() {
        trackInteraction(PAGE_FREQUENCY, ACTION_FREQUENCY_MONTHLY)
    }

    /**
     * First of the completion taps: adds MILESTONE_COMPLETE_EMERGENCY_FUND and
     * PRODUCT_ID_EMERGENCY_FUND_CREATED to the confirm-page record.
     */
    fun trackActionSaveFund() {
        trackCompleteSelfServiceInteraction(PAGE_CONFIRM_FUND, ACTION_SAVE_FUND, PRODUCT_ID_EMERGENCY_FUND_CREATED)
    }

    fun trackActionFundDoneAutomated() {
        trackCompleteSelfServiceInteraction(
            PAGE_DONE_AUTOMATED,
            ACTION_OK,
            PRODUCT_ID_EMERGENCY_FUND_AUTOMATION_DONE
        )
    }

    /**
     * Same record shape as trackActionFundDoneAutomated, with PAGE_DONE_MANUAL as the page.
     */
    fun trackActionFundDoneManual() {
        trackCompleteSelfServiceInteraction(
            PAGE_DONE_MANUAL,
            ACTION_OK,
            PRODUCT_ID_EMERGENCY_FUND_AUTOMATION_DONE
        )
    }

    /**
     * Completion record for deletion, carrying PRODUCT_ID_EMERGENCY_FUND_DELETED with the shared
     * milestone.
     */
    fun trackActionDeleteFund() {
        trackCompleteSelfServiceInteraction(
            PAGE_CONFIRM_DELETE,
            ACTION_DELETE_FUND,
            PRODUCT_ID_EMERGENCY_FUND_DELETED
        )
    }

    /**
     * Reason taps are plain interactions on PAGE_DELETE_REASON with no milestone or product id.
     */
    fun trackActionDeleteReasonTooHigh() {
        trackInteraction(PAGE_DELETE_REASON, ACTION_DELETE_REASON_TOO_HIGH)
    }

    fun trackActionDeleteReasonNotAsExpected() {
        trackInteraction(PAGE_DELETE_REASON, ACTION_DELETE_REASON_NOT_EXPECTED)
    }

    fun trackActionDeleteReasonIrrelevant() {
        trackInteraction(PAGE_DELETE_REASON, ACTION_DELETE_REASON_IRRELEVANT)
    }

    fun trackActionDeleteReasonOther() {
        trackInteraction(PAGE_DELETE_REASON, ACTION_DELETE_REASON_OTHER)
    }

    /**
     * Page record in the savings section; productId is always the general fund id, so page views
     * in this class never carry the created, automation or deleted ids.
     */
    private fun trackPage(pageName: String) {
        val trackPageDto = TrackPageDto.Builder()
            .section(SECTION_EMERGENCY_FUND)
            .pageName(pageName)
            .productId(PRODUCT_ID_EMERGENCY_FUND)
            .build()
        analytics.trackPage(trackPageDto)
    }

    /**
     * Same as trackPage but with SECTION_CARDS_ACCOUNTS; only trackPageEmergencyFund calls it.
     */
    private fun trackCardsAccountsPage(pageName: String) {
        val trackPageDto = TrackPageDto.Builder()
            .section(SECTION_CARDS_ACCOUNTS)
            .pageName(pageName)
            .productId(PRODUCT_ID_EMERGENCY_FUND)
            .build()
        analytics.trackPage(trackPageDto)
    }

    /**
     * Interaction record in the savings section with no product id or milestone.
     */
    private fun trackInteraction(pageName: String, action: String) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION_EMERGENCY_FUND)
            .pageName(pageName)
            .interaction(action)
            .build()
        analytics.trackInteraction(trackInteractionDto)
    }

    /**
     * The milestone is fixed, so every caller marks the same completion milestone and only page,
     * action and product id vary.
     */
    private fun trackCompleteSelfServiceInteraction(pageName: String, action: String, productId: String) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION_EMERGENCY_FUND)
            .pageName(pageName)
            .milestone(MILESTONE_COMPLETE_EMERGENCY_FUND)
            .productId(productId)
            .interaction(action)
            .build()
        analytics.trackInteraction(trackInteractionDto)
    }

    /**
     * Interaction twin of trackCardsAccountsPage, used only by trackActionTopUp; like
     * trackInteraction it sets no product id.
     */
    private fun trackCardsAccountsInteraction(pageName: String, action: String) {
        val trackInteractionDto = TrackInteractionDto.Builder()
            .section(SECTION_CARDS_ACCOUNTS)
            .pageName(pageName)
            .interaction(action)
            .build()
        analytics.trackInteraction(trackInteractionDto)
    }
}
