/*
 * Loads customer location insight details once, when the view model is created, and turns them
 * into a UI item through the item helper. It then publishes that item as a Success state. Loading
 * and publishing run in one coroutine, and that coroutine fills customerLocationInfoMap before the
 * first Success state exists. Later chart selections use the same map to swap the info card for
 * the tapped suburb. Any exception during loading is logged and becomes the Error state, with an
 * analytics event.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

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

class CustomerLocationInsightDetailsViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics
) : BaseViewModel<CustomerLocationInsightDetailsViewState, Event, CustomerLocationInsightDetailsIntention>(
    defaultViewState = CustomerLocationInsightDetailsViewState.Loading
) {

    /**
     * Catches failures anywhere in the init coroutine, including the request time, the model call
     * and the helpers, so a failed load ends in Error instead of staying in Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->

        Timber.e(throwable, "Error while loading insights")

        showError()
    }

    /**
     * Keyed by suburb name. It is assigned only inside the init coroutine, so reading it before
     * that load finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var customerLocationInfoMap: Map<String, CustomerLocationInfoUiItem>

    init {

        viewModelScope.launch(exceptionHandler) {

            analytics.trackTopLocationPage()

            val insightsRequestDateTime = InsightsViewUtils.getInsightsRequestDateTime()

            val customerLocationInsightDetails =
                insightsModel.getCustomerLocationInsightDetails(insightsRequestDateTime)

            // The map is built before the UI item and kept, because selection changes need the
            // same lookup later.
            customerLocationInfoMap =
                CustomerLocationInsightDetailsItemHelper.getCustomerLocationInfoMap(
                    customerLocationInsightDetails = customerLocationInsightDetails
                )

            val customerLocationInsightDetailsUiItem =
                CustomerLocationInsightDetailsItemHelper
                    .buildCustomerLocationInsightDetailsUiItems(
                        customerLocationInsightDetails = customerLocationInsightDetails,
                        customerLocationInfoMap = customerLocationInfoMap
                    )

            updateSuccessViewState(customerLocationInsightDetailsUiItem)
        }
    }

    override fun onIntention(intention: CustomerLocationInsightDetailsIntention) {

        when (intention) {

            is CustomerLocationInsightDetailsIntention.ChartItemSelected -> {

                // The cast assumes a Success state is showing; if the state is Loading or Error,
                // it throws ClassCastException.
                val viewState = (viewState.value as CustomerLocationInsightDetailsViewState.Success)

                val customerLocationInsightDetailsUiItem = viewState.customerLocationInsightDetailsUiItem

                // Only the selection and the info card change; the chart, card sales and
                // transaction lists carry over. A suburb that is absent from the map gives null
                // info.
                updateSuccessViewState(
                    customerLocationInsightDetailsUiItem.copy(
                        selectedChartItem = intention.item,
                        customerLocationInfoItem = customerLocationInfoMap[intention.item.suburbName]
                    )
                )
            }
        }
    }

    internal fun showError() {

        analytics.trackInsightsSummaryPageError()

        updateViewState {

            CustomerLocationInsightDetailsViewState.Error
        }
    }

    private fun updateSuccessViewState(
        customerLocationInsightDetailsUiItem: CustomerLocationInsightDetailsUiItem
    ) {

        updateViewState {

            CustomerLocationInsightDetailsViewState.Success(
                customerLocationInsightDetailsUiItem = customerLocationInsightDetailsUiItem
            )
        }
    }
}
