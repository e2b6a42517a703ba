/*
 * Defines the PIN screen's states and events: the screen is loading, skipped or showing page
 * content, while a nested operation state carries outcomes such as navigating on with the entered
 * PIN, an error dialog or an animation.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * Contract for the PIN entry screen's view states, operation states and UI events.
 */
interface PinContract {

    interface PinViewState : ViewState {
        data object Loading : PinViewState
        data object SkipScreen : PinViewState

        /**
         * Because operationState defaults to Idle, page content can be shown before any operation
         * outcome is set.
         */
        data class Success(
            val content: ZPOPageContent,
            val operationState: OperationState = OperationState.Idle
        ) : PinViewState
    }

    sealed interface OperationState {
        data object Idle : OperationState
        /**
         * Carries the entered PIN to the next screen.
         */
        data class NavigateToNextScreen(val pin: String) : OperationState
        data class ErrorDialog(val messageResId: Int) : OperationState
        data object PlayAnimation : OperationState
    }

    sealed interface PinUiEvent : BaseUiEvent {
        data class TrackInteraction(val analyticsTag: String) : PinUiEvent
        data class OnNextClicked(val pin: String) : PinUiEvent
        data object ResetToIdleState : PinUiEvent
        data object OnShowAnimation : PinUiEvent
    }
}
