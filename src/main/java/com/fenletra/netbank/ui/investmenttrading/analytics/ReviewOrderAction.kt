/*
 * Names the taps on the review-order screen. Confirm and cancel each have a proceed and a dismiss
 * variant, told apart by the "-back" suffix, for example "confirm-trade" versus
 * "confirm-trade-back".
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class ReviewOrderAction(val value: String) {
    BUY("buy"),
    SELL("sell"),
    INVEST("invest"),
    WITHDRAW("withdraw"),
    CANCEL("cancel"),
    CONFIRM("confirm"),
    CONFIRM_TRADE_PROCEED("confirm-trade"),
    CONFIRM_TRADE_DISMISS("confirm-trade-back"),
    CANCEL_TRADE_PROCEED("cancel-trade"),
    CANCEL_TRADE_DISMISS("cancel-trade-back"),
    RATES_AND_FEES("rates-fees-link")
}
