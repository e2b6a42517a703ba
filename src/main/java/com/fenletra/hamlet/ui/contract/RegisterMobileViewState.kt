/*
 * Defines a closed set of view states: Loading with no data, Success carrying the mobile number,
 * and Error carrying a message.
 */
package com.fenletra.hamlet.ui.contract

import com.fenletra.core.viewmodel.ViewState

sealed class RegisterMobileViewState : ViewState {
    data object Loading : RegisterMobileViewState()

    data class Success(
        val mobileNumber: String,
    ) : RegisterMobileViewState()

    data class Error(
        val errorMessage: String,
    ) : RegisterMobileViewState()
}
