/*
 * Holds state for the call-later screen, starting at Loading; onUiEvent ignores every event, so
 * nothing in this class changes that state.
 */
package com.fenletra.netbank.twowaypush.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.twowaypush.ui.view.contract.CallLaterContract

class CallLaterViewModel : BaseStateViewModel<
    CallLaterContract.CallLaterScreenState,
    CallLaterContract.CallLaterUiEvent
    >(
    initialState = CallLaterContract.CallLaterScreenState.Loading
) {
    override fun onUiEvent(uiEvent: CallLaterContract.CallLaterUiEvent) {
        when (uiEvent) {
            else -> Unit
        }
    }
}
