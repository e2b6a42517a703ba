/*
 * Declares one internal callback for showing a confirmation dialog.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit

internal interface SpendLimitBehaviour {

    fun showConfirmationDialog()
}
