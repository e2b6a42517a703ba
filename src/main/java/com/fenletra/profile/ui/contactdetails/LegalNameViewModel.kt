/*
 * Drives the legal-name screen: a step-up or refresh event sets a loading state and launches two
 * independent coroutines, one fetching the customer's legal name and one fetching entry points.
 * The name result moves the display to loaded, connection error or generic error. Entry-point
 * failures are only logged and leave the list as it was. Every change goes through updateViewState
 * on one LegalNameUiState, and analytics calls record page views, errors and clicks.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.business.CustomerProfileIndividualContent
import com.fenletra.profile.business.EntryPointContent
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsErrorPage
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val ERROR_CODE_CONNECTION_ERROR = "CONNECTION_ERROR"

class LegalNameViewModel @Inject constructor(
    private val authTools: UiAuthTools,
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl
) : BaseStateViewModel<LegalNameUiState, LegalNameUiEvent>(LegalNameUiState()) {

    init {
        updateViewState {
            // The login type is read once, at construction, and is not refreshed by later events.
            it.copy(isBiometricLogin = authTools.isFingerprintLogin())
        }
    }

    /**
     * Any exception thrown inside the name load coroutine is logged and shown as the generic error
     * instead of crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        // Thrown failures end in the generic error state, never the connection error state,
        // because no error code is inspected here.
        updateViewState { it.copy(displayState = LegalNameDisplayState.ErrorState) }
    }

    override fun onUiEvent(uiEvent: LegalNameUiEvent) {
        // SteppedUp and RefreshClick share one path, so a refresh repeats the full load, entry
        // points included.
        when (uiEvent) {
            is LegalNameUiEvent.SteppedUp -> updateData()
            is LegalNameUiEvent.RefreshClick -> updateData()
            is LegalNameUiEvent.AnalyticsInteractionClick -> {
                analytics.trackInteraction(ContactDetailsAnalyticsPage.LEGAL_NAME, uiEvent.interaction)
            }
            is LegalNameUiEvent.EntryPointsClick -> {
                analytics.trackTemplateInteraction(
                    ContactDetailsAnalyticsInteraction.NAME.interaction, uiEvent.interaction
                )
            }
        }
    }

    private fun getLegalNameString(content: CustomerProfileIndividualContent?): String {
        // Parts are joined with single spaces, and the middle name is added only when present:
        // "Ana", "" and "Ruiz" give "Ana Ruiz", while "Ana", "Maria" and "Ruiz" give "Ana Maria
        // Ruiz".
        var name: String? = content?.firstName + " "

        if (!content?.middleName.isNullOrEmpty()) {
            name += content?.middleName + " "
        }

        name += content?.lastName

        return name
    }

    private fun loadCustomerName() {
        viewModelScope.launch(exceptionHandler) {

            val response = contactDetailsModel.getCustomerLegalName()

            if (response.isSuccessful) {
                // A successful response without data is also treated as an error, and the page
                // view is tracked only after the name is shown.
                response.data?.also { data ->
                    showCustomerName(data)
                    analytics.trackPage(ContactDetailsAnalyticsPage.LEGAL_NAME)
                } ?: showError(response)
            } else {
                showError(response)
            }

        }
    }

    private fun loadEntryPoints() {
        // This handler only logs, so a failure here never changes displayState, and the name
        // result alone decides what the screen shows.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> Timber.e(exception) }) {
            val response = contactDetailsModel.getNameEntryPoints()

            if (response.isSuccessful) {
                // An unsuccessful or empty response is ignored, keeping the previous entry points,
                // or null on first load.
                response.data?.also { entryPoints ->
                    updateEntryPoints(entryPoints)
                }
            }
        }
    }

    private fun showCustomerName(nameData: CustomerProfileIndividualContent) {
        updateViewState {
            it.copy(
                displayState = LegalNameDisplayState.LoadedState,
                legalName = getLegalNameString(nameData)
            )
        }
    }

    private fun showError(result: Result<*, ReasonStatus>? = null) {
        val displayState =
            if (result?.reason?.errorData?.code == ERROR_CODE_CONNECTION_ERROR) {
                LegalNameDisplayState.ConnectionErrorState
            }
            else LegalNameDisplayState.ErrorState
        // The error is tracked for both variants before the state changes.
        analytics.trackError(ContactDetailsAnalyticsErrorPage.LEGAL_NAME_ERROR)

        updateViewState {
            it.copy(displayState = displayState)
        }
    }

    private fun updateData() {
        // Loading is set before both loads start, so the screen stays loading until the name
        // coroutine reaches loaded or an error.
        updateViewState { it.copy(displayState = LegalNameDisplayState.LoadingState) }
        loadEntryPoints()
        loadCustomerName()
    }

    private fun updateEntryPoints(entryPoints: List<EntryPointContent>) {
        updateViewState {
            it.copy(entryPoints = entryPoints)
        }
    }
}
