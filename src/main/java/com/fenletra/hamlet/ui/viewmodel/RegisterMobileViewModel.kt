/*
 * Backs the register mobile screen, whose view state starts at Loading and is never updated by
 * this class. SaveNumber records its number in savedMobileNumber, which only this class can set.
 * ContinueClicked and TrackBackButtonClick change nothing.
 */
package com.fenletra.hamlet.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.hamlet.ui.contract.RegisterMobileUiEvent
import com.fenletra.hamlet.ui.contract.RegisterMobileViewState
import javax.inject.Inject

internal class RegisterMobileViewModel @Inject constructor() : BaseStateViewModel<RegisterMobileViewState, BaseUiEvent>(
    initialState = RegisterMobileViewState.Loading
) {

    internal var savedMobileNumber: String = ""
        private set

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The unchecked cast throws ClassCastException for any event that is not a
        // RegisterMobileUiEvent.
        onUiEvent(uiEvent as RegisterMobileUiEvent)
    }

    // Case: Register mobile screen events
    fun onUiEvent(uiEvent: RegisterMobileUiEvent) {
        when (uiEvent) {
            is RegisterMobileUiEvent.SaveNumber -> {
                savedMobileNumber = uiEvent.mobileNumber
            }

            is RegisterMobileUiEvent.ContinueClicked,
            is RegisterMobileUiEvent.TrackBackButtonClick -> {
                // No action taken for these events
            }
        }
    }
}
