/*
 * Holds the string constants that EmergencyFundAnalytics puts into analytics page and interaction
 * records: section names, page names, interaction values, one milestone and product ids. Page
 * names cover the details screen, onboarding, payment scheduling, transfer, receipt and deletion
 * flows; interaction values are paired with one of those pages when sent.
 */
package com.fenletra.savings.goaltracker.ui.creation.utils

object EmergencyFundAnalyticTags {
    /**
     * Used in EmergencyFundAnalytics for the details page view and the top-up interaction; the
     * other records there use SECTION_EMERGENCY_FUND.
     */
    const val SECTION_CARDS_ACCOUNTS = "cards-account"
    const val SECTION_EMERGENCY_FUND = "savings"

    const val PAGE_EMERGENCY_FUND = "emergency-fund-details"
    const val PAGE_SELECT_AMOUNT = "emergency-fund-onboarding-select-amount"
    const val PAGE_AMOUNT_TO_SAVE_ANOTHER = "emergency-fund-onboarding-another-amount"
    const val PAGE_NICKNAME = "emergency-fund-onboarding-rename-account"
    const val PAGE_CONFIRM_FUND = "emergency-fund-onboarding-confirm-goal"
    const val PAGE_DONE_AUTOMATED = "emergency-fund-onboarding-with-automation"
    const val PAGE_DONE_MANUAL = "emergency-fund-onboarding-no-automation"

    const val PAGE_START_AUTOMATION = "emergency-fund-schedule-payment-type"
    const val PAGE_SELECT_ACCOUNT = "emergency-fund-schedule-payment-account"
    const val PAGE_FREQUENCY = "emergency-fund-schedule-payment-frequency"
    const val PAGE_SELECT_PAY_DATE = "emergency-fund-schedule-payment-payday"
    const val PAGE_PAYDAY_WARNING = "emergency-fund-schedule-payment-start-date"
    const val PAGE_SELECT_DAY = "emergency-fund-schedule-payment-another"
    const val PAGE_CONFIRM_TRANSFER = "emergency-fund-schedule-payment-summary"
    const val PAGE_TRANSFER_WARNING = "emergency-fund-transfer-warning"

    const val PAGE_RECEIPT = "receipt"
    const val PAGE_CONFIRM_DELETE = "emergency-fund-settings-confirm-delete"
    const val PAGE_DELETE_REASON = "emergency-fund-settings-delete-reasons"

    const val ACTION_TOP_UP = "top-up"
    /**
     * Sent as interaction values on PAGE_SELECT_AMOUNT by trackActionAmountA, B and C
     * respectively.
     */
    const val ACTION_SAVE_TEN = "a"
    const val ACTION_SAVE_FIFTEEN = "b"
    const val ACTION_SAVE_TWENTY = "c"
    const val ACTION_SAVE_ANOTHER = "another"
    const val ACTION_NEXT = "next"
    const val ACTION_SAVE_FUND = "confirm-goal"
    const val ACTION_OK = "ok"
    const val ACTION_DATE_ALREADY = "payments-setup"
    const val ACTION_DATE_PAY_DAY = "pay-day"
    const val ACTION_DATE_ANOTHER_DATE = "another-date"
    const val ACTION_DATE_MANUAL = "manual"
    const val ACTION_FREQUENCY_WEEKLY = "weekly"
    const val ACTION_FREQUENCY_FORTNIGHTLY = "fortnightly"
    const val ACTION_FREQUENCY_MONTHLY = "monthly"
    const val ACTION_DELETE_FUND = "delete-goal"
    const val ACTION_DELETE_REASON_TOO_HIGH = "too-high"
    const val ACTION_DELETE_REASON_NOT_EXPECTED = "not-expected"
    const val ACTION_DELETE_REASON_IRRELEVANT = "irrelevant"
    const val ACTION_DELETE_REASON_OTHER = "other"

    const val MILESTONE_COMPLETE_EMERGENCY_FUND = "complete-selfservice"
    /**
     * Attached to every plain page view; completion interactions carry one of the three ids below
     * together with the milestone instead.
     */
    const val PRODUCT_ID_EMERGENCY_FUND = "FE033"
    const val PRODUCT_ID_EMERGENCY_FUND_CREATED = "SS1019"
    const val PRODUCT_ID_EMERGENCY_FUND_AUTOMATION_DONE = "SS1020"
    const val PRODUCT_ID_EMERGENCY_FUND_DELETED = "SS1021"
}
