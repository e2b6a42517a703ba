/*
 * Groups two display strings as one immutable value with data-class equality.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

data class SpendCapActionContent(
    val spendCapOptionInfoText: String,
    val spendCapSetInfoText: String
)
