/*
 * Page names for the trading screens, each carrying the string reported as the page. Receipt
 * screens have one constant per state, so callers pick the matching constant for the state.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class Page(val value: String) {
    WELCOME("welcome"),
    ACCOUNT_SELECTOR("account-selector"),
    ORDER_PAD("order-pad"),
    REVIEW_ORDER("review"),
    RECEIPT("receipt"),
    RECEIPT_PARTIAL("receipt-partial"),
    RECEIPT_FULL("receipt-full"),
    RECEIPT_MARKET_OPEN("receipt-market-open"),
    RECEIPT_MARKET_CLOSED("receipt-market-closed"),
    /**
     * The name and the string differ: sending this page emits "things-to-know", as
     * trackLinkInteractionWelcome does.
     */
    WHEN_TO_START_INVESTING("things-to-know"),
    ORDER_SELECTION("order-type-selection"),
    STAFF_WARNING("spead")
}
