/*
 * Drives the customers summary screen: on creation it loads demographic insights, records a page
 * view, may ask for feedback, and publishes Empty or Success in place of the initial Loading. User
 * intentions map to analytics calls plus one-shot events for navigation and links. Any exception
 * in the launched coroutines goes through one handler that logs it and sets Error. Once the error
 * is shown the state becomes Refresh, and a later tab selection from Refresh reloads everything.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.domain.InsightRecentLocationsResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Matched against the saved-state key "type" in initialise; a match sends the user straight to
 * that details screen.
 */
const val SCREEN_CUSTOMER_AGE = "ageGroup"
const val SCREEN_CUSTOMER_LOCATION = "topLocation"

class CustomersSummaryViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
    private val feedback: BusinessInsightsFeedbackPreference,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<CustomersSummaryViewState, CustomerSummaryEvent, Intention>(CustomersSummaryViewState.Loading) {

    /**
     * Shared by both launched coroutines, so a failure while loading insights or recent locations
     * ends in the Error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while loading insights")
        showError()
    }
    init {
        // The state is already Loading from the constructor, so loading starts with no extra state
        // change.
        initialise()
    }

    /**
     * The cast is unchecked: an Intention of any other type throws ClassCastException.
     */
    override fun onIntention(intention: Intention) =
        onIntention(intention as CustomerSummaryIntention)

    fun onIntention(intention: CustomerSummaryIntention) {
        when (intention) {
            CustomerSummaryIntention.LocalInsightTileSelected -> {
                analytics.trackLocalInsightClick()
                getRecentLocations()
            }
            CustomerSummaryIntention.OnErrorDisplayed -> {
                // Parking in Refresh after the error has been shown is what lets the next tab
                // selection retry.
                updateViewState { CustomersSummaryViewState.Refresh }
            }
            CustomerSummaryIntention.OnTabSelected -> {
                val currentViewState = viewState.value
                // Only Refresh triggers a reload, so selecting the tab while in Loading, Success,
                // Empty or Error does nothing.
                if (currentViewState is CustomersSummaryViewState.Refresh) {
                    updateViewState { CustomersSummaryViewState.Loading }
                    initialise()
                }
            }
            CustomerSummaryIntention.OnDailyIqTileClick -> {
                analytics.trackDailyIqClick()
                fireEvent(CustomerSummaryEvent.OpenDailyIqLink)
            }
            CustomerSummaryIntention.OnTopAgeGroupTileClick -> {
                analytics.trackTopAgeGroupClick()
                fireEvent(
                    CustomerSummaryEvent.NavigateToTopAgeGroupDetails
                )
            }
            CustomerSummaryIntention.OnTopLocationTileClick -> {
                analytics.trackTopLocationClick()
                fireEvent(
                    CustomerSummaryEvent.NavigateToTopLocationDetails
                )
            }
            is CustomerSummaryIntention.OnArticleClick -> {
                // Tracking is skipped when there is no analytics id, but the article link still
                // opens.
                intention.analyticsId?.let { analyticsId ->
                    analytics.trackArticleClick(analyticsId)
                }
                fireEvent(
                    CustomerSummaryEvent.OpenArticleLink(
                        intention.articleLink
                    )
                )
            }
        }
    }

    private fun getRecentLocations() = viewModelScope.launch(exceptionHandler) {
        // With no recent locations the user goes to search; otherwise the first location returned
        // is opened.
        when (val result = insightsModel.getRecentLocations()) {
            is InsightRecentLocationsResult.Empty -> {
                fireEvent(CustomerSummaryEvent.ShowSearchScreen)
            }
            is InsightRecentLocationsResult.Success -> {
                // If Success carries an empty list, first() throws NoSuchElementException and the
                // exception handler sets Error.
                fireEvent(
                    CustomerSummaryEvent.ShowLocalInsightLocationScreen(
                        locationId = result.recentLocations.first().id.toString()
                    )
                )
            }
        }
    }

    /**
     * Runs on every load, including reloads from Refresh, so the feedback event can fire more than
     * once.
     */
    private fun handleFeedback() {
        if (feedback.shouldShowInsightFeedback(
                feedbackType = FeedbackType.BUSINESS_INSIGHTS_CUSTOMERS
            )
        ) {
            fireEvent(CustomerSummaryEvent.ShowFeedback)
        }
    }

    private fun initialise() = viewModelScope.launch(exceptionHandler) {
        // If this call throws, the analytics and feedback steps below are skipped and the handler
        // sets Error.
        val insightsResult = insightsModel.getDemographicInsights(InsightsViewUtils.getInsightsRequestDateTime())
        analytics.trackCustomerInsightsSummaryPage()
        handleFeedback()
        // When the required data is empty, both item building and the deep-link navigation from
        // "type" are skipped.
        val state = if (CustomersSummaryItemHelper.isRequiredDataEmpty(insightsResult)) {
            CustomersSummaryViewState.Empty
        } else {
            val type: String? = savedStateHandle["type"]
            // A missing or unknown type just shows the summary.
            when (type) {
                SCREEN_CUSTOMER_AGE -> {
                    fireEvent(CustomerSummaryEvent.NavigateToTopAgeGroupDetails)
                }
                SCREEN_CUSTOMER_LOCATION -> {
                    fireEvent(CustomerSummaryEvent.NavigateToTopLocationDetails)
                }
            }
            // Any navigation event above fires before this Success state is published.
            CustomersSummaryViewState.Success(
                CustomersSummaryItemHelper.buildCustomerSummaryUiItems(insightsResult)
            )
        }
        updateViewState { state }
    }

    /**
     * Only reached from the exception handler.
     */
    private fun showError() {
        analytics.trackInsightsSummaryPageError()
        updateViewState { CustomersSummaryViewState.Error }
    }
}
