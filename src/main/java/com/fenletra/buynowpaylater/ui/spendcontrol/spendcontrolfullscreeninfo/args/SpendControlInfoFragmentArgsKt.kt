/*
 * Builds argument values with every text null, for when no content is supplied.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.args

fun defaultSpendControlInfoFragmentArgs(): SpendControlInfoFragmentArgs =
    SpendControlInfoFragmentArgs(
        heading = null,
        body = null,
        primaryText = null
    )
