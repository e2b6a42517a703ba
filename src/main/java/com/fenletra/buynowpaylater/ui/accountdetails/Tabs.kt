/*
 * Lists the three tabs of the account details screen: repayments, transactions and purchases, in
 * that order.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

internal enum class Tabs {
    REPAYMENTS,
    TRANSACTIONS,
    PURCHASES
}
