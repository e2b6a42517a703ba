/*
 * Names the taps on the order-type selection screen; trackInteractionOrderSelection sends the
 * value string, so LIMIT goes out as "limit".
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class OrderAction(val value: String) {
    ORDER_SELECTION_MARKET("market"),
    ORDER_SELECTION_LIMIT("limit"),
    ORDER_SELECTION_LEARN_MORE("learn-more")
}
