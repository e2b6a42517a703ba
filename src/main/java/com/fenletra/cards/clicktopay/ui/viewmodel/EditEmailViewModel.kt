/*
 * Runs the screen for changing the email on a click-to-pay profile. It loads the current address
 * when created, checks the entered address, asks for a verification code to be sent to it, then
 * checks the code and submits it, turning each outcome into a UiState. The view model keeps no
 * email, code or content of its own. Each UI event carries them in, and the next state receives
 * them so the screen can show them again. Network steps run in viewModelScope and set Loading
 * before they call the use case.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.EditEmailContent
import com.fenletra.cards.clicktopay.business.usecases.EditClickToPayProfileUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.EditEmailContract
import com.fenletra.cards.clicktopay.ui.view.model.EditEmailRequestStatus
import com.fenletra.cards.clicktopay.ui.view.model.toUIObject
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.validation.UiValidation
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A code passes only if, after trimming, it has exactly this many characters and all are digits.
 * For example, " 123456 " passes, while "12345" and "12345a" fail.
 */
private const val VERIFICATION_CODE_LENGTH = 6

/**
 * Starts in Loading. It leaves that state only when fetchEmailAddress or a later event sets a new
 * state through updateViewState.
 */
internal class EditEmailViewModel @Inject constructor(
    private val editProfileUseCase: EditClickToPayProfileUseCase,
    private val analytics: ClickToPayAnalytics
) : BaseStateViewModel<EditEmailContract.UiState, EditEmailContract.UiEvent>(EditEmailContract.UiState.Loading) {

    /**
     * @return true if valid.
     */
    private fun isEmailValid(contact: String) =
        contact.trim().isNotEmpty() && UiValidation.isValidEmail(contact)

    /**
     * @return true if valid.
     */
    private fun isVerificationCodeValid(contact: String) =
        contact.trim().all { it in '0'..'9' } && contact.trim().length == VERIFICATION_CODE_LENGTH

    /**
     * Loads the stored address as soon as the view model is created, so the screen does not stay
     * in Loading.
     */
    init {
        fetchEmailAddress()
    }

    override fun onUiEvent(uiEvent: EditEmailContract.UiEvent) {
        when (uiEvent) {
            is EditEmailContract.UiEvent.ValidateEmailEntryRequested ->
                validateEmailAddress(uiEvent.email, uiEvent.content)
            // The Close and OK events on the pending and success screens leave the state unchanged
            // here.
            EditEmailContract.UiEvent.CloseOnUpdatePending -> {/* no-op */
            }
            EditEmailContract.UiEvent.CloseOnUpdateSuccess -> {/* no-op */
            }
            is EditEmailContract.UiEvent.SaveEmailErrorDialogDismissed ->
                doOnSaveEmailErrorDialogDismissed(uiEvent.email, uiEvent.content)
            is EditEmailContract.UiEvent.VerifyCodeErrorDialogDismissed ->
                doOnVerifyCodeErrorDialogDismissed(uiEvent.email, uiEvent.code, uiEvent.content)
            EditEmailContract.UiEvent.OKOnUpdatePending -> {/* no-op */
            }
            EditEmailContract.UiEvent.OKOnUpdateSuccess -> {/* no-op */
            }
            is EditEmailContract.UiEvent.BackToEmailEntry ->
                doOnBackToEmailEntry(uiEvent.email, uiEvent.content)
            is EditEmailContract.UiEvent.NewCodeRequested ->
                challengeEmailAddress(uiEvent.email, uiEvent.content, uiEvent.isFirstRequest)
            is EditEmailContract.UiEvent.ValidateCodeEntryRequested ->
                validateVerificationCode(uiEvent.code, uiEvent.email, uiEvent.content)
            is EditEmailContract.UiEvent.TryInTenSecondsDialogDismissed ->
                doOnOkOnTryInTenSecondsDialog(uiEvent.email, uiEvent.code, uiEvent.content)
        }
    }

    /**
     * Shows Loading, calls the use case, then maps the result. Success opens code entry with an
     * empty code. WaitBeforeNextApiCall opens the same screen with the dialog shown. Any other
     * result gives ChallengeEmailFailed. Email entry always passes isInitial as true, while
     * NewCodeRequested passes the flag from its event.
     */
    private fun challengeEmailAddress(
        email: String,
        content: EditEmailContent,
        isInitial: Boolean
    ) {
        viewModelScope.launch {
            updateViewState {
                EditEmailContract.UiState.Loading
            }

            val result = editProfileUseCase.challengeEmailAddress(email, isInitial)

            updateViewState {
                when (result) {
                    ClickToPayResult.Success ->
                        EditEmailContract.UiState.VerificationCode(content = content, email = email, code = "")
                    // The dialog stays until TryInTenSecondsDialogDismissed, which rebuilds
                    // VerificationCode without it.
                    ClickToPayResult.WaitBeforeNextApiCall ->
                        EditEmailContract.UiState.VerificationCode(
                            content = content,
                            email = email,
                            code = "",
                            showDialog = true
                        )
                    else ->
                        EditEmailContract.UiState.ChallengeEmailFailed(
                            content = content,
                            email = email,
                            showAPICallErrorError = true
                        )
                }
            }
        }
    }

    /**
     * Returns to email entry and keeps the address the user typed.
     */
    private fun doOnBackToEmailEntry(email: String, content: EditEmailContent) {
        updateViewState {
            EditEmailContract.UiState.ValidEmail(
                content = content,
                email = email
            )
        }
    }

    /**
     * Rebuilds code entry with the code the user had typed and without showDialog, which closes
     * the wait dialog.
     */
    private fun doOnOkOnTryInTenSecondsDialog(
        email: String,
        code: String,
        content: EditEmailContent
    ) {
        updateViewState {
            EditEmailContract.UiState.VerificationCode(
                content = content,
                email = email,
                code = code
            )
        }
    }

    /**
     * After a failed save, sends the user back to email entry rather than code entry.
     */
    private fun doOnSaveEmailErrorDialogDismissed(email: String, content: EditEmailContent) {
        updateViewState {
            EditEmailContract.UiState.ValidEmail(
                content = content,
                email = email
            )
        }
    }

    /**
     * Stays on code entry and keeps the rejected code, so the user can edit it.
     */
    private fun doOnVerifyCodeErrorDialogDismissed(
        email: String,
        code: String,
        content: EditEmailContent
    ) {
        updateViewState {
            EditEmailContract.UiState.VerificationCode(
                content = content,
                email = email,
                code = code
            )
        }
    }

    /**
     * Runs once, from init. If the stored email is null, the state gets an empty string, so the
     * field starts blank. Both branches build ValidEmail with the fetched content.
     */
    private fun fetchEmailAddress() {
        viewModelScope.launch {
            val viewData = editProfileUseCase.getEditEmailViewData()
            viewData.email?.let { email ->
                updateViewState {
                    EditEmailContract.UiState.ValidEmail(content = viewData.content, email = email)
                }
            } ?: updateViewState {
                EditEmailContract.UiState.ValidEmail(content = viewData.content, email = "")
            }
            // The page is tracked only after the state is set, in both the null and non-null
            // cases.
            analytics.trackPage("edit-email")
        }
    }

    //region Validation methods
    private fun validateEmailAddress(
        email: String,
        content: EditEmailContent
    ) {
        // Tracked before validation, so every OK press is counted, including presses with an
        // invalid address.
        analytics.trackInteraction("edit-email", "ok")
        if (isEmailValid(email)) {
            // A valid address goes straight to the challenge request. No state is set before
            // challengeEmailAddress sets Loading.
            challengeEmailAddress(email, content, true)
        } else {
            updateViewState {
                EditEmailContract.UiState.InvalidEmail(email, content)
            }
        }
    }

    /**
     * A malformed code is rejected here without a network call. It gets the same
     * VerificationCodeInvalid state the server's InvalidCode result produces.
     */
    private fun validateVerificationCode(
        code: String,
        email: String,
        content: EditEmailContent
    ) {
        // Only the format check uses the trimmed code. verifyCode receives the code exactly as
        // entered.
        if (isVerificationCodeValid(code)) {
            verifyCode(email, code, content)
        } else {
            updateViewState {
                EditEmailContract.UiState.VerificationCodeInvalid(
                    content = content,
                    email = email,
                    code = code
                )
            }
        }
    }
    //endregion

    //region Network methods
    private fun verifyCode(email: String, code: String, content: EditEmailContent) {
        viewModelScope.launch {
            updateViewState {
                EditEmailContract.UiState.Loading
            }
            val result = editProfileUseCase.updateEmailAddress(email, code)
            // Success and Pending move to screens built from content.editSuccess or
            // content.editPending and drop the email and code. Every failure state keeps the email
            // and code so the user can retry. Error and Delayed both end in SaveEmailFailed.
            when (result.toUIObject()) {
                EditEmailRequestStatus.Success ->
                    updateViewState {
                        EditEmailContract.UiState.SaveEmailSuccessful(
                            content = content.editSuccess
                        )
                    }
                EditEmailRequestStatus.Pending ->
                    updateViewState {
                        EditEmailContract.UiState.SaveEmailPending(
                            content = content.editPending
                        )
                    }
                EditEmailRequestStatus.InvalidEmail ->
                    updateViewState {
                        // A rejected address leads to SaveEmailFailedBadEmail. Dismissing its
                        // dialog sends the user back to email entry.
                        EditEmailContract.UiState.SaveEmailFailedBadEmail(
                            content = content,
                            email = email,
                            code = code
                        )
                    }
                EditEmailRequestStatus.InvalidCode ->
                    updateViewState {
                        EditEmailContract.UiState.VerificationCodeInvalid(
                            content = content,
                            email = email,
                            code = code
                        )
                    }
                EditEmailRequestStatus.Error,
                EditEmailRequestStatus.Delayed ->
                    updateViewState {
                        EditEmailContract.UiState.SaveEmailFailed(
                            content = content,
                            email = email,
                            code = code
                        )
                    }
            }
        }
    }
    //endregion
}
