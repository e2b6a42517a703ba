package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for managing the state and logic of the Yello eligibility tracker UI component.
 * Handles loading tracker data, tracking impressions and interactions, and responding to app profile changes.
 *
 * @param yelloModel Repository for fetching Yello benefits and tracker data.
 * @param appProfilesModel Model for tracking app profile changes.
 * @param analytics Analytics tracker for Yello-related events.
 * @param eligibilityTrackerFlag Feature flag for controlling tracker visibility.
 */
internal class EligibilityTrackerViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val analytics: YelloAnalytics,
    private val eligibilityTrackerFlag: YelloEligibilityTrackerFlag,
) : BaseStateViewModel<TrackerUiState, TrackerUiEvent>(
    initialState = TrackerUiState(),
) {
    /**
     * Stays empty until a benefits fetch succeeds, so analytics sent earlier, or after a failed
     * fetch, report an empty category.
     */
    private var customerCategory: String = ""
    private var loadJob: Job? = null

    /**
     * Any failure in a load clears the spinner, so the UI never stays stuck loading; content from
     * an earlier load is kept.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            updateViewState {
                it.copy(loading = false)
            }
            Timber.w(throwable)
        }

    init {
        observeAppProfileChanges()
        loadTracker()
    }

    /**
     * Handles UI events for the tracker, such as user interactions and impressions.
     */
    override fun onUiEvent(uiEvent: TrackerUiEvent) {
        when (uiEvent) {
            TrackerUiEvent.TrackerImpression -> {
                trackYelloEligibilityImpression()
            }

            is TrackerUiEvent.TrackerClickDisclosure -> {
                trackerClickDisclosure(uiEvent.interaction)
            }
        }
    }

    /**
     * Fetches customer category information
     */
    private suspend fun fetchCustomerCategory() {
        // Caught here so a failed category lookup does not stop the tracker content from loading.
        try {
            val benefitsResult = yelloModel.getBenefits()
            if (benefitsResult is BenefitsResult.Success) {
                customerCategory = benefitsResult.content.customerCategory
            }
        } catch (e: Throwable) {
            Timber.e(e, "Failed to get customer category")
        }
    }


    /**
     * Loads the eligibility tracker data and updates the UI state
     */
    fun loadTracker() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            // When the flag is off, the state is left as it is, including any content from an
            // earlier load.
            val shouldShowTracker = eligibilityTrackerFlag.variation()
            if (!shouldShowTracker) {
                return@launch
            }

            updateViewState { it.copy(loading = true) }

            // Awaited before the tracker fetch so the category is in place by the time the content
            // shows and impressions are tracked.
            fetchCustomerCategory()

            // A failure here goes to the exception handler, which clears the loading state.
            val trackerContent = yelloModel.getEligibilityTracker()
            updateViewState {
                it.copy(
                    loading = false,
                    tracker = trackerContent,
                )
            }
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            appProfilesModel.appProfileChangedFlow
                .collect {
                    // Each profile change starts a new load, which cancels any earlier load still
                    // running.
                    loadTracker()
                }
        }
    }

    /**
     * Sends whatever category is held now, which may be from the previous profile while a reload
     * is running.
     */
    private fun trackYelloEligibilityImpression() {
        analytics.trackYelloEligibilityImpression(
            benefitSet = customerCategory,
        )
    }

    private fun trackerClickDisclosure(interaction: String) {
        analytics.trackYelloEligibilityInteraction(
            benefitSet = customerCategory,
            interaction = interaction,
        )
    }
}
