/*
 * Holds one terminal's refund limits, its remaining allowance and its owning account details as
 * display values; amounts are strings and refund counts are integers.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit

data class MerchantsRefundLimitUiItem(
    val terminalId: String,
    val dailyRefundLimitAmount: String,
    val remainingRefundLimit: String,
    val dailyRefundLimitCount: Int,
    val remainingRefundCount: Int,
    val maxAmountPerRefund: String,
    val accountNumber: String,
    val terminalName: String,
    val salesProductCode: String
)
