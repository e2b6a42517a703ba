/*
 * Names the taps on the order receipt; ORDER_HISTORY is reported as "orders", not as its name.
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class OrderReceiptAction(val value: String) {
    GOT_IT("got-it"),
    ORDER_HISTORY("orders"),
    VIEW_TRANSACTIONS("view-transactions")
}
