/*
 * Loads, validates and saves the customer's email address and exposes the results as one immutable
 * UI state that is replaced through copies. UI events drive all work: a refresh or step-up loads
 * the emails, and a confirm validates the typed address and then submits it. Each network call
 * runs in its own viewModelScope coroutine that shares one exception handler. Failures are routed
 * through showError, which picks between a submit error, a connection error and a generic error
 * state. Every displayed page and error is also reported to analytics.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.ContactDetailsOtherEmailContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class EmailAddressViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<EmailAddressUiState, EmailAddressUiEvent>(EmailAddressUiState()) {

    // An uncaught failure while submitting shows the submit error, otherwise the full-screen error.
    private val getExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showError(isSubmitError = viewState.value.isFullScreenLoading)
    }

    init {
        // The biometric flag is read once, when the view model is created; nothing is loaded until
        // a refresh or step-up event arrives.
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    override fun onUiEvent(uiEvent: EmailAddressUiEvent) {
        when (uiEvent) {
            is EmailAddressUiEvent.ValidationErrorDismiss -> updateViewState { it.copy(validationError = null) }
            is EmailAddressUiEvent.SteppedUp -> updateData()
            is EmailAddressUiEvent.RefreshClick -> updateData()
            is EmailAddressUiEvent.SubmitErrorDismiss -> updateViewState { it.copy(showSubmitError = false) }
            is EmailAddressUiEvent.ConfirmClick -> updateEmail(uiEvent.email)
            is EmailAddressUiEvent.AnalyticsInteractionClick ->
                analyticsInteraction(uiEvent.interaction, uiEvent.isSuccessState)
        }
    }

    /**
     * The flag picks which page the interaction is attributed to: the confirmation page after a
     * successful save, otherwise the email page.
     */
    private fun analyticsInteraction(interaction: ContactDetailsAnalyticsInteraction, isSuccessState: Boolean) =
        if (isSuccessState) analytics.trackInteraction(ContactDetailsAnalyticsPage.EMAIL_UPDATED, interaction)
        else analytics.trackInteraction(ContactDetailsAnalyticsPage.EMAIL, interaction)

    private fun loadCommsecMessages() {
        viewModelScope.launch(getExceptionHandler) {
            val result = contactDetailsModel.getCommsecMessages()
            if (result.isSuccessful) {
                // A failed result is ignored here, so the screen keeps working without the
                // message; an exception still goes through the shared handler.
                updateViewState { it.copy(commsecMessage = result.data?.email) }
            }
        }
    }

    private fun loadEmail() {
        viewModelScope.launch(getExceptionHandler) {
            val result = contactDetailsModel.getCustomerEmails()
            if (result.isSuccessful && result.data != null) {
                if (result.data!!.hasCommSecProducts == true) {
                    // This starts a separate coroutine, so the message may arrive before or after
                    // the loaded state below is applied.
                    loadCommsecMessages()
                }

                updateViewState {
                    it.copy(
                        displayState = EmailAddressDisplayState.LoadedState,
                        email = result.data?.emails?.firstOrNull(),
                        hasCommSecProducts = result.data?.hasCommSecProducts == true
                    )
                }
                analytics.trackPage(ContactDetailsAnalyticsPage.EMAIL)
            } else {
                // The result is passed on so that a connection failure can be told apart from
                // other errors.
                showError(result = result)
            }
        }
    }

    private fun saveEmail(email: ContactDetailsOtherEmailContent) {
        viewModelScope.launch(getExceptionHandler) {
            // Validation runs before the loading flag is set, so invalid input never shows the
            // loader and never reaches the model.
            if (!validateEmail(email.emailAddress.orEmpty())) return@launch
            updateViewState { it.copy(isFullScreenLoading = true) }
            val result = contactDetailsModel.updateEmailAddress(
                email.preferred,
                email.id,
                email.startAt,
                email.emailAddress.orEmpty()
            )

            if (result.isSuccessful) {
                updateViewState {
                    it.copy(
                        displayState = EmailAddressDisplayState.SuccessState,
                        email = email,
                        isFullScreenLoading = false
                    )
                }
                analytics.trackPage(ContactDetailsAnalyticsPage.EMAIL_UPDATED)
            } else {
                // Setting the submit error also clears the full-screen loader that was set above.
                showError(isSubmitError = true)
            }
        }
    }

    private fun showError(isSubmitError: Boolean = false, result: Result<out Any?, ReasonStatus>? = null) {
        if (isSubmitError) {
            analytics.trackError(ContactDetailsAnalyticsErrorPage.EMAIL_UPDATED_ERROR)
            updateViewState {
                it.copy(
                    displayState = EmailAddressDisplayState.LoadedState,
                    showSubmitError = true,
                    isFullScreenLoading = false
                )
            }
        } else {
            // For example, a result whose error code is "CONNECTION_ERROR" shows the connection
            // error screen, while a null result from the exception handler falls back to the
            // generic error state.
            val errorState = if (result?.reason?.errorData?.code == "CONNECTION_ERROR")
                EmailAddressDisplayState.ConnectionErrorState
            else EmailAddressDisplayState.ErrorState

            analytics.trackError(ContactDetailsAnalyticsErrorPage.EMAIL_ERROR)
            updateViewState { it.copy(displayState = errorState, isFullScreenLoading = false) }
        }
    }

    private fun updateData() {
        // The loading state is applied synchronously, before the coroutine in loadEmail starts.
        updateViewState { it.copy(displayState = EmailAddressDisplayState.LoadingState) }
        loadEmail()
    }

    private fun updateEmail(email: String?) {
        // The id, preferred flag, start date and type are carried over from the last loaded email,
        // so the update targets that record; if none was loaded, all of them are null.
        val existingEmail = viewState.value.email

        saveEmail(
            ContactDetailsOtherEmailContent(
                emailAddress = email,
                preferred = existingEmail?.preferred,
                startAt = existingEmail?.startAt,
                type = existingEmail?.type,
                id = existingEmail?.id
            )
        )
    }

    // Besides the model's pattern, rejects addresses starting with a dot or with a dot right before the @.
    private fun validateEmail(email: String): Boolean {
        val matchedEmail = contactDetailsModel.matchEmail(email)
        val isEmail = matchedEmail && email[0] != '.' && !email.contains(".@")

        val error = when {
            // An empty address is reported as EMPTY rather than INVALID because this branch is
            // checked first.
            email.isEmpty() -> EmailAddressValidationError.EMPTY
            !isEmail -> EmailAddressValidationError.INVALID
            else -> null
        }

        // A valid address also clears any earlier validation error.
        updateViewState { it.copy(validationError = error) }

        return error == null
    }

}
