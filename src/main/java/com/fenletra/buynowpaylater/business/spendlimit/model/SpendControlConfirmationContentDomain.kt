/*
 * Groups five strings for a success message, with separate text for the spend limit, the spend
 * cap, and the cap being switched off.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

data class SpendControlConfirmationContentDomain(
    val successHeader: String,
    val successSpendLimitDescription: String,
    val successSpendCapDescription: String,
    val doneButtonText: String,
    val successSpendCapSwitchedOff: String,
)
