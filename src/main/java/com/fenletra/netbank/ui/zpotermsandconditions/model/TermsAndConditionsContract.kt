package com.fenletra.netbank.ui.zpotermsandconditions.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsContent
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent

/**
 * Interface contract implementation for Terms and Conditions screen.
 */
interface TermsAndConditionsContract {

    /**
     * UI Events specific to the full Terms and Conditions screen.
     */
    sealed interface TermsAndConditionsFullUiEvent : BaseUiEvent {
        /**
         * An event emitted when the back button is clicked in the Terms and Conditions screen.
         */
        data object TrackBackClick : TermsAndConditionsFullUiEvent
    }

    /**
     * UI Events specific to the Terms and Conditions screen.
     */
    sealed interface TermsAndConditionsUiEvent : BaseUiEvent {

        /** An event emitted when the user clicks the accept button on the Terms and Conditions screen. */
        data object OnTncAcceptClick : TermsAndConditionsUiEvent

        /** An event emitted when the user clicks the decline button on the Terms and conditions screen. */
        data object OnTncDeclineClick : TermsAndConditionsUiEvent

        /**
         * An event emitted when the back button is clicked in the Terms and Conditions screen.
         */
        data object TrackBackButtonClick : TermsAndConditionsUiEvent

        /**
         * An event emitted when the Ok button is clicked in the Terms and Conditions screen.
         */
        data object TrackOkButtonClick : TermsAndConditionsUiEvent

        /**
         * An event emitted when the Quit button is clicked in the Terms and Conditions screen.
         */
        data object TrackQuitButtonClick : TermsAndConditionsUiEvent

        /** Tracks the interaction with the provided analytics tag. */
        data class TrackInteraction(val analyticsTag: String) : TermsAndConditionsUiEvent

        /** Reset state to clear events */
        data object ResetToIdleState : TermsAndConditionsUiEvent

    }

    /**
     * Operation State is used to let the UI know when an operation has been performed so that it can navigate to next
     * screen with no side effect.
     */
    sealed interface OperationState {
        /**
         *  Navigation event to the next screen.
         *        @param idpToken token of the request
         */
        data class NavigateToNextScreen(val idpToken: String) : OperationState

        /**
         * Default state with nothing to act on; the view state starts here and ResetToIdleState
         * exists to return to it once a navigation has been handled.
         */
        data object Idle : OperationState

    }

    /**
     * View state applicable for the full Terms and Conditions screen.
     */
    sealed interface TermsAndConditionsFullViewState : ViewState {
        /**
         * State when the Terms and Conditions content is successfully loaded and available for display.
         */
        data class Success(val content: TermsAndConditionsFullContent) : TermsAndConditionsFullViewState

        /**
         * State when an error has occurred while fetching or processing the Terms and Conditions content.
         * Indicates an error state within the loading process.
         */
        data object Error : TermsAndConditionsFullViewState

        /**
         * State when the Terms and Conditions content is being loaded.
         * Indicates that the application is actively fetching the Terms and Conditions.
         */
        data object Loading : TermsAndConditionsFullViewState
    }


    /**
     * Data representing the view state of the Terms and Conditions screen.
     *
     * @property content Terms and conditions content
     * @property isLoading Loading the T&C content
     * @property isLottieAnimationLoading Loading the Lottie animation
     */
    data class TermsAndConditionsViewState(
        val content: TermsAndConditionsContent? = null,
        val isLoading: Boolean = false,
        val isLottieAnimationLoading: Boolean = false,
        val error: ZpoError? = null,
        val operationState: OperationState = OperationState.Idle,
    ) : ViewState

    /**
     *  Error type to display the heading and message.
     */
    sealed class ZpoCifErrorType{
        /**
         * Error kinds are objects with no data, so each maps to one fixed heading and message on
         * the screen; which one applies is decided where ZpoError is built.
         */
        object VisitBranchError: ZpoCifErrorType()
        /**
         * Kept separate from VisitBranchError and ErrorGeneric so the screen can show its own
         * heading for it.
         */
        object UnsError: ZpoCifErrorType()
        /**
         * Default errorType for ZpoError, used whenever no more specific kind is given.
         */
        object ErrorGeneric: ZpoCifErrorType()

    }

    /**
     * Data representing the error state of the Terms and Conditions screen.
     *
     * @param message The error message to be displayed.
     */
    data class ZpoError(
        val message: String,
        val errorType: ZpoCifErrorType = ZpoCifErrorType.ErrorGeneric
    )
}
