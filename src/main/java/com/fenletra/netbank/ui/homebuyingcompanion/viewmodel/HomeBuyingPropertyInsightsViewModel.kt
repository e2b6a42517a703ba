/*
 * Drives a property address search screen, with every UI event arriving through onUiEvent and
 * either replacing the matches in the shared view state or sending an analytics event. Typed
 * queries and explicit searches both go through propertySearchFlow, which wraps the model's lookup
 * and turns a failure into null. Recent-search loading and deletion skip that flow and put the
 * model's stored list in place of the matches. The only mutable field is the job for the latest
 * typed query, and the analytics helpers combine fixed section names with the key carried by the
 * event.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.MatchedAddressesContent
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_ERROR_MESSAGE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_ERROR_TYPE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_MILESTONE
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsView
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Delay in milliseconds applied to each typed-query result before it is written to the state.
 */
private const val DEBOUNCE_MS = 300L

/**
 * The starting state has no matches and a count of zero, and it stores the flag variation read
 * once here, which later copy calls keep.
 */
class HomeBuyingPropertyInsightsViewModel @Inject constructor(

    private val propertyInsightsModel: PropertyInsightsModel,
    private val analytics: HomeBuyingAnalytics,
    private val homeHubPropertyInsightsV2Flag: HomeHubPropertyInsightsV2Flag,
) : BaseStateViewModel<HomeBuyingPropertyInsightsView.PropertySearchState, HomeBuyingPropertyInsightsView.UiEvent>(
    initialState = HomeBuyingPropertyInsightsView.PropertySearchState(
        MatchedAddressesContent(result = emptyList(), resultCount = 0),
        homeHubPropertyInsightsV2Flag.variation()
    )
) {
    /**
     * Collection started by the latest qualifying QueryProperty, or null before the first one. It
     * is cancelled on every QueryProperty, short ones included, so typing down to three characters
     * also drops a pending result for the longer query.
     */
    private var querySearchJob: Job? = null

    override fun onUiEvent(uiEvent: HomeBuyingPropertyInsightsView.UiEvent) {
        when (uiEvent) {

            is HomeBuyingPropertyInsightsView.UiEvent.QueryProperty -> {
                // Queries shorter than four characters clear the results instead of searching
                querySearchJob?.cancel()
                // Length is taken without trimming, so "12 M" (four characters) searches while "12
                // " (three) clears.
                if (uiEvent.query.length < 4) {
                    updateViewState {
                        // The first positional parameter of copy is the matches, as in the initial
                        // state, so only the matches change.
                        it.copy(
                            MatchedAddressesContent(
                                result = emptyList(),
                                resultCount = 0
                            )
                        )
                    }
                } else {
                    // Each qualifying keystroke starts a new collection in viewModelScope and
                    // cancels the earlier one, so a slower earlier lookup cannot
                    // overwrite the state after a newer one. The debounce sits on a
                    // single-emission flow, so it only delays that one result by 300 ms and does
                    // not merge keystrokes.
                    querySearchJob = propertySearchFlow(uiEvent.query)
                        .debounce(DEBOUNCE_MS)
                        .onEach { propertySearch ->
                            updateViewState { it.copy(matchedAddressesContent = propertySearch) }
                        }.launchIn(viewModelScope)
                }
            }

            is HomeBuyingPropertyInsightsView.UiEvent.SearchProperty -> {
                // Logs the fixed key "done", then searches with no length check and no debounce.
                // Its collection is not stored in querySearchJob, so a later QueryProperty does
                // not cancel it.
                logAnalyticsOnInteraction("done")
                propertySearchFlow(uiEvent.query)
                    .onEach { propertySearch ->
                        updateViewState { it.copy(matchedAddressesContent = propertySearch) }
                    }.launchIn(viewModelScope)
            }

            is HomeBuyingPropertyInsightsView.UiEvent.TermsAndConditionClicked ->
                logAnalyticsOnTermsAndConditionClick(uiEvent.interactionKey)

            is HomeBuyingPropertyInsightsView.UiEvent.BackClicked -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }

            is HomeBuyingPropertyInsightsView.UiEvent.CloseClicked -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }

            is HomeBuyingPropertyInsightsView.UiEvent.PropertyClicked -> {
                logAnalyticsOnInteraction(uiEvent.interactionKey)
            }

            is HomeBuyingPropertyInsightsView.UiEvent.PropertyEstimatePageLoaded -> {
                // A non-null errorMessage routes this page load to error logging, and null routes
                // it to success logging.
                logAnalyticsOnPageLoad(uiEvent.analyticsPage, uiEvent.errorMessage)
            }

            is HomeBuyingPropertyInsightsView.UiEvent.RecentSearch -> {
                // Each RecentSearch launches its own coroutine, and nothing cancels an earlier
                // one.
                viewModelScope.launch {
                    val result = propertyInsightsModel.getRecentPropertySearches()
                    // Recent searches replace the current matches, so resultCount equals the
                    // number of stored entries.
                    updateViewState {
                        it.copy(
                            MatchedAddressesContent(
                                result = result,
                                resultCount = result.size
                            )
                        )
                    }
                }
            }

            is HomeBuyingPropertyInsightsView.UiEvent.DeleteRecentSearchItem -> {
                viewModelScope.launch {
                    // The interaction is logged before the delete is awaited, so it is sent even
                    // if the delete fails.
                    logAnalyticsOnInteraction(uiEvent.interactionKey)
                    val localAddresses =
                        propertyInsightsModel.deleteRecentPropertySearchEntry(uiEvent.addressId)
                    // The list returned by the delete becomes the displayed matches, with
                    // resultCount taken from its size rather than from the server total.
                    updateViewState {
                        it.copy(
                            MatchedAddressesContent(
                                result = localAddresses,
                                resultCount = localAddresses.size
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Back, close and property clicks, deletions and the "done" search all report through this
     * helper with the same three fixed names.
     */
    private fun logAnalyticsOnInteraction(interactionKey: String) {
        analytics.trackHomeBuyingInteraction(
            "home-buying-hub",
            "my-hub",
            "property-estimate",
            interactionKey
        )
    }

    private fun logAnalyticsOnPageLoad(
        analyticsPage: String,
        errorMessage: String?
    ) {
        // Any non-null message counts as an error, whatever the page name.
        if (errorMessage != null) {
            val contextData = mutableMapOf<ContextDataKey, String>()
            // For example, analyticsPage "api-error" is tagged "backend-error", while any other
            // page, such as "no-results", is tagged "generic-error".
            contextData[CONTEXT_DATA_ERROR_TYPE] =
                if (analyticsPage == "api-error") {
                    "backend-error"
                } else {
                    "generic-error"
                }
            contextData[CONTEXT_DATA_ERROR_MESSAGE] = errorMessage
            contextData[CONTEXT_DATA_MILESTONE] = "error-occurred"
            // The error path sends "property-estimate" as the second name with context data. The
            // success path sends "my-hub" and no context data.
            analytics.trackHomeBuyingPage(
                "home-buying-hub",
                "property-estimate",
                analyticsPage,
                contextData
            )
        } else {
            logSuccessPageLoadAnalytics(analyticsPage)
        }
    }

    /**
     * Sends exactly the same arguments as logAnalyticsOnInteraction, passing the click's key
     * through.
     */
    private fun logAnalyticsOnTermsAndConditionClick(key: String) {
        analytics.trackHomeBuyingInteraction(
            "home-buying-hub",
            "my-hub",
            "property-estimate",
            key
        )
    }

    /**
     * Here the key is the page name from PropertyEstimatePageLoaded.
     */
    private fun logSuccessPageLoadAnalytics(key: String) {
        analytics.trackHomeBuyingPage(
            "home-buying-hub", "my-hub",
            key
        )
    }

    // A failed lookup emits null instead of propagating the error
    private fun propertySearchFlow(query: String): Flow<MatchedAddressesContent?> {
        // catch sits downstream of flow, so an exception thrown by getProperties becomes a null
        // emission. Callers then store null as matchedAddressesContent, which clears the results.
        return flow<MatchedAddressesContent?> {
            // The lookup runs only when the flow is collected, and it emits once per collection.
            emit(propertyInsightsModel.getProperties(query))
        }.catch {
            // The null result reaches onEach like any other result, so the state change happens in
            // the same place as a success.
            emit(null)
        }
    }
}
