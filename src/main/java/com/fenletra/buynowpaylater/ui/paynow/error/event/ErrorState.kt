/*
 * View state for the error screen, with Loading as its only value.
 */
package com.fenletra.buynowpaylater.ui.paynow.error.event

import com.fenletra.core.viewmodel.ViewState

sealed class ErrorState : ViewState {

    object Loading : ErrorState()

}
