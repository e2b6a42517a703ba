/*
 * Holds the status tile for the loyalty hub. At creation it starts watching app profile changes
 * and loads benefits, mapping their status tile through YelloSectionsMapper with the current
 * eligibility tracker variation. Each profile change reruns the load, and loadJob keeps only one
 * load active at a time. State starts as loading and each load that finishes clears the flag,
 * while a non-success result clears the tile. Hub interaction events go straight to analytics.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.api.flag.YelloEligibilityTrackerFlag
import com.fenletra.yello.ui.view.model.YelloSectionsMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StatusTileViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val appProfilesModel: AppProfilesModel,
    private val yelloSectionsMapper: YelloSectionsMapper,
    private val analytics: YelloAnalytics,
    private val eligibilityTrackerFlag: YelloEligibilityTrackerFlag
) : BaseStateViewModel<StatusUiState, StatusUiEvent>(
    initialState = StatusUiState().loading()
) {
    /**
     * Clears only the loading flag, so after a failure the tile shown before stays in place.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        updateViewState { it.copy(loading = false) }
    }

    /**
     * The load currently running, if any, replaced on each loadStatusTile call.
     */
    private var loadJob: Job? = null

    init {
        observeAppProfileChanges()
        loadStatusTile()
    }

    override fun onUiEvent(uiEvent: StatusUiEvent) {
        when (uiEvent) {
            is StatusUiEvent.TrackHubInteraction -> trackHubInteraction(uiEvent.action, uiEvent.subSection)
        }
    }

    private fun loadStatusTile() {
        // A cancelled load never updates state, and its cancellation does not reach
        // exceptionHandler.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            val loyaltyResult = yelloModel.getBenefits()
            val statusTile = when (loyaltyResult) {
                is BenefitsResult.Success -> yelloSectionsMapper.mapToStatusTileSection(
                    loyaltyResult.content.statusTile,
                    eligibilityTrackerFlag.variation()
                )

                else -> null
            }
            // Loading is not set back to true when a reload starts, so the previous tile stays
            // visible until this update replaces it.
            updateViewState {
                it.copy(
                    statusTile = statusTile,
                    loading = false
                )
            }
        }
    }

    private fun observeAppProfileChanges() {
        viewModelScope.launch(exceptionHandler) {
            // Each emission launches another load and cancels any earlier one still running, so only
            // the latest load updates the tile.
            appProfilesModel.appProfileChangedFlow.collect {
                loadStatusTile()
            }
        }
    }

    private fun trackHubInteraction(action: String, subSection: String? = null) {
        analytics.trackLoyaltyHubHomeInteraction(action, subSection)
    }
}
