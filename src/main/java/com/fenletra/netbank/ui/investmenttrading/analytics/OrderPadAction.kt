/*
 * Names the taps on the order pad, each carrying the lowercase string that is reported. Some names
 * and strings differ: REGULAR_INVESTMENT_DATE goes out as "startdate".
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class OrderPadAction(val value: String) {
    NEXT("next"),
    REGULAR_INVESTMENT_TOGGLE("regular-investment"),
    REGULAR_INVESTMENT_FREQUENCY("frequency"),
    REGULAR_INVESTMENT_DATE("startdate"),
    VIEW_ORDERS("view-orders"),
    REGULAR_INVESTMENT_CONFIRM("regular-continue"),
    REGULAR_INVESTMENT_CANCEL("regular-cancel"),
    /**
     * Also used as the action string "when-to-start" in
     * DomesticTradingAnalytics.trackLinkInteractionWelcome.
     */
    WHEN_TO_START_INVESTING("when-to-start")
}
