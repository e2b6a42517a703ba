/*
 * Loads the Home Saver personalisation content for the application status passed in through saved
 * state, and reports user choices on the goal screens. State starts as Loading and moves once to
 * Loaded or Error after the fetch in init. UI events either only send analytics or also persist
 * the chosen goal type and then the onboarded flag through the model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel
import com.fenletra.netbank.ui.homebuyingcompanion.PersonalisationGoalType
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationView.UiState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val HOME_BUYING_HUB_PERSONALISATION_VIEW_MODEL_TAG = "HomeBuyingHubPersonalisationViewModel"

/**
 * Provides preparation and event handling capabilities
 * for the personalisation flow in the Home Buying Hub.
 */
class HomeBuyingHubPersonalisationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val model: HomeBuyingCompanionModel,
    private val analytics: HomeBuyingAnalytics
) : BaseStateViewModel<UiState, UiEvent>(initialState = UiState.Loading) {

    /**
     * Read once at construction; if the key is missing, init sets Error and never calls the model.
     */
    private val applicationStatus: String? = savedStateHandle["applicationStatus"]

    /**
     * Only the init fetch uses this handler: any exception from it is logged and turns the state
     * into Error, so the screen does not stay on Loading.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(HOME_BUYING_HUB_PERSONALISATION_VIEW_MODEL_TAG).e(exception, "Failed to load home saver personalisation info")
        updateViewState { UiState.Error }
    }

    init {
        if (applicationStatus == null) {
            updateViewState {
                UiState.Error
            }
        } else {
            viewModelScope.launch(coroutineExceptionHandler) {
                val personalisationInfo = model.getHomeBuyingInfoContent(applicationStatus)
                    .homeSaverPersonalisationInfoContent
                // Identity comparison with null works as a plain null check, so content that is
                // missing from the response also ends in Error.
                if (personalisationInfo !== null) {
                    updateViewState { UiState.Loaded(personalisationInfo) }
                } else {
                    updateViewState { UiState.Error }
                }
            }
        }
    }

    override fun onUiEvent(event: UiEvent) {
        when (event) {
            is UiEvent.PersonalisationGoalSelected -> {
                // Within one coroutine the analytics call runs first, then the goal type is saved,
                // then onboarding is marked complete.
                viewModelScope.launch {
                    logAnalyticsOnGoalSelection(event.interactionKey)
                    model.setHomeSaverPersonalisationGoalType(event.goalType)
                    model.setHomeSaverPersonalisationOnboarded(true)
                }
            }

            is UiEvent.GoalSelectionScreenCloseClicked -> {
                logAnalyticsOnGoalSelection("close")
                // Closing from the hub tab only logs the event; closing from anywhere else also
                // stores JUST_BROWSING as the goal and marks onboarding as done.
                if (event.fromHomeHubTab.not()) {
                    viewModelScope.launch {
                        model.setHomeSaverPersonalisationGoalType(PersonalisationGoalType.JUST_BROWSING.value)
                        model.setHomeSaverPersonalisationOnboarded(true)
                    }
                }
            }

            is UiEvent.PersonalisationGoalConfirmed -> {
                logAnalyticsOnGoalSelection(event.interactionKey)
            }

            is UiEvent.GoalConfirmationScreenCloseClicked -> {
                logAnalyticsOnGoalSelection("close")
            }

            is UiEvent.PageTransition -> {
                logAnalyticsOnPageLoad(event.page)
            }
        }
    }

    /**
     * Every interaction shares the same page and section labels with a null second argument; only
     * the key differs, for example "close" for both close buttons.
     */
    private fun logAnalyticsOnGoalSelection(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            "home-buying-hub",
            null,
            "home-saver-onboarding",
            interactionKey
        )
    }

    /**
     * Page views use the same hub label and null second argument as interactions, with the page
     * name from the event.
     */
    private fun logAnalyticsOnPageLoad(page: String) {
        analytics.trackHomeBuyingPage("home-buying-hub", null, page)
    }
}
