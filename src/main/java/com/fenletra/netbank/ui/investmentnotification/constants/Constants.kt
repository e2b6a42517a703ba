/*
 * Holds the shared string values and analytics keys for the investment-notification feature. These
 * are parameter names, status and frequency values, and interaction names. They also include the
 * section, page and product id sent with analytics events, and ContextDataKey instances for extra
 * event detail. The analytics classes read their section, page and product id from here, so a
 * change here changes what their events report.
 */
package com.fenletra.netbank.ui.investmentnotification.constants

import com.fenletra.netbank.analytics.ContextDataKey

object Constants {

    const val SECURITY_THEME = "securityTheme"
    const val PARAMETER_SCHEDULE_FREQUENCY = "scheduleFrequency"
    const val PARAMETER_BUY_SELL = "buySell"
    const val PARAMETER_MESSAGE_TYPE = "messageType"
    const val PARAMETER_DEBIT_DEPOSIT = "debitDeposit"
    const val PARAMETER_BOUGHT_SOLD = "boughtSold"
    const val PARAMETER_LEARN_MORE_PAGE_NAME = "learnMorePageName"
    const val INSTRUCTION_ID = "instructionId"
    const val NEXT_TRADE_DATE = "nextTradeDate"
    const val TRADING_ACCOUNT_ID = "tradingAccountId"
    /**
     * These three values are PascalCase, unlike the camelCase key names above.
     */
    const val PRE_SETTLEMENT = "PreSettlement"
    const val TRADE_COMPLETED = "TradeCompleted"
    const val AFTER_MARKET_TRADE_FAILS = "AfterMarketTradeFails"
    const val INTERACTION_NOTIFICATION_DETAILS_PRIMARY_CTA_BUTTON_ACTION = "primary-cta"
    const val INTERACTION_NOTIFICATION_DETAILS_SECONDARY_CTA_BUTTON_ACTION = "secondary-cta"
    const val INTERACTION_NOTIFICATION_DETAILS_CLOSE_BUTTON_ACTION = "close"
    // Date patterns
    const val DATE_FORMAT = "d MMM yyyy"
    const val MONTHLY = "Monthly"
    const val FORTNIGHTLY = "Fortnightly"

    /**
     * Same value as ADDITIONAL_CONTEXT_DATA_MORE_INFO_LINKS; the two names separate its use as an
     * interaction name from its use as context data.
     */
    const val INTERACTION_MORE_INFO_LINKS = "more-info-links"
    const val ADDITIONAL_CONTEXT_DATA_MORE_INFO_LINKS = "more-info-links"
    const val EMPTY = ""
    const val HYPHEN = "-"
    /**
     * Equal to LEARN_MORE_SECTION and to the literal in InvestingNotificationAnalytics; editing
     * only one would split these events across sections.
     */
    const val NOTIFICATION_DETAILS_SECTION = "investing-notifications"
    const val NOTIFICATION_DETAILS_PAGE = "notification-details"
    const val PRODUCT_ID = ";FE116"

    const val LEARN_MORE_SECTION = "investing-notifications"
    const val LEARN_MORE_PAGE = "learn-more"
    const val NOTIFICATION_FEED_DEEPLINK_PARAMETERS = "feedDeeplinkParams"

    // Context Data Key
    val CONTEXT_DATA_KEY_PAGE_DETAIL = ContextDataKey(
        key = "pagedetail"
    )

    val CONTEXT_DATA_KEY_BUTTON_DETAIL = ContextDataKey(
        key = "buttondetail"
    )

    val CONTEXT_DATA_KEY_ERROR_MESSAGE = ContextDataKey(
        key = "errormessage"
    )

    val CONTEXT_DATA_KEY_ERROR_TYPE = ContextDataKey(
        key = "errortype"
    )

    val CONTEXT_DATA_KEY_ERROR_MILESTONE = ContextDataKey(
        key = "milestone"
    )
    const val ERROR = "error"
    const val BACK_BUTTON_ACTION = "back"
    const val VALUE_LY = "ly"
    const val RATES_AND_FEES_LINK = "https://www.brokerage.example/support/rates-and-fees.html"
}
