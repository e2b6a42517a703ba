/*
 * Loads tile page content for a link and maps each outcome onto a display state in the shared view
 * state. Step-up and refresh events both go through updateData, which first shows loading and
 * stores the title, then fetches in viewModelScope. Success stores the content and tracks the page
 * load. A failed result, or an exception caught by the handler, goes to showError, which picks an
 * error state and tracks the error under the stored title.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.ui.text.intl.Locale

import androidx.compose.ui.text.toLowerCase
import androidx.lifecycle.viewModelScope

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ContactDetailsModel
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsImpl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * View model that loads and shows the multiple tile content.
 */
class MultipleTileViewModel @Inject constructor(
    private val contactDetailsModel: ContactDetailsModel,
    private val analytics: ContactDetailsAnalyticsImpl,
    private val authTools: UiAuthTools,
) : BaseStateViewModel<MultipleTileUiState, MultipleTileUiEvent>(MultipleTileUiState()) {

    init {
        updateViewState { it.copy(isBiometricLogin = authTools.isFingerprintLogin()) }
    }

    /**
     * To handle the exceptional case while getting the data
     */
    private val getExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex)
        // No result exists here, so showError picks the generic error state, using the title that
        // updateData stored before launching.
        showError(viewState.value.title)
    }

    /**
     * To handle [MultipleTileUiEvent] from UI layer
     */
    override fun onUiEvent(uiEvent: MultipleTileUiEvent) {
        // Both reload events pass through the same path, with a null link becoming an empty string
        // before the fetch.
        when (uiEvent) {
            is MultipleTileUiEvent.SteppedUp -> updateData(uiEvent.link.orEmpty(), uiEvent.title)
            is MultipleTileUiEvent.RefreshClick -> updateData(uiEvent.link.orEmpty(), uiEvent.title)
            is MultipleTileUiEvent.ButtonClick -> analytics.trackTemplateInteraction(
                uiEvent.page,
                uiEvent.interaction)
        }
    }

    private fun showError(title: String?, result: Result<*, ReasonStatus>? = null) {
        // Only this exact code gives the connection error state; a null result or any other code
        // gives ErrorState.
        val displayState = if (result?.reason?.errorData?.code == "CONNECTION_ERROR")
            MultipleTileDisplayState.ConnectionErrorState
        else
            MultipleTileDisplayState.ErrorState

        // Track error
        title?.let {
            // The tag lowercases the title and replaces only spaces, so "Phone Numbers" becomes
            // "phone-numbers".
            analytics.trackTemplateError(
                it.toLowerCase(Locale.current).replace(" ", "-"),
            )
        }

        // Show error state
        updateViewState { currentState ->
            currentState.copy(
                displayState = displayState,
            )
        }
    }

    /**
     * Fetch the data from the contact details model and update state
     */
    private fun updateData(link: String, title: String?) {
        updateViewState {
            it.copy(
                displayState = MultipleTileDisplayState.LoadingState,
                title = title,
            )
        }
        viewModelScope.launch(getExceptionHandler) {
            val result = contactDetailsModel.getMultipleTileContent(link)
            // A successful result whose data is null still falls through to showError with that
            // result.
            if (result.isSuccessful && result.data != null) {
                updateViewState {
                    it.copy(
                        displayState = MultipleTileDisplayState.LoadedState,
                        content = result.data,
                    )
                }

                // Track page load
                analytics.trackPageTemplate(result.data!!.pageDetail.first().pageLoadAnalyticsTag)
                // Returning here is what keeps a loaded page from also reaching showError below.
                return@launch
            }

            showError(title, result)
        }
    }
}
