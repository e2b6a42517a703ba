/*
 * One tooltip row: a header and the description shown beneath it.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.view

data class TooltipViewItem(
    val header: String,
    val description: String
)
