/*
 * Pairs a title with its tooltip text as one immutable value.
 */
package com.fenletra.netbank.ui.commsec.model

data class TooltipItem(
    val title: String,
    val tooltip: String
)
