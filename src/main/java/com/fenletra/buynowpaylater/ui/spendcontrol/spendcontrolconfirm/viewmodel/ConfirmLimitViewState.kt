/*
 * Sealed states for the spend control confirmation screen: loading, failure, or success with an
 * optional updated value and optional confirmation arguments.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm.viewmodel

import com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.model.ChangeSpendLimitCapConfirmationArgs
import com.fenletra.core.viewmodel.ViewState

/**
 * View state for spend control confirmation.
 */
sealed class ConfirmLimitViewState : ViewState {

    /**
     * Both fields are nullable, so a success can carry neither of them.
     */
    data class Success(
        val updatedSpendControlValue: String?,
        val spendControlConfirmationModel: ChangeSpendLimitCapConfirmationArgs?
    ) : ConfirmLimitViewState()

    object Loading : ConfirmLimitViewState()

    object Failure : ConfirmLimitViewState()
}
