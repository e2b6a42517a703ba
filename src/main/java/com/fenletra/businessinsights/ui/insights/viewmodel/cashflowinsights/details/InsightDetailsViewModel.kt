/*
 * Loads the details for one insight category once, when the ViewModel is built, using the category
 * read from saved state. The result becomes a Success or Error view state. The three local
 * economic categories go through a separate model call that takes an extra argument. User
 * intentions become one-shot events for the screen. Click tracking reads the header item of the
 * current Success state, so it is skipped while loading or after an error. A thrown exception and
 * a non-Success result both end in showError.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.domain.ActionType
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.InsightDetails
import com.fenletra.businessinsights.business.domain.InsightDetailsResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.analytics.InsightsAnalytics
import com.fenletra.core.viewmodel.BaseViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

private const val ENTRY_POINT_CASH_FLOW = "cashflow"

internal class InsightDetailsViewModel @Inject constructor(
    private val insightsModel: InsightsModel,
    private val analytics: InsightsAnalytics,
    savedState: SavedStateHandle,
) : BaseViewModel<InsightDetailsViewState, InsightDetailsEvent, InsightDetailsIntention>(
    InsightDetailsViewState.Loading
) {

    /**
     * Catches exceptions thrown inside the initialise coroutine, so a failed load is logged and
     * switches the screen to Error instead of escaping the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while loading insight details")
        showError()
    }

    /**
     * A missing "insightCategory" argument throws IllegalStateException during construction, so
     * every navigation to this screen must supply it.
     */
    private val category = checkNotNull(savedState.get<CategoryType>("insightCategory"))

    /**
     * True only when the "entryPoint" argument equals "cashflow"; a missing argument gives false.
     * It is handed to the item builder once the details arrive.
     */
    private val shouldNotAddCashFlowActionItem: Boolean =
        savedState.get<String>("entryPoint") == ENTRY_POINT_CASH_FLOW

    init {
        initialise()
    }

    override fun onIntention(intention: InsightDetailsIntention) = when (intention) {
        is InsightDetailsIntention.SelectActionItem ->
            handleActionItemSelection(intention.actionItem)
        is InsightDetailsIntention.SelectActionItemLink ->
            fireActionLinkEvent(intention.actionLink, intention.analyticsId)
        is InsightDetailsIntention.SelectHelpTile ->
            fireHelpSelectionEvent(intention.helpUrl, intention.analyticsId)
        is InsightDetailsIntention.SelectTermsConditions ->
            handleSelectTermsConditions()
    }

    /**
     * Tracks the click before firing the event, and uses the header of the current state for that
     * tracking.
     */
    private fun fireActionLinkEvent(actionLink: String, analyticsId: String?) {
        trackActionItemClick(analyticsId)
        fireEvent(InsightDetailsEvent.OpenActionItemLink(actionLink))
    }

    private fun fireHelpSelectionEvent(helpLink: String, analyticsId: String?) {
        trackActionItemClick(analyticsId)
        fireEvent(InsightDetailsEvent.OpenHelpLink(helpLink))
    }

    /**
     * DAILY_IQ items do not open their link directly: they fire a confirmation dialog that carries
     * the link and analytics id. If alertTitle is null, the branch does nothing at all, with no
     * tracking and no event. Every other type opens the link at once.
     */
    private fun handleActionItemSelection(
        actionItem: InsightDetailsUiItem.ActionUiItem
    ) = if (actionItem.type == ActionType.DAILY_IQ) {
        actionItem.alertTitle?.let {
            val showConfirmationDialog = InsightDetailsEvent.ShowConfirmationDialog(
                confirmationTitle = it,
                actionItemLink = actionItem.link,
                analyticsId = actionItem.analyticsId,
            )
            fireEvent(showConfirmationDialog)
        }
    } else {
        fireActionLinkEvent(actionItem.link, actionItem.analyticsId)
    }

    /**
     * The disclaimer interaction is tracked only when a header item exists, but the terms event
     * fires in every case.
     */
    private fun handleSelectTermsConditions() {
        headerItem()?.apply {
            analytics.trackInsightDetailsInteraction(
                categoryType = categoryType,
                trendType = trendType,
                interactionType = "disclaimer"
            )
        }
        fireEvent(InsightDetailsEvent.OpenTermsConditions)
    }

    /**
     * Returns the first HeaderUiItem of a Success state. It returns null while Loading, after
     * Error, or when the list holds no header.
     */
    private fun headerItem() = (viewState.value as? InsightDetailsViewState.Success)
        ?.insightDetailsUiItemsList
        ?.filterIsInstance<InsightDetailsUiItem.HeaderUiItem>()
        ?.firstOrNull()

    /**
     * Launched in viewModelScope, so the load is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    private fun initialise() = viewModelScope.launch(exceptionHandler) {
        val result = if (category in listOf(
                CategoryType.LOCAL_ECONOMIC_TOTAL_SALES,
                CategoryType.LOCAL_ECONOMIC_AGE_GROUP,
                CategoryType.LOCAL_ECONOMIC_TOP_LOCATIONS
            )
        ) {
            // The second argument is passed as the fixed string "2000" for all three local
            // economic categories.
            insightsModel.getLocalEconomicInsightDetails(category.value, "2000")
        } else {
            insightsModel.getInsightDetails(category.value)
        }
        // Any result other than Success is treated the same as a thrown exception.
        if (result is InsightDetailsResult.Success) {
            showDetails(result.insightDetails)
        } else {
            showError()
        }
    }

    /**
     * Page tracking runs before the state update. The Success state stores the category from saved
     * state, not insightDetails.categoryType.
     */
    private fun showDetails(insightDetails: InsightDetails) {
        analytics.trackInsightDetailsPage(
            insightDetails.categoryType,
            insightDetails.trend,
        )
        updateViewState {
            InsightDetailsViewState.Success(
                insightDetailsUiItemsList = InsightDetailsItemHelper.buildInsightDetailItems(
                    insightDetails,
                    shouldNotAddCashFlowActionItem
                ),
                categoryType = category
            )
        }
    }

    internal fun showError() {
        analytics.trackInsightDetailsPageError()
        updateViewState {
            InsightDetailsViewState.Error
        }
    }

    /**
     * A null analyticsId is passed through unchanged as the interaction type.
     */
    private fun trackActionItemClick(analyticsId: String?) {
        headerItem()?.apply {
            analytics.trackInsightDetailsInteraction(
                categoryType = categoryType,
                trendType = trendType,
                interactionType = analyticsId
            )
        }
    }
}
