/*
 * Defines the user actions for the verification step, each carrying only what its handler needs:
 * number and code, number alone, or nothing.
 */
package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class VerifyOtpUiEvent : BaseUiEvent {
    data class VerifyClicked(val mobileNumber: String, val otp: String) : VerifyOtpUiEvent()
    data class ResendOtpClicked(val mobileNumber: String) : VerifyOtpUiEvent()
    data object TrackBackButtonClick : VerifyOtpUiEvent()
}
