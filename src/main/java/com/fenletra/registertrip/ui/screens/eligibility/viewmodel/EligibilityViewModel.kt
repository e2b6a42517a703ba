/*
 * Drives the trip-registration eligibility screen. The state starts as Loading. On creation it
 * clears the cached travel summary, asks the model for insurance eligibility, and moves to one of
 * four loaded states, chosen by the result and by whether the uplift switch is on. An Error result
 * is shown as ineligible in both modes. UI events only record "intro" page interactions, except
 * close, which also clears the cache again.
 */
package com.fenletra.registertrip.ui.screens.eligibility.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.business.model.TravelInsuranceEligibilityResult
import com.fenletra.registertrip.ui.TravelSwitch
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityScreenState
import com.fenletra.registertrip.ui.screens.eligibility.contract.EligibilityContract.EligibilityUiEvent
import com.fenletra.registertrip.ui.screens.eligibility.mapper.EligibilityContentMapper

import javax.inject.Inject
import kotlinx.coroutines.launch

import timber.log.Timber

class EligibilityViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val eligibilityContentMapper: EligibilityContentMapper,
    private val analytics: TravelAnalytics,
    private val travelSwitch: TravelSwitch,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<EligibilityScreenState, EligibilityUiEvent>(
    initialState = EligibilityScreenState.Loading
) {

    /**
     * Read once from the saved navigation arguments; it is null when the key is absent, and it is
     * used only in the debug log below.
     */
    private val startFrom = savedStateHandle.get<String>("startFrom")

    init {
        // Starts the load in a coroutine, so the screen stays in Loading until the eligibility
        // result arrives.
        initialise()

        Timber.d("Analytics: $startFrom")
    }

    /**
     * Each event sends exactly one interaction with page name "intro"; RegisterYourTripClicked
     * reuses the get-started tracking.
     */
    override fun onUiEvent(uiEvent: EligibilityUiEvent) {
        when (uiEvent) {
            EligibilityUiEvent.CloseClicked -> {
                trackCloseInteraction()
                clearTravelCache()
            }
            EligibilityUiEvent.FindOutMoreClicked -> trackFindMoreInteraction()
            EligibilityUiEvent.GetAQuoteClicked -> trackGetAQuoteInteraction()
            EligibilityUiEvent.NextClicked -> trackNextInteraction()
            EligibilityUiEvent.GetStartedClicked -> trackGetStartedInteraction()
            EligibilityUiEvent.RegisterYourTripClicked -> trackGetStartedInteraction()
        }
    }

    /**
     * The work runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    private fun clearTravelCache() {
        viewModelScope.launch {
            registerTripModel.clearTravelSummaryCache()
        }
    }

    private fun initialise() {
        viewModelScope.launch {
            // Runs before the eligibility request in the same coroutine, so the cache is cleared
            // first on every screen start.
            registerTripModel.clearTravelSummaryCache()
            // With the switch off, registration start is tracked inside the update methods with
            // one argument. With it on, tracking happens in this method and passes uplifted =
            // true.
            if (!travelSwitch.isRegisterTripUpliftEnabled()) {
                when (val response = registerTripModel.getInsuranceEligibility()) {
                    is TravelInsuranceEligibilityResult.Eligible -> {
                        updateStateAsEligible(response.cardName)
                    }
                    is TravelInsuranceEligibilityResult.Ineligible,
                    TravelInsuranceEligibilityResult.Error -> {
                        updateStateAsIneligible()
                    }
                }
            } else {
                when (registerTripModel.getInsuranceEligibility()) {
                    is TravelInsuranceEligibilityResult.Eligible -> {
                        updateStateAsEligibleTravelInsuranceUplift()
                        analytics.trackRegistrationStart(
                            isEligible = true,
                            uplifted = true
                        )
                    }

                    // Handled the same way as Ineligible, so a failed lookup gives the ineligible
                    // uplifted screen.
                    TravelInsuranceEligibilityResult.Error ->{
                        analytics.trackRegistrationStart(
                            isEligible = false,
                            uplifted = true
                        )
                        updateStateAsIneligibleTravelInsuranceUplift()
                    }

                    is TravelInsuranceEligibilityResult.Ineligible -> {
                        analytics.trackRegistrationStart(
                            isEligible = false,
                            uplifted = true
                        )
                        updateStateAsIneligibleTravelInsuranceUplift()
                    }
                }
            }
        }
    }

    private fun trackCloseInteraction() {
        analytics.trackInteraction(
            pageName = "intro",
            interaction = "close",
        )
    }

    private fun trackFindMoreInteraction() {
        analytics.trackInteraction(
            pageName = "intro",
            interaction = "find-out-more",
        )
    }

    private fun trackGetAQuoteInteraction() {
        analytics.trackInteraction(
            pageName = "intro",
            interaction = "get-a-quote",
        )
    }

    private fun trackGetStartedInteraction() {
        analytics.trackInteraction(
            pageName = "intro",
            interaction = "get-started",
        )
    }

    private fun trackNextInteraction() {
        analytics.trackInteraction(
            pageName = "intro",
            interaction = "get-started",
        )
    }

    /**
     * Only the eligible content shows the find-out-more link, and only this path passes the card
     * name from the result to the mapper.
     */
    private fun updateStateAsEligible(cardName: String) {
        analytics.trackRegistrationStart(true)
        updateViewState {
            EligibilityScreenState.LoadedEligibilityScreen(
                content = eligibilityContentMapper.getInsuranceEligibleContent(cardName),
                showFindOutMoreHyperlink = true,
            )
        }
    }

    /**
     * Sends no analytics itself; the caller tracks registration start after the state update.
     */
    private fun updateStateAsEligibleTravelInsuranceUplift() {

        updateViewState {
            EligibilityScreenState.LoadedTravelInsuranceEligibleUpliftedScreen(
                upliftedContent = eligibilityContentMapper.
                getInsuranceEligibleUpliftedContent()
            )
        }
    }

    /**
     * Shows the same screen type as the eligible case, but with ineligible content and the link
     * hidden.
     */
    private fun updateStateAsIneligible() {
        analytics.trackRegistrationStart(false)
        updateViewState {
            EligibilityScreenState.LoadedEligibilityScreen(
                content = eligibilityContentMapper.getInsuranceIneligibleContent(),
                showFindOutMoreHyperlink = false,
            )
        }
    }

    /**
     * Used for both Ineligible and Error results in uplift mode; the caller tracks before calling
     * it.
     */
    private fun updateStateAsIneligibleTravelInsuranceUplift() {
        updateViewState {
            EligibilityScreenState.LoadedTravelInsuranceIneligibleUpliftedScreen(
                upliftedContent = eligibilityContentMapper.
                getInsuranceInEligibilityUpliftedContent()
            )
        }
    }
}
