/*
 * Buy, sell and recurring checks for pocket and share transactions, exposed to Java under a fixed
 * class name.
 */
@file:JvmName("TransactionDetailsKt")

package com.fenletra.netbank.business.commsec.dto

fun PocketTransactionDetails.isBuy(): Boolean {
    return this.orderType is PocketOrderType.BuyOrder
}

fun PocketTransactionDetails.isSell(): Boolean {
    return this.orderType is PocketOrderType.SellOrder
}

fun SharesTransactionDetails.isBuy(): Boolean {
    return this.buySell == BuySell.Buy
}

/**
 * Any side other than Buy counts as a sell, whereas the pocket check needs SellOrder.
 */
fun SharesTransactionDetails.isSell(): Boolean {
    return !this.isBuy()
}

fun PocketTransactionDetails.isRecurring(): Boolean {
    // Only buy orders with a schedule count, so sell orders are never recurring.
    return this.orderType is PocketOrderType.BuyOrder && this.orderType.schedule != null
}
