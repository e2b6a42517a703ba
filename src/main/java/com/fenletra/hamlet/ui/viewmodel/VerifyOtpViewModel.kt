/*
 * Backs the OTP verification screen, whose view state starts at Loading and is never updated by
 * this class. VerifyClicked, ResendOtpClicked and TrackBackButtonClick are all accepted and
 * ignored.
 */
package com.fenletra.hamlet.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.hamlet.ui.contract.VerifyOtpUiEvent
import com.fenletra.hamlet.ui.contract.VerifyOtpViewState
import javax.inject.Inject

class VerifyOtpViewModel @Inject constructor() : BaseStateViewModel<VerifyOtpViewState, BaseUiEvent>(
    initialState = VerifyOtpViewState.Loading
) {

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The unchecked cast throws ClassCastException for any event that is not a
        // VerifyOtpUiEvent.
        onUiEvent(uiEvent as VerifyOtpUiEvent)
    }

    // Case: Verify otp screen events
    fun onUiEvent(uiEvent: VerifyOtpUiEvent) {
        when (uiEvent) {
            is VerifyOtpUiEvent.VerifyClicked,
            is VerifyOtpUiEvent.ResendOtpClicked,
            is VerifyOtpUiEvent.TrackBackButtonClick -> {
                // No action taken for these events
            }
        }
    }
}
