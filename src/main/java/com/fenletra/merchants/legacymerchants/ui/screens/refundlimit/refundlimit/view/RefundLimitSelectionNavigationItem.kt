/*
 * An immutable group of five string fields. Being a data class gives it value equality and copy.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

data class RefundLimitSelectionNavigationItem(
    val currentLimit: String,
    val terminalId: String,
    val accountNumber: String,
    val terminalName: String,
    val salesProductCode: String,
)
