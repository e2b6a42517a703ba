/*
 * Runs a markets search screen. On creation it loads search content for the screen named in the
 * injected arguments, keeps either the domestic or the international copy, and builds a search
 * helper from the response. User intentions then go through onIntention. Search text runs the
 * helper on the default dispatcher and moves the state to results, no results or an empty search.
 * Item clicks fire a navigation event carrying the account info, and cancel returns to the
 * empty-search state. Both contentData and helper are assigned only after a successful load, so
 * every intention relies on that load having finished.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.commsec.analytics.CommSecAnalytics
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments
import com.fenletra.netbank.ui.commsec.util.CommSecMarketsSearchHelper
import com.fenletra.netbank.ui.commsec.util.CommSecMarketsSearchMapper
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecMarketsSearchContract.CommSecMarketsSearchViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

@HiltViewModel
class CommSecMarketsSearchViewModel @Inject constructor(
    private val commSecModel: CommSecModel,
    private val mapper: CommSecMarketsSearchMapper,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
    private val analytics: CommSecAnalytics,
    private val commSecMarketSearchArguments: CommSecMarketSearchArguments
) : BaseViewModel<CommSecMarketsSearchViewState, CommSecMarketsSearchEvent, CommSecMarketsSearchIntention>(
    defaultViewState = CommSecMarketsSearchViewState.Loading
) {

    /**
     * Assigned in the load's map step from the response's search details and account info;
     * performSearch reads it.
     */
    private lateinit var helper: CommSecMarketsSearchHelper
    /**
     * Holds the screen copy picked by screen name. The cancel, empty-search and no-results states
     * all reuse it.
     */
    lateinit var contentData: CommSecMarketSearchContentDetails
    init {
        // A cold flow that emits one response. launchIn on viewModelScope runs it once per
        // ViewModel and cancels it when the ViewModel is cleared.
        flow {
            emit(
                commSecModel.getCommSecMarketSearchResponse(
                    commSecMarketSearchArguments.screenName
                )
            )
        }
            .map { response ->
                contentData =
                    if (commSecMarketSearchArguments.screenName == "domesticsearch") {
                        // Only the exact name "domesticsearch" selects domestic copy. Any other
                        // screen name, including a misspelt one, gets the international copy.
                        response.commSecDomesticMarketSearchContent

                    } else {
                        response.commSecInternationalMarketSearchContent
                    }
                // Moves the state from Loading to LoadSearchContent with the chosen copy.
                updateViewState {
                    CommSecMarketsSearchViewState.LoadSearchContent(contentData)
                }
                helper = CommSecMarketsSearchHelper(
                    mapper,
                    response.commSecMarketSearchDetails,
                    commSecMarketSearchArguments.accountInfo
                )
            }
            .catch {
                // Any exception thrown by the fetch or by this mapping ends in Error. In that case
                // contentData and helper may stay unassigned.
                updateViewState {
                    CommSecMarketsSearchViewState.Error
                }
            }
            .launchIn(viewModelScope)

    }

    /**
     * Returns Any because the branches return different things: a Job for a search, or the results
     * of the event and state-update calls.
     */
    override fun onIntention(intention: CommSecMarketsSearchIntention): Any {
        return when (intention) {
            is CommSecMarketsSearchIntention.SearchIntention -> performSearch(intention.constraint)
            is CommSecMarketsSearchIntention.SearchItemClickIntention -> {
                analytics.trackCommSecDomesticMarketsSearchItemInteraction(intention.stockCode)
                fireEvent(
                    CommSecMarketsSearchEvent.OpenCommSecProxyForDomesticAssetOverViewEvent(
                        intention.marketplace,
                        intention.exchangeCode,
                        intention.stockCode,
                        commSecMarketSearchArguments.accountInfo
                    )
                )

            }
            is CommSecMarketsSearchIntention.CancelSearchIntention -> {
                // The current state chooses which cancel action is tracked, so a cancel from the
                // no-results screen is reported separately.
                if(viewState.value is CommSecMarketsSearchViewState.NoSearchResults){
                    analytics.trackCommSecDomesticMarketsSearchCancelActionForNoResultsScreen()
                }else{
                    analytics.trackCommSecDomesticMarketsSearchCancelAction()
                }
                updateViewState{
                    CommSecMarketsSearchViewState.EmptySearchConstraint(contentData)
                }
            }
        }
    }

    /**
     * Returns the launched Job so a caller can cancel a stale search. The filtering runs off the
     * main thread on the default dispatcher.
     */
    private fun performSearch(constraint: String?): Job {
        return viewModelScope.launch {
            withContext(coroutinesDispatcherProvider.default) {
                // A null or "" constraint skips the helper and resets to the empty-search state.
                if (!constraint.isNullOrEmpty()) {
                    val searchResults = helper.performSearch(constraint)
                    if (searchResults.isEmpty()) {
                        updateViewState {
                            analytics.trackCommSecDomesticMarketsNoResults()
                            // If the no-results title is T and the user typed abc, the shown title
                            // is T "abc", with the search text in quotes.
                            val title = contentData.noResults.title + " " + "\""+constraint+"\""
                            CommSecMarketsSearchViewState.NoSearchResults(constraint,contentData,title)
                        }
                    } else {
                        updateViewState {
                            // Results still show for one character, but only searches of two or
                            // more characters are tracked, so "a" is not tracked and "ab" is.
                            if (constraint.length > 1)
                                analytics.trackCommSecDomesticMarketsSearch()
                            CommSecMarketsSearchViewState.LoadSearchResults(searchResults)
                        }
                    }
                } else {
                    updateViewState {
                        CommSecMarketsSearchViewState.EmptySearchConstraint(contentData)
                    }
                }
            }
        }
    }

}
