/*
 * Pairs an info text with its tooltip button label.
 */
package com.fenletra.netbank.business.commsec.dto

data class TooltipData(
    val info: String,
    val tooltipButton: String
)
