/*
 * Defines the email-edit screen's contract: the states the screen can be in and the events it can
 * send. Entry and verification states carry the typed email, the code where one exists, and the
 * EditEmailContent. Most events carry the same fields, so handling an event never needs an earlier
 * state. UiState extends ViewState and UiEvent extends BaseUiEvent, which ties both to the shared
 * view-model types in core.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class EditEmailContract {

    /**
     * Because UiState is sealed, a `when` over it can cover every case, and adding a subclass
     * makes such exhaustive `when` expressions fail to compile until the new case is handled.
     */
    sealed class UiState : ViewState {
        data object Loading : UiState()
        /**
         * showAPICallErrorError defaults to false, so a ValidEmail built from only email and
         * content shows no API error.
         */
        data class ValidEmail(
            val email: String,
            val showAPICallErrorError: Boolean = false,
            val content: EditEmailContent
        ) : UiState()

        data class InvalidEmail(
            val email: String,
            val content: EditEmailContent
        ) : UiState()

        /**
         * showDialog is nullable with a default of false, so null must be handled separately from
         * false. content is a var but still counts in equals and copy.
         */
        data class VerificationCode(
            val email: String,
            val code: String,
            var content: EditEmailContent,
            val showDialog: Boolean? = false
        ) : UiState()

        data class VerificationCodeInvalid(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiState()

        data class ChallengeEmailFailed(
            val email: String,
            val showAPICallErrorError: Boolean = false,
            val content: EditEmailContent
        ) : UiState()

        /**
         * Pending and successful saves carry only ManageCardsOutcomeContent, with no email or
         * code.
         */
        data class SaveEmailPending(var content: ManageCardsOutcomeContent) : UiState()
        data class SaveEmailSuccessful(var content: ManageCardsOutcomeContent) : UiState()
        data class SaveEmailFailed(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiState()

        /**
         * Has the same fields as SaveEmailFailed, so only the type tells the two apart.
         */
        data class SaveEmailFailedBadEmail(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiState()
    }

    sealed interface UiEvent : BaseUiEvent {
        data class BackToEmailEntry(val email: String, val content: EditEmailContent) : UiEvent
        data class ValidateEmailEntryRequested(val email: String, val content: EditEmailContent) : UiEvent
        data class ValidateCodeEntryRequested(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiEvent

        data class NewCodeRequested(
            val email: String,
            val content: EditEmailContent,
            val isFirstRequest: Boolean
        ) : UiEvent

        data class SaveEmailErrorDialogDismissed(
            val email: String,
            val content: EditEmailContent
        ) : UiEvent

        data class VerifyCodeErrorDialogDismissed(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiEvent

        /**
         * These four events carry no data, and each is a single shared instance.
         */
        data object OKOnUpdateSuccess : UiEvent
        data object OKOnUpdatePending : UiEvent
        data object CloseOnUpdateSuccess : UiEvent
        data object CloseOnUpdatePending : UiEvent
        data class TryInTenSecondsDialogDismissed(
            val email: String,
            val code: String,
            val content: EditEmailContent
        ) : UiEvent
    }

}
