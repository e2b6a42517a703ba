/*
 * Drives a screen that shows and updates a Bpay email address. UI events enter through onUiEvent
 * and either reload (updateData, then loadData) or save (updateEmail, then saveEmail, then
 * validateEmail). Every path writes to one shared view state through updateViewState. Coroutines
 * run in viewModelScope with a shared exception handler that sends thrown failures to showError.
 * Each outcome also reports a matching analytics page or error.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for Bpay contact details.
 */
class BpayEmailViewModel @Inject constructor(
    private val authTools: UiAuthTools,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val contactDetailsModel: ContactDetailsModel,
) : BaseStateViewModel<BpayEmailUiState, BpayEmailUiEvent>(BpayEmailUiState()) {

    /**
     * Exception handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // isFullScreenLoading is set to true only during a save, so an exception thrown while
        // saving is shown as a submit error, and one thrown while loading is shown as a
        // screen-level error.
        showError(isSubmitError = viewState.value.isFullScreenLoading)
    }

    init {
        // The biometric flag is read once, when the view model is created, and is not refreshed
        // afterwards.
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    override fun onUiEvent(uiEvent: BpayEmailUiEvent) {
        // RefreshClick and SteppedUp both reload in the same way, and a ConfirmClick with a null
        // email does nothing because updateEmail skips it.
        when (uiEvent) {
            is BpayEmailUiEvent.ConfirmClick -> updateEmail(email = uiEvent.email)
            is BpayEmailUiEvent.DismissValidationError -> updateViewState { it.copy(validationError = null) }
            is BpayEmailUiEvent.RefreshClick -> updateData()
            is BpayEmailUiEvent.SteppedUp -> updateData()
            is BpayEmailUiEvent.SubmitErrorDismiss -> updateViewState { it.copy(showSubmitError = false) }
            is BpayEmailUiEvent.AnalyticsInteractionClick ->
                analyticsInteraction(
                    interaction = uiEvent.interaction,
                    isSuccessState = uiEvent.isSuccessState,
                )
        }
    }

    private fun analyticsInteraction(
        interaction: ContactDetailsAnalyticsInteraction,
        isSuccessState: Boolean,
    ) {
        // The success flag decides which page the interaction is recorded under: BPAY_UPDATED
        // after a successful save, BPAY otherwise.
        if (isSuccessState) {
            analytics.trackInteraction(ContactDetailsAnalyticsPage.BPAY_UPDATED, interaction)
        } else {
            analytics.trackInteraction(ContactDetailsAnalyticsPage.BPAY, interaction)
        }
    }

    /**
     * get Bpay data.
     */
    private fun loadData() {
        viewModelScope.launch(exceptionHandler) {
            val bpayViewContentResult = contactDetailsModel.getBpayView()
            if (bpayViewContentResult.isSuccessful) {
                // A successful result with null data falls through the elvis branch and is
                // reported as a load error with the same result.
                bpayViewContentResult.data?.run {
                    val displayState = BpayEmailDisplayState.LoadedState
                    val bpayDetails = bpayDetails
                    updateViewState {
                        it.copy(displayState = displayState, email = bpayDetails)
                    }
                    analytics.trackPage(ContactDetailsAnalyticsPage.BPAY)
                } ?: showError(result = bpayViewContentResult)
            } else {
                // The result is passed on so that showError can tell a connection failure apart
                // from other failures.
                showError(result = bpayViewContentResult)
            }
        }
    }

    /**
     * Save email.
     */
    private fun saveEmail(email: String) {
        viewModelScope.launch(exceptionHandler) {
            // Validation runs before the full-screen loading is set, so a rejected email never shows the saving
            // state and never reaches updateBpayView.
            if (validateEmail(email = email).not()) return@launch
            updateViewState { it.copy(isFullScreenLoading = true) }
            // The loading flag is set before this call so that a thrown exception is routed to the
            // submit-error branch.
            val bpayViewContentResult = contactDetailsModel.updateBpayView(email)

            // On success the entered email becomes the shown email directly, without reloading from
            // getBpayView.
            if (bpayViewContentResult.isSuccessful) {
                updateViewState {
                    it.copy(displayState = BpayEmailDisplayState.SuccessState, email = email, isFullScreenLoading = false)
                }
                analytics.trackPage(ContactDetailsAnalyticsPage.BPAY_UPDATED)
            } else {
                // No result is passed, because a submit failure is always shown the same way
                // whatever its reason.
                showError(isSubmitError = true)
            }
        }
    }

    private fun showError(
        isSubmitError: Boolean = false,
        result: com.fenletra.business.dto.Result<*, com.fenletra.business.dto.reason.ReasonStatus>? = null,
    ) {
        if (isSubmitError) {
            analytics.trackError(ContactDetailsAnalyticsErrorPage.BPAY_UPDATED_ERROR)
            updateViewState {
                // Going back to LoadedState keeps the form visible; showSubmitError is shown over
                // it until SubmitErrorDismiss clears it.
                it.copy(displayState = BpayEmailDisplayState.LoadedState, showSubmitError = true, isFullScreenLoading = false)
            }
        } else {
            // Only the exact code "CONNECTION_ERROR" selects the connection state, and a null
            // result from the exception handler selects the generic ErrorState.
            val state = if (result?.reason?.errorData?.code == "CONNECTION_ERROR") {
                BpayEmailDisplayState.ConnectionErrorState
            } else {
                BpayEmailDisplayState.ErrorState
            }

            analytics.trackError(ContactDetailsAnalyticsErrorPage.BPAY_ERROR)
            updateViewState { it.copy(displayState = state, isFullScreenLoading = false) }
        }
    }

    private fun updateData() {
        // The loading state is set synchronously, before the coroutine starts, so the screen shows
        // loading while getBpayView is still pending.
        updateViewState { it.copy(displayState = BpayEmailDisplayState.LoadingState) }
        loadData()
    }

    /**
     * Update email. Calls [saveEmail] when new email available.
     */
    private fun updateEmail(email: String?) {
        email?.let(::saveEmail)
    }

    /**
     * Validate email.
     */
    private fun validateEmail(email: String): Boolean {
        val isEmailFormatValid = contactDetailsModel.matchEmail(email = email)

        /*
         * An email that matches the format is still invalid when it starts
         * with a dot or has a dot right before '@'.
         */
        val isValid = isEmailFormatValid && email[0] != '.' && !email.contains(".@")

        val validationError = when {
            email.isEmpty() -> BpayEmailValidationError.EMPTY
            !isValid -> BpayEmailValidationError.INVALID
            else -> null
        }

        // The state is written even when the error is null, which clears an error left from an
        // earlier rejected entry.
        updateViewState { it.copy(validationError = validationError) }

        // Returns true only when no validation error was found, which lets saveEmail go on to the
        // update call.
        return validationError == null
    }
}
