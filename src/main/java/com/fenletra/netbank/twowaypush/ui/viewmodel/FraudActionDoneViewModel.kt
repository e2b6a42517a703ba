/*
 * Holds state for the fraud-action-done screen, starting at Loading; onUiEvent's else branch
 * swallows every event, so nothing in this class changes the state.
 */
package com.fenletra.netbank.twowaypush.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.twowaypush.ui.view.contract.FraudActionDoneContract

class FraudActionDoneViewModel : BaseStateViewModel<
    FraudActionDoneContract.FraudActionDoneScreenState,
    FraudActionDoneContract.FraudActionDoneUiEvent
    >(
    initialState = FraudActionDoneContract.FraudActionDoneScreenState.Loading
) {
    override fun onUiEvent(uiEvent: FraudActionDoneContract.FraudActionDoneUiEvent) {
        when (uiEvent) {
            else -> Unit
        }
    }
}
