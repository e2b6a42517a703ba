/*
 * Holds state for the call-from-overseas screen, starting at Loading; onUiEvent turns every event
 * into a no-op, so nothing in this class moves the state off Loading.
 */
package com.fenletra.netbank.twowaypush.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.twowaypush.ui.view.contract.CallFromOverseasContract

class CallFromOverseasViewModel : BaseStateViewModel<
    CallFromOverseasContract.CallFromOverseasScreenState,
    CallFromOverseasContract.CallFromOverseasUiEvent
    >(
    initialState = CallFromOverseasContract.CallFromOverseasScreenState.Loading
) {
    override fun onUiEvent(uiEvent: CallFromOverseasContract.CallFromOverseasUiEvent) {
        when (uiEvent) {
            else -> Unit
        }
    }
}
