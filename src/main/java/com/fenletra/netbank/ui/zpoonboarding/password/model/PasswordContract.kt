package com.fenletra.netbank.ui.zpoonboarding.password.model

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.PasswordStrength
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface PasswordContract {

    /**
     * Represents the UI state for the Password screen
     *
     * @property content displays dynamic page content
     * @property isLoading (boolean) indicates loading state
     * @property error holds various types of error
     * @property isPasswordError (boolean) indicates whether there is a password error
     * @property operationState current state of the View
     * @property passwordStrength strength of the entered password
     * @property loginError contains ZpoLoginError data
     */
    @Stable
    data class PasswordViewState(
        val content: ZPOPageContent? = null,
        val error: ZpoError? = null,
        val isPasswordError: Boolean = false,
        val loginError: ZpoLoginError? = null,
        val isLoading: Boolean = false,
        val operationState: OperationState = OperationState.Idle,
        val passwordStrength: PasswordStrength? = null,
    ) : ViewState

    /**
     * Handles events triggered by the user
     */
    @Stable
    sealed interface PasswordUiEvent : BaseUiEvent {
        /**
         * A plain class rather than a data class, so two events with the same password are never
         * equal and toString does not print the password.
         */
        class OnNextClicked(val password: String) : PasswordUiEvent
        /**
         * Sent after navigation is handled so the state goes back to Idle and the same navigation
         * is not triggered again.
         */
        data object ResetToIdleState : PasswordUiEvent
        /**
         * Carries the tag to report, so the screen decides which tag a click is tracked under.
         */
        data class TrackNextClick(val analyticsTag: String) : PasswordUiEvent
        data object ResetPasswordError : PasswordUiEvent
    }

    /**
     * Represents different operational states of the view
     */
    @Stable
    sealed interface OperationState {
        data object Idle : OperationState
        /**
         * Carries the clientId the next screen needs.
         */
        data class NavigateToNextScreen(
            val clientId: String,
        ) : OperationState
    }
}
