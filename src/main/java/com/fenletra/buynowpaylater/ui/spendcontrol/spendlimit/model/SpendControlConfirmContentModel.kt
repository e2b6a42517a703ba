/*
 * Bundles five display strings, including a header and a button label, into one immutable value
 * with generated equality and copy.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendControlConfirmContentModel(
    val successHeader: String,
    val successSpendLimitDescription: String,
    val successSpendCapDescription: String,
    val doneButtonText: String,
    val successSpendCapSwitchedOff: String
)
