/*
 * Loads the insight summary once, as soon as the view model is built, and maps the result to the
 * Loading, Success, Empty or Error view state. A failed result and a thrown exception both end in
 * showError. Each user intention records an analytics interaction first, then fires a one-off
 * event.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.InsightSummary
import com.fenletra.businessinsights.business.domain.InsightSummaryResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InsightsSummaryViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
    private val feedback: BusinessInsightsFeedbackPreference
) : BaseViewModel<InsightsSummaryViewState, InsightsSummaryEvent, InsightsSummaryIntention>(
    defaultViewState = InsightsSummaryViewState.Loading
) {

    /**
     * Declared above init because Kotlin runs initialisers and init blocks in order, so initialise
     * would otherwise launch without a usable handler; it logs any exception from loading and
     * shows the error state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading insights")
        showError()
    }

    init {
        initialise()
    }

    override fun onIntention(intention: InsightsSummaryIntention) {
        when (intention) {
            is InsightsSummaryIntention.SelectInsightItem -> onInsightItemSelection(
                intention.categoryType
            )

            is InsightsSummaryIntention.SelectResourceItem -> handleResourceItemSelection(
                intention.resourceUrl, intention.analyticsId
            )

            is InsightsSummaryIntention.EmptyStateBackAction -> handleEmptyStateBackAction()
        }
    }

    private fun handleEmptyStateBackAction() {
        analytics.trackInsightsSummaryActionItemInteraction(
            "empty-state-landing",
            "back"
        )
        fireEvent(InsightsSummaryEvent.Dismiss)
    }

    private fun handleFeedback() {
        // The prompt is offered only when the preference allows it for the business insights type;
        // otherwise no event fires.
        if (feedback.shouldShowInsightFeedback(FeedbackType.BUSINESS_INSIGHTS)) {
            fireEvent(InsightsSummaryEvent.ShowFeedback)
        }
    }

    private fun handleResourceItemSelection(resourceUrl: String, analyticsId: String?) {
        // analyticsId may be null and is passed on as is; the link opens either way.
        analytics.trackInsightsSummaryActionItemInteraction(
            interaction = analyticsId
        )
        fireEvent(InsightsSummaryEvent.OpenResourceLink(resourceUrl))
    }

    private fun initialise() =
        viewModelScope.launch(exceptionHandler) {
            // Any result other than Success is treated as a failure.
            when (val result = insightsModel.getInsightSummary()) {
                is InsightSummaryResult.Success -> showInsightSummary(result.insightSummary)
                else -> showError()
            }
        }

    private fun onInsightItemSelection(categoryType: CategoryType) {
        analytics.trackInsightsSummaryInteraction(categoryType)
        fireEvent(InsightsSummaryEvent.NavigateToInsightsDetails(categoryType))
    }

    /**
     * Visible for tests so the error path can be driven directly; the page error is recorded
     * before the state switches to Error.
     */
    @VisibleForTesting
    internal fun showError() {
        analytics.trackInsightsSummaryPageError()
        updateViewState { InsightsSummaryViewState.Error }
    }

    private fun showInsightSummary(insightSummary: InsightSummary) {
        analytics.trackInsightsSummaryPage()
        // The page view is counted for empty and filled summaries alike; zero insights gives
        // Empty, while two gives Success.
        val state = if (insightSummary.insights.isEmpty()) {
            analytics.trackInsightsSummaryEmptyPage()
            InsightsSummaryViewState.Empty
        } else {
            // Runs only for a non-empty summary, and its event fires before the Success state is
            // published.
            handleFeedback()
            InsightsSummaryViewState.Success(
                insightSummaryUiItemList = InsightSummaryItemHelper.buildInsightSummaryItems(
                    insightSummary
                )
            )
        }
        updateViewState { state }
    }
}
