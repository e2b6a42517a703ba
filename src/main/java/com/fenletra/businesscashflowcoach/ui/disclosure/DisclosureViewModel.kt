package com.fenletra.businesscashflowcoach.ui.disclosure

import androidx.lifecycle.viewModelScope

import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.ui.analytics.DisclosureAnalytics
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.ContentState
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.DisclosureScreenUiEvents
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.DisclosureViewState
import com.fenletra.businesscashflowcoach.ui.disclosure.model.DisclosureContract.NavigationState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * A ViewModel class to handle presentation logic of a disclosure screen.
 */
internal class DisclosureViewModel @Inject constructor(
    private val businessCashFlowCoachModel: BusinessCashFlowCoachModel,
    private val analytics: DisclosureAnalytics,
) : BaseStateViewModel<DisclosureViewState, DisclosureScreenUiEvents>(
    initialState = DisclosureViewState(isLoading = true)
) {
    /**
     * A failure in getContent ends loading and shows the generic error state instead of crashing,
     * and the error page load is tracked.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("DisclosureViewModel").e(throwable, "Error processing disclosure content")
        analytics.trackDisclosureErrorPageLoad()
        updateViewState { it.copy(isLoading = false, content = ContentState.GenericError) }
    }
    init {
        // Loading starts as soon as the ViewModel is created, which matches the initial isLoading
        // = true state.
        getContent()
    }

    /**
     * Handles UI events from various user interactions in the disclosure screen
     */
    override fun onUiEvent(uiEvent: DisclosureScreenUiEvents) {
        when (uiEvent) {
            DisclosureScreenUiEvents.DisclosureAgreed -> handleDisclosureAcceptance()
            DisclosureScreenUiEvents.CancelDisclosure -> handleCancelDisclosure()
            DisclosureScreenUiEvents.NavigationHandled -> onNavigationHandled()
        }
    }

    /**
     * Retrieves disclosure content from the model layer and updates the view state.
     * The content is displayed on screen if successful, otherwise a generic error is shown.
     */
    private fun getContent() {
        viewModelScope.launch(exceptionHandler) {
            businessCashFlowCoachModel.getDisclosureContent().also { content ->
                updateViewState {
                    it.copy(
                        isLoading = false,
                        content = ContentState.Success(content)
                    )
                }
                // The page load is tracked only after the success state is applied, so a failed
                // fetch counts only as an error page load.
                analytics.trackDisclosurePageLoad()
            }
        }
    }

    /**
     * Handles cancellation of the disclosure process.
     * Updates the view state to trigger navigation back.
     */
    private fun handleCancelDisclosure() {
        updateViewState { it.copy(navigationState = NavigationState.NavigateBack) }
    }

    /**
     * Processes disclosure acceptance and updates the navigation state to trigger proceed
     */
    private fun handleDisclosureAcceptance() {
        viewModelScope.launch {
            // The agree action is tracked before the acceptance is stored, so it is recorded even
            // if storing it fails.
            analytics.trackDisclosureAgreeAction()
            // The Proceed navigation is set only after this call returns, so a throw here leaves
            // the user on the disclosure screen. This launch has no exception handler attached.
            businessCashFlowCoachModel.setDisclosureTermsAcceptance()
            updateViewState { it.copy(navigationState = NavigationState.Proceed) }
        }
    }

    /**
     * Navigation event handler invoked when a navigation event has been handled
     */
    private fun onNavigationHandled() {
        // Navigation is a one-shot state. Clearing it after the UI acts on it stops the same
        // navigation from firing again when the state is observed again.
        updateViewState { it.copy(navigationState = null) }
    }
}
