/*
 * Holds shared literals for the investing hub screens: layout numbers, a navigation key, metric
 * heading text, error keys and UI test tag strings. The values are plain compile-time constants,
 * so any code matching them against received or displayed text depends on the exact characters,
 * including case.
 */
package com.fenletra.investinghub.ui.constants

internal object Constants {
    const val MAX_LINES_APP_BAR: Int = 1
    /**
     * Stored as a whole number rather than a fraction between 0 and 1.
     */
    const val IS_CONTENT_SCROLLED_FRACTION: Int = 70
    /**
     * As an aspect ratio, 1.41f gives a height of about 100 for a width of 141.
     */
    const val CVP_ANIMATION_ASPECT_RATIO: Float = 1.41f

    const val DEFAULT_TAB_KEY = "defaultTab"

    /* Metric Headings */
    const val METRIC_INVESTMENT_CHOICES = "Investment choices"
    const val METRIC_MINIMUM_INVESTMENT = "Minimum investment"
    const val METRIC_EDI_ACCOUNT = "Everyday Investing account"
    /**
     * Capitalised differently from most headings here, and distinct from the monthly variant
     * below.
     */
    const val METRIC_ACCESS_FEE = "Access Fee"
    /**
     * This heading and the next differ by one word and are separate values.
     */
    const val METRIC_INVESTOR_EXPERIENCE = "Investor experience"
    const val METRIC_INVESTMENT_EXPERIENCE = "Investment experience"
    const val METRIC_MANAGEMENT_FEES_AND_COST = "Management fees and costs"
    const val METRIC_TRANSACTION_COST = "Transaction costs"
    const val METRIC_INVESTMENT_OPTIONS = "Investment options"
    const val METRIC_SETTLEMENT_PERIOD = "Settlement period"
    const val METRIC_TIME_TO_ACCESS_MONEY = "Time to access money"
    const val METRIC_MINIMUM_TRADE = "Minimum trade"
    const val METRIC_BROKERAGE_FEE = "Brokerage fee"
    const val METRIC_MONTHLY_ACCESS_FEE = "Monthly Access Fee"


    /* Error State Handling */
    @Suppress("UnusedPrivateProperty")
    const val GENERIC_ERROR_STATE_REQUEST_KEY = "GENERIC_ERROR_STATE_REQUEST_KEY"
    /**
     * The value repeats the constant's own name.
     */
    const val GENERIC_ERROR_OCCURRED = "GENERIC_ERROR_OCCURRED"

    /* Test Tags */
    const val IH_TT_TOTAL_VALUE = "TotalValue"
    const val IH_TT_ENTITY_NAME = "EntityName"
    const val IH_TT_ENTITY_TYPE = "EntityType"
    const val IH_TT_ACCOUNT_ITEM = "AccountItem"
    const val IH_TT_TOTAL_CHANGE = "TotalChange"
    const val IH_TT_TODAY_CHANGE = "TodayChange"
    const val IH_TT_MARKET_HIGHLIGHTS_ITEM = "MarketHighlightsItem"
    const val IH_TT_EXPLORE_ITEM = "ExploreItem"
    const val IH_TT_LEARN_ITEM_LIST = "LearnItemList"
    const val IH_TT_TOTAL_CHANGE_DIRECTION_ICON = "TotalChangeIcon"
    const val IH_TT_TODAY_CHANGE_DIRECTION_ICON = "TodayChangeIcon"
    const val IH_TT_TOTAL_VALUE_LABEL = "TotalValueLabel"
    const val IH_TT_TOTAL_CHANGE_LABEL = "TotalChangeLabel"
    const val IH_TT_TODAY_CHANGE_LABEL = "TodayChangeLabel"
    const val IH_TT_ADD_INDIVIDUAL_ACCOUNT_ICON = "AddIndividualAccountIcon"
    const val IH_TT_ADD_INDIVIDUAL_ACCOUNT_ACTION = "AddIndividualAccountAction"

    /**
     * Values from here on are lower camel case, unlike the capitalised tags above.
     */
    const val IH_TT_ONBOARDING_PAGER = "onboardingPager"
    const val IH_TT_ONBOARDING_STEP = "onboardingStep"
    const val IH_TT_ONBOARDING_DESCRIPTION = "onboardingDescription"
    const val IH_TT_ONBOARDING_TITLE = "onboardingTitle"
    const val IH_TT_ONBOARDING_PRIMARY = "onboardingPrimaryAction"
    const val IH_TT_ONBOARDING_SECONDARY = "onboardingSecondaryAction"

    const val IH_TT_PC_PAGER = "productComparisonPager"
    const val IH_TT_PC_ACTION_BUTTON = "productComparisonActionButton"

    const val IH_TT_CVP_TITLE = "cvpTitle"
    const val IH_TT_CVP_BODY = "cvpBody"
    const val IH_TT_CVP_CLOSE_BUTTON = "cvpCloseButton"
    const val IH_TT_CVP_ACTION_BUTTON = "cvpActionButton"

    const val IH_TT_SAE_TITLE = "settlementAccountTitle"
    const val IH_TT_SAE_SUB_TITLE = "settlementAccountSubTitle"
    const val IH_TT_SAE_BODY = "settlementAccountContentBody"
    const val IH_TT_SAE_CLOSE_BUTTON = "settlementAccountCloseButton"
    const val IH_TT_SAE_ACTION_BUTTON = "settlementAccountActionButton"

    const val IH_TT_KM_NAME = "keyMetricsName"
    const val IH_TT_KM_VALUE = "keyMetricsValue"
}
