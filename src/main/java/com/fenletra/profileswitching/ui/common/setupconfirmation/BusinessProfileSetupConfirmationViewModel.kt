/*
 * Turns this screen's UI events into analytics calls and a one-shot navigation target held in view
 * state. Each click records its own analytics event and then sets navigationState. The screen
 * performs the navigation and sends NavigationCompleted, which sets navigationState back to null.
 * That reset lets the same target fire again on a later click.
 */
package com.fenletra.profileswitching.ui.common.setupconfirmation

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.ui.analytics.BusinessProfileSetupConfirmationAnalytics
import javax.inject.Inject

/**
 * A [ViewModel] for the Business Profile Setup Confirmation screen.
 */
public class BusinessProfileSetupConfirmationViewModel @Inject constructor(
    private val analytics: BusinessProfileSetupConfirmationAnalytics
) :
    BaseStateViewModel<BusinessProfileSetupConfirmationContract.ViewState,
        BusinessProfileSetupConfirmationContract.UiEvent>(
        initialState = BusinessProfileSetupConfirmationContract.ViewState(),
    ) {

    /**
     * The page load is tracked here, so it is recorded once per view model instance rather than on
     * every recomposition of the screen.
     */
    init {
        analytics.trackPageLoad()
    }

    /**
     * Every branch only updates state or analytics and never navigates directly, so navigation
     * stays driven by the screen reacting to navigationState.
     */
    override fun onUiEvent(uiEvent: BusinessProfileSetupConfirmationContract.UiEvent) {
        when (uiEvent) {
            BusinessProfileSetupConfirmationContract.UiEvent.NavigationCompleted -> {
                updateViewState { it.copy(navigationState = null) }
            }

            BusinessProfileSetupConfirmationContract.UiEvent.ViewBusinessAccountsClicked -> {
                analytics.trackViewAccountsAction()
                updateViewState {
                    it.copy(navigationState = BusinessProfileSetupConfirmationContract.NavigationState
                        .NavigateToAccountsDashboard)
                }
            }

            // The screen also sends this event on a system back press. Close therefore lands on
            // the same dashboard as the primary button, with a distinct analytics event.
            BusinessProfileSetupConfirmationContract.UiEvent.CloseClicked -> {
                analytics.trackCloseAction()
                updateViewState {
                    it.copy(navigationState = BusinessProfileSetupConfirmationContract.NavigationState
                        .NavigateToAccountsDashboard)
                }
            }

            BusinessProfileSetupConfirmationContract.UiEvent.LearnMoreClicked -> {
                analytics.trackLearnMoreAction()
                updateViewState {
                    it.copy(navigationState = BusinessProfileSetupConfirmationContract.NavigationState
                        .NavigateToLearnMore)
                }
            }
        }
    }
}
