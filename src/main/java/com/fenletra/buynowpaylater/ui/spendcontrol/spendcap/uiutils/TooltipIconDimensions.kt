/*
 * Holds tooltip icon bounds, destructured in this order into a drawable's setBounds.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.uiutils

data class TooltipIconDimensions(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
