/*
 * Holds two nullable labels for the spend cap action sheet.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model

data class SpendCapActionSheetContent(
    val spendCapActionSheetLabel: String?,
    val switchOffSpendCap: String?,
)
