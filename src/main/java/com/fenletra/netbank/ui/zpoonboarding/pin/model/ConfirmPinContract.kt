/*
 * Defines the state and events passed between the confirm PIN screen and its view model. The view
 * state holds page content, loading and error flags, and an operation state that starts at Idle.
 * Events submit the entered PIN, reset the operation state or error, or ask for analytics
 * tracking.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ConfirmPinContract {

    data class ConfirmPinViewState(
        val content: ZPOPageContent? = null,
        val isLoading: Boolean = false,
        val isLottieAnimationLoading: Boolean = false,
        val isGenericError: Boolean = false,
        val operationState: OperationState = OperationState.Idle
    ) : ViewState

    sealed interface OperationState {
        data object Idle : OperationState
        data object NavigateToNextScreen : OperationState

        /**
         * shouldTryAgain defaults to false, so a dialog created without it has the flag off.
         */
        data class ErrorDialog(
            val messageResId: Int,
            val shouldTryAgain: Boolean = false
        ) : OperationState
    }

    sealed interface ConfirmPinUiEvent : BaseUiEvent {

        data class OnNextClicked(val pin: String) : ConfirmPinUiEvent

        data object ResetToIdleState : ConfirmPinUiEvent
        data object ResetError : ConfirmPinUiEvent
        data object TrackBackClick : ConfirmPinUiEvent

        data class TrackInteraction(val analyticsTag: String) : ConfirmPinUiEvent
    }
}
