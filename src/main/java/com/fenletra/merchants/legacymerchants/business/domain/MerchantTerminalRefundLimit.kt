/*
 * Holds one terminal's daily refund caps, by amount and by count, with what remains of each.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantTerminalRefundLimit(
    val terminalId: String,
    val dailyRefundLimitAmount: Int,
    val remainingRefundLimit: Double,
    val dailyRefundLimitCount: Int,
    val remainingRefundCount: Int,
    val maxAmountPerRefund: Int
)
