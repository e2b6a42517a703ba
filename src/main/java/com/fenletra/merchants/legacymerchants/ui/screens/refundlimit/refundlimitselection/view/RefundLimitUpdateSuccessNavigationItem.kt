/*
 * Holds the terminal, refund limit, account and sales product code values as strings, for use
 * after a successful limit update.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

data class RefundLimitUpdateSuccessNavigationItem(
    val terminalId: String,
    val terminalName: String,
    val limitPerRefundAmount: String,
    val accountNumber: String,
    val salesProductCode: String,
)
