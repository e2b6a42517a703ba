/*
 * Receives the opt-out dialog's choice: confirm opts out, cancel keeps offers.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common

interface OptOutConfirmationListener {
    fun onOptOutConfirmAction()
    fun onOptOutCancelAction()
}
