/*
 * Defines the same three view states for code verification: Loading, Success holding the mobile
 * number, and Error holding a message.
 */
package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.ViewState

sealed class VerifyOtpViewState : ViewState {
    data object Loading : VerifyOtpViewState()

    data class Success(
        val mobileNumber: String,
    ) : VerifyOtpViewState()

    data class Error(
        val errorMessage: String,
    ) : VerifyOtpViewState()
}
