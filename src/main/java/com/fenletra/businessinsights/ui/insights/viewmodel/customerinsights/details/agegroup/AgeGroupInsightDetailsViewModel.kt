/*
 * Loads the age-group details once, when the view model is created. It builds the info map, then
 * the screen item, and publishes Success; any failure in that coroutine is logged and switches the
 * state to Error. A chart selection later swaps only the selected bar and its info, read from the
 * stored map. The selection step works only after loading has succeeded.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.agegroup

import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class AgeGroupInsightDetailsViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics
) : BaseViewModel<AgeGroupInsightDetailsViewState, Event, AgeGroupInsightDetailsIntention>(
    defaultViewState = AgeGroupInsightDetailsViewState.Loading
) {
    /**
     * Set inside the init coroutine; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ageGroupInfoMap: Map<String, AgeGroupInfoUiItem>

    /**
     * Catches any exception thrown in the init coroutine, including first() on an empty chart.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(
            t = throwable,
            message = "Error while loading insights"
        )
        showError()
    }

    override fun onIntention(intention: AgeGroupInsightDetailsIntention) {
        when (intention) {
            is AgeGroupInsightDetailsIntention.ChartItemSelected -> {
                // The cast throws ClassCastException if the state is still Loading or is Error.
                val successViewState = viewState.value as AgeGroupInsightDetailsViewState.Success
                val ageGroupInsightDetailsUiItem = successViewState.ageGroupInsightDetailsUiItem
                // Chart, card sales and transaction rows stay unchanged. The info is null when the
                // chosen age group has no map entry.
                val updatedAgeGroupInsightDetailsUiItem = ageGroupInsightDetailsUiItem.copy(
                    selectedChartItem = intention.item,
                    ageGroupInfoItem = ageGroupInfoMap[intention.item.ageGroup]
                )
                updateSuccessViewState(ageGroupInsightDetailsUiItem = updatedAgeGroupInsightDetailsUiItem)
            }
            // Only sends an analytics event; the view state stays the same.
            AgeGroupInsightDetailsIntention.OnShowAllAgeGroupClick ->
                analytics.trackShowAllAgeGroupsClick()
        }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            analytics.trackTopAgeGroupPage()
            val insightsRequestDateTime = InsightsViewUtils.getInsightsRequestDateTime()
            val ageGroupInsightDetails =
                insightsModel.getAgeGroupInsightDetails(insightsRequestDateTime)
            // Assigned before Success is published, so any selection made from the shown chart
            // finds the map set.
            ageGroupInfoMap =
                AgeGroupInsightDetailsItemHelper.getAgeGroupInfoMap(ageGroupInsightDetails)
            updateSuccessViewState(
                AgeGroupInsightDetailsItemHelper
                    .buildAgeGroupInsightDetailsUiItems(
                        ageGroupInsightDetails = ageGroupInsightDetails,
                        ageGroupInfoMap = ageGroupInfoMap
                    )
            )
        }
    }

    /**
     * Sends the error analytics event, then replaces the state with Error.
     */
    internal fun showError() {
        analytics.trackInsightsSummaryPageError()
        updateViewState { AgeGroupInsightDetailsViewState.Error }
    }


    /**
     * Replaces the current state, whatever it is, with a new Success.
     */
    private fun updateSuccessViewState(
        ageGroupInsightDetailsUiItem: AgeGroupInsightDetailsUiItem
    ) {
        updateViewState {
            AgeGroupInsightDetailsViewState.Success(
                ageGroupInsightDetailsUiItem = ageGroupInsightDetailsUiItem
            )
        }
    }
}
