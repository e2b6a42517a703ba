/*
 * Declares the closed set of events for the pre-stage deposit screen, so a `when` over them can be
 * checked for exhaustiveness by the compiler.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface PreStageDepositViewModelEvent : BaseUiEvent {
    data object PreStageDepositClicked : PreStageDepositViewModelEvent
    /**
     * Carries the limit flag with the event itself, so the handler gets it from the event.
     */
    data class NewDeposit(val isMaxTransactionsLimitReached: Boolean) : PreStageDepositViewModelEvent
    data object ToMyAccount : PreStageDepositViewModelEvent
    data object ToSomeoneElse : PreStageDepositViewModelEvent
    data object OnDismiss : PreStageDepositViewModelEvent
    data object OnCancelBottomSheet : PreStageDepositViewModelEvent
    data object GetPreStages : PreStageDepositViewModelEvent
}
