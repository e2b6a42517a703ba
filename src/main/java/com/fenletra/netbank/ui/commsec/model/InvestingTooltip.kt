/*
 * Holds three text values of a tooltip for one page.
 */
package com.fenletra.netbank.ui.commsec.model

data class InvestingTooltip(
    val pageName: String,
    val tooltipInfo: String,
    val actionButtonText: String
)
