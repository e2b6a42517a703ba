/*
 * Runs a screen where the user enters an email address to have a form sent to themselves. Each UI
 * event goes through onUiEvent, which either changes the single view state with copy-based
 * updateViewState calls or records analytics. InitData should come before any submission so that a
 * regex supplied in the content is used for validation; if it has not run, a built-in pattern
 * applies instead. A submission starts a coroutine that turns on loading, checks the address,
 * calls the repository, and then sets either a success display state or the shared error state
 * from handleError.
 */
package com.fenletra.essentialsuper.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.essentialsuper.ui.analytics.EssentialSuperAnalytics
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressDisplayState
import com.fenletra.essentialsuper.ui.contract.SGFormEmailAddressUiEvent
import com.fenletra.essentialsuper.ui.contract.SGFormEnterEmailAddressViewState
import com.fenletra.netbank.business.essentialsuper.model.EmailValidationErrorType
import com.fenletra.netbank.business.essentialsuper.model.SendToMyselfSection
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperSGFormRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class SGFormEmailAddressViewModel @Inject constructor(
    private val essentialSuperSGFormRepository: EssentialSuperSGFormRepository,
    private val analytics: EssentialSuperAnalytics
) : BaseStateViewModel<SGFormEnterEmailAddressViewState, BaseUiEvent>(initialState = SGFormEnterEmailAddressViewState()) {
    /**
     * Handles anything thrown inside the submission coroutine, including repository exceptions. It
     * routes these to the same error state as a failed result, so the loading flag is still
     * cleared.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Something went wrong")
        handleError()
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // The cast throws ClassCastException if any other BaseUiEvent subtype arrives here.
        onUiEvent(uiEvent as SGFormEmailAddressUiEvent)
    }

    fun onUiEvent(uiEvent: SGFormEmailAddressUiEvent) {
        when (uiEvent) {
            is SGFormEmailAddressUiEvent.SubmitEmail -> {
                sendEmailToMyself(uiEvent.sendEmailRequest)
                // The launch returns at once, so this interaction is tracked whether or not
                // validation or sending later succeeds.
                analytics.trackEssentialSuperInteraction(
                    interaction = uiEvent.analyticsTag,
                    page = uiEvent.analyticsPage
                )
            }

            is SGFormEmailAddressUiEvent.DismissSubmitError -> {
                dismissSubmitError()
            }

            is SGFormEmailAddressUiEvent.EventTriggered -> {
                analytics.trackEssentialSuperInteraction(
                    interaction = uiEvent.analyticsTag,
                    page = uiEvent.analyticsPage
                )
            }

            is SGFormEmailAddressUiEvent.InitData -> {
                initData(
                    uiContent = uiEvent.content
                )
            }

            SGFormEmailAddressUiEvent.ClearValidationError -> {
                clearValidationError()
            }

            SGFormEmailAddressUiEvent.EmailSuccess -> analytics.trackSgFormEmailSuccessPageView()
        }
    }

    private fun clearValidationError() {
        updateViewState {
            it.copy(validationErrorType = null)
        }
    }

    private fun dismissSubmitError() {
        updateViewState {
            it.copy(showSubmitError = false)
        }
    }

    /**
     * The exception handler and both failure branches share this method. The error flag it raises
     * stays set until a DismissSubmitError event lowers it.
     */
    fun handleError() {
        updateViewState {
            it.copy(isLoading = false, showSubmitError = true)
        }
    }

    private fun initData(
        uiContent: SendToMyselfSection?
    ) {
        // A null section leaves nothing to render, so ErrorState is shown. Content is still
        // written as null, which drops any content set earlier.
        if (uiContent == null) {
            updateViewState {
                it.copy(
                    displayState = SGFormEmailAddressDisplayState.ErrorState,
                    content = uiContent
                )
            }
        } else {
            updateViewState {
                it.copy(
                    displayState = SGFormEmailAddressDisplayState.LoadedState,
                    content = uiContent
                )
            }
        }
    }

    private fun isValidEmail(email: String): Boolean {
        val emailRegexPattern =
            (viewState.value as SGFormEnterEmailAddressViewState).content?.sgFormTextInput?.regex
                ?: "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$"

        // "" gives EMPTY_FIELD, a match gives null, and anything else gives INVALID.
        val errorType: EmailValidationErrorType? = when {
            email.isEmpty() -> EmailValidationErrorType.EMPTY_FIELD
            email.isNotEmpty() && emailRegexPattern.toRegex().matches(email) -> null
            else -> EmailValidationErrorType.INVALID
        }

        // This runs on every check, so a valid address also clears an earlier validation error.
        updateViewState { it.copy(validationErrorType = errorType) }

        return when (errorType) {
            null -> true
            else -> false
        }
    }

    fun sendEmailToMyself(sgFormSendEmailRequest: SGFormSendEmailRequest) {
        viewModelScope.launch(exceptionHandler) {
            // Loading is turned on before validation, so the invalid branch below has to turn it
            // off again.
            updateViewState { it.copy(isLoading = true) }

            if (!isValidEmail(sgFormSendEmailRequest.customerEmail)) {
                updateViewState { it.copy(isLoading = false) }
                return@launch
            }

            val result = essentialSuperSGFormRepository.sendEmailToMyself(sgFormSendEmailRequest)
            if (result.isSuccess) {
                val response = result.getOrNull()
                // A successful result holding null is treated as a failure. In that case
                // exceptionOrNull returns null, so the log line carries no throwable.
                if (response != null) {
                    updateViewState {
                        it.copy(
                            isLoading = false,
                            displayState = SGFormEmailAddressDisplayState.SuccessState(
                                emailAddress = sgFormSendEmailRequest.customerEmail
                            )
                        )
                    }
                } else {
                    Timber.e(result.exceptionOrNull(), "Error sending email")
                    handleError()
                }
            } else {
                Timber.e(result.exceptionOrNull(), "Error sending email")
                handleError()
            }
        }
    }
}
