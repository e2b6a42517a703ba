package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class RegisterMobileUiEvent : BaseUiEvent {
    /**
     * Sent as the number is typed, so the view model holds the latest text.
     */
    data class SaveNumber(val mobileNumber: String) : RegisterMobileUiEvent()
    data class ContinueClicked(val mobileNumber: String) : RegisterMobileUiEvent()
    data object TrackBackButtonClick : RegisterMobileUiEvent()
}
