/*
 * Drives a manual address entry screen: each field is checked as the user edits it, and the full
 * set is checked again on confirm before being sent to ContactDetailsModel for verification. All
 * results go into one ManualAddressUiState through updateViewState, holding per-field errors,
 * loading, the error dialog, the no-match flag and the pending confirm page. The screen is shown
 * only after a SteppedUp event. A successful check, that is a SUCCESS status with address content,
 * sets a ConfirmAddressPage, and the NavigateToConfirm event clears it again.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.AddressStatus
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.VerifiedAddressContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorMessage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import com.fenletra.profile.ui.contactdetails.util.ErrorTypes
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Allows letters, digits, hyphen, slash, colon and whitespace, so "12/3 Main St" matches but "12
 * Main St." fails on the period; the star also matches an empty string, which is caught earlier by
 * the isEmpty check.
 */
private val streetAddressPattern = Regex("[a-zA-Z0-9\\-/\\s:]*")
/**
 * Like the street pattern but allows an apostrophe instead of slash and colon.
 */
private val suburbPattern = Regex("[a-zA-Z0-9\\-'\\s]*")
/**
 * Used while typing, so partial input such as "20" passes; postCodeFinalPattern below needs
 * exactly four digits on confirm.
 */
private val postCodeOnChangePattern = Regex("[0-9]{0,4}")
private val postCodeFinalPattern = Regex("[0-9]{4}")

class ManualAddressViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools
) : BaseStateViewModel<ManualAddressUiState, ManualAddressUiEvent>(ManualAddressUiState()) {

    // Any exception thrown in the submit coroutine is logged and shown as the error dialog instead
    // of propagating.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showError()
    }

    init {
        // Records once, at creation, whether the session used fingerprint login.
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    override fun onUiEvent(uiEvent: ManualAddressUiEvent) {
        when (uiEvent) {
            is ManualAddressUiEvent.SteppedUp -> showContent()
            is ManualAddressUiEvent.StreetAddressChange -> validateStreetAddress(uiEvent.streetAddress)
            is ManualAddressUiEvent.SuburbChange -> validateSuburb(uiEvent.suburb)
            is ManualAddressUiEvent.StateChange -> validateState(uiEvent.stateSelected)
            is ManualAddressUiEvent.PostcodeChange -> validatePostcode(uiEvent.postcode, false)
            is ManualAddressUiEvent.ConfirmAction -> validateAndSubmitAddress(
                uiEvent.streetAddress,
                uiEvent.suburb,
                uiEvent.state,
                uiEvent.postCode
            )
            is ManualAddressUiEvent.DismissValidationError -> invalidateError()
            is ManualAddressUiEvent.DismissErrorDialog -> dismissError()
            is ManualAddressUiEvent.NavigateToConfirm -> navigateToConfirmScreen()
        }
    }

    private fun navigateToConfirmScreen() {
        // Clears the page set by confirmAddressSuccess, so the state no longer holds a pending
        // navigation.
        updateViewState { it.copy(navigateToConfirmPage = null) }
    }

    private fun dismissError() {
        updateViewState { it.copy(showErrorDialog = false) }
    }

    private fun submitAddress(
        streetAddress: String,
        suburb: String,
        state: String,
        postCode: String
    ) {
        viewModelScope.launch(exceptionHandler) {
            showLoadingState()
            // The result is used only when isSuccessful; a successful result with null data, or
            // any status other than SUCCESS or NOT_MATCH, also ends in the error dialog.
            val manualAddressStatusResult =
                contactDetailsModel.verifyManualAddress(streetAddress, suburb, state, postCode)

            if (manualAddressStatusResult.isSuccessful) {
                manualAddressStatusResult.data?.run {
                    when (status) {
                        AddressStatus.SUCCESS -> {
                            // A SUCCESS status without address content counts as a failure here.
                            verifyAndConfirmAddressSuccess(addressContent)
                        }
                        AddressStatus.NOT_MATCH -> showNoMatchingAddressError()
                        else -> showError()
                    }
                } ?: showError()
            } else {
                showError()
            }
        }
    }

    private fun verifyAndConfirmAddressSuccess(addressContent: VerifiedAddressContent?) {
        addressContent?.let { verifiedAddressContent ->
            confirmAddressSuccess(verifiedAddressContent)
        } ?: run {
            showError()
        }
    }

    private fun validatePostcode(postCode: String, isSubmit: Boolean) {
        // Checks run in order, so empty input always reports EMPTY_POSTCODE. For "123", typing
        // gives no error but submitting gives INVALID_POSTCODE.
        val errorType = when {
            postCode.isEmpty() -> ErrorTypes.EMPTY_POSTCODE
            isSubmit && !postCode.matches(postCodeFinalPattern) -> ErrorTypes.INVALID_POSTCODE
            !isSubmit && !postCode.matches(postCodeOnChangePattern) -> ErrorTypes.INVALID_POSTCODE
            else -> null
        }
        updateViewState { it.copy(postcodeError = errorType) }
    }

    private fun validateState(state: Boolean) {
        // The state picker reports only whether something is selected; on confirm this is derived
        // from a non-empty state string.
        val errorType = if (state) null else ErrorTypes.EMPTY_STATE
        updateViewState { it.copy(stateError = errorType) }
    }

    private fun validateSuburb(suburb: String) {
        val errorType = when {
            suburb.isEmpty() -> ErrorTypes.EMPTY_SUBURB
            !suburb.matches(suburbPattern) -> ErrorTypes.INVALID_SUBURB
            else -> null
        }
        updateViewState { it.copy(suburbError = errorType) }
    }

    private fun validateStreetAddress(streetAddress: String) {
        val errorType = when {
            streetAddress.isEmpty() -> ErrorTypes.EMPTY_ADDRESS
            !streetAddress.matches(streetAddressPattern) -> ErrorTypes.INVALID_ADDRESS
            else -> null
        }
        updateViewState { it.copy(streetAddressError = errorType) }
    }

    private fun validateAndSubmitAddress(
        streetAddress: String,
        suburb: String,
        state: String,
        postCode: String
    ) {
        // The confirm interaction is tracked before validation, so invalid attempts are counted
        // too.
        analytics.trackInteraction(
            ContactDetailsAnalyticsPage.MANUAL_ADDRESS,
            ContactDetailsAnalyticsInteraction.CONFIRM
        )
        validateStreetAddress(streetAddress)
        validateSuburb(suburb)
        // A non-empty state string counts as a selection.
        validateState(state.isNotEmpty())
        validatePostcode(postCode, true)

        // Reads the four error fields from the current view state after the validation calls
        // above, and submits only when none is set.
        with((viewState.value as ManualAddressUiState)) {
            if (streetAddressError == null
                && suburbError == null
                && stateError == null
                && postcodeError == null
            ) {
                submitAddress(streetAddress, suburb, state, postCode)
            }
        }
    }

    private fun invalidateError() {
        // Clears all four field errors together, whichever one the dismissed message belonged to.
        updateViewState {
            it.copy(
                streetAddressError = null,
                suburbError = null,
                stateError = null,
                postcodeError = null
            )
        }
    }

    private fun confirmAddressSuccess(addressContent: VerifiedAddressContent) {
        updateViewState {
            it.copy(navigateToConfirmPage = ConfirmAddressPage(addressContent), isLoading = false)
        }
    }

    private fun showLoadingState() {
        // Resets any earlier no-match flag so it does not stay shown during a new request.
        updateViewState { it.copy(noAddressError = false, isLoading = true) }
    }

    private fun showError() {
        // isLoading is true only between showLoadingState and the end of a submit, so only
        // failures during a request are sent to analytics; the same dialog is shown either way.
        val showLoadingState = (viewState.value as ManualAddressUiState).isLoading
        if (showLoadingState) {
            analytics.trackError(
                ContactDetailsAnalyticsErrorPage.MANUAL_ADDRESS_ERROR,
                ContactDetailsAnalyticsErrorMessage.ERROR_UNABLE_TO_SAVE_ADDRESS
            )
        }
        updateViewState { it.copy(showErrorDialog = true, isLoading = false) }
    }

    private fun showContent() {
        analytics.trackPage(ContactDetailsAnalyticsPage.MANUAL_ADDRESS)
        updateViewState { it.copy(displayState = ManualAddressDisplayState.LoadedState) }
    }

    // Tracks the same error page and message as a failed request, but sets noAddressError instead
    // of opening the error dialog.
    private fun showNoMatchingAddressError() {
        analytics.trackError(
            ContactDetailsAnalyticsErrorPage.MANUAL_ADDRESS_ERROR,
            ContactDetailsAnalyticsErrorMessage.ERROR_UNABLE_TO_SAVE_ADDRESS
        )
        updateViewState { it.copy(noAddressError = true, isLoading = false) }
    }
}
