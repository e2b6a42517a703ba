/*
 * Holds the view state for the saved deposits screen; every field has a default, so the
 * no-argument constructor gives a starting state.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.PreStageDeposit

/**
 * Contains data that is displayed on the UI.
 */
data class SavedDepositUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val preStageDepositList: List<PreStageDeposit>? = null,
    val isMaxTransactionsLimitReached: Boolean = false,
    val showDialog: DialogType? = null,
) : ViewState {
    /**
     * Paired with the nullable `showDialog`, where null means no dialog; more dialog kinds can be
     * added as further subtypes.
     */
    sealed class DialogType {
        data object MaxTransactionsLimitDialog : DialogType()
    }
}
