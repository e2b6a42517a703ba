/*
 * Loads one cash flow insight summary when the view model is created and turns it into a screen
 * state: Loading at first, then Success, Empty or Error. The screen reports user actions as
 * intentions. Each intention becomes a one-shot event, and analytics are tracked first when an id
 * is present. The feedback prompt can fire only after a successful load. Any failure in the
 * loading coroutine goes to the exception handler, which logs it and sets Error.
 */
package com.fenletra.businessinsights.ui.insights.cashflow

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.domain.CashFlowInsightSummaryResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.BusinessInsightsFeedbackPreference
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class CashFlowInsightSummaryViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
    private val feedback: BusinessInsightsFeedbackPreference
) :
    BaseViewModel<CashFlowInsightSummaryViewState, CashFlowInsightSummaryEvent, CashFlowInsightSummaryIntention>(
        CashFlowInsightSummaryViewState.Loading
    ) {

    /**
     * Catches any exception thrown while loading, so a failed fetch ends in Error and the screen
     * does not stay on Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading insight summary")
        updateErrorState()
    }

    init {
        // Loading starts as soon as the view model is built, and no intention starts it again, so
        // there is one fetch per instance.
        initialise()
    }

    override fun onIntention(intention: CashFlowInsightSummaryIntention) {
        when (intention) {
            is CashFlowInsightSummaryIntention.OnArticleClick -> onArticleClick(intention)
            is CashFlowInsightSummaryIntention.OnExploreClick -> onExploreClick(intention)
            CashFlowInsightSummaryIntention.OnCashBalanceGraphTileClick ->
                fireEvent(CashFlowInsightSummaryEvent.NavigateToCashFlowDetails)
        }
    }

    private fun handleFeedback() {
        val shouldShowFeedback = feedback.shouldShowInsightFeedback(FeedbackType.BUSINESS_INSIGHTS)
        if (shouldShowFeedback) {
            fireEvent(CashFlowInsightSummaryEvent.ShowFeedback)
        }
    }

    private fun initialise() = viewModelScope.launch(exceptionHandler) {
        // The when expression yields the new state, and the .also call applies it once for either
        // branch; an Empty result never reaches the feedback check.
        when (val result = insightsModel.getCashFlowInsightSummary(InsightsViewUtils.getInsightsRequestDateTime())) {
            is CashFlowInsightSummaryResult.Success -> {
                analytics.trackCashFlowSummaryPageLoad()
                // The feedback event is fired before the Success state is pushed.
                handleFeedback()
                CashFlowInsightSummaryViewState.Success(
                    uiItems = CashFlowInsightSummaryItemHelper.buildCashFlowInsightSummaryUiItems(
                        result.cashFlowInsightSummary
                    )
                )
            }

            CashFlowInsightSummaryResult.Empty -> {
                analytics.trackCashFlowSummaryEmptyPageLoad()
                CashFlowInsightSummaryViewState.Empty
            }
        }.also { viewState -> updateViewState { viewState } }
    }

    private fun onArticleClick(
        intention: CashFlowInsightSummaryIntention.OnArticleClick
    ) {
        // A null analyticsId only skips tracking; the article link still opens.
        intention.analyticsId?.let { analyticsId -> analytics.trackCashFlowArticleClick(analyticsId) }
        fireEvent(CashFlowInsightSummaryEvent.OpenArticleLink(intention.articleLink))
    }

    private fun onExploreClick(
        intention: CashFlowInsightSummaryIntention.OnExploreClick
    ) {
        intention.analyticsId?.let { analyticsId -> analytics.trackCashFlowExploreClick(analyticsId) }
        val alertTitle = intention.alertTitle

        // A null or empty title opens the link directly; any non-empty title opens an alert dialog
        // holding both the link and that title.
        if (alertTitle.isNullOrEmpty()) {
            fireEvent(CashFlowInsightSummaryEvent.OpenExploreLink(intention.exploreLink))
        } else {
            fireEvent(
                CashFlowInsightSummaryEvent.OpenAlertDialog(intention.exploreLink, alertTitle)
            )
        }
    }

    @VisibleForTesting
    internal fun updateErrorState() {
        updateViewState {
            CashFlowInsightSummaryViewState.Error
        }
    }
}
