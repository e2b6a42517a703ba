/*
 * Backs a searchable list of a country's states: fetching loads states into a cached list and
 * publishes them, while each typed query is stored in the view state at once and pushed into a
 * debounced flow that filters that cache. Both paths write searchStateResults and the error field,
 * and any uncaught failure in either coroutine goes through one shared handler. The filtering
 * collector starts in init, so it is already listening before any fetch arrives.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchStateViewState
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SearchStatesViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<SearchStateViewState, SearchStateViewEvent>(
    SearchStateViewState()
) {

    /**
     * Being a StateFlow, it skips a value equal to the current one, so re-sending the same query
     * does not refilter.
     */
    private val searchStateQueryFlow = MutableStateFlow("")
    /**
     * Replaced as a whole on each successful fetch and read by the filtering flow; it stays empty
     * until the first fetch succeeds.
     */
    private val statesList = mutableListOf<State>()

    /**
     * Maps an IOException to NoInternetError and anything else to GenericError, and also clears
     * the loader so the screen does not stay busy.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error occurred while fetching search state data")
        val searchStateException = when (throwable) {
            is IOException -> SearchStateError.NoInternetError
            else -> SearchStateError.GenericError
        }
        updateViewState { viewState ->
            viewState.copy(
                error = searchStateException, isLoading = false
            )
        }
    }

    init {
        filterStates()
    }

    override fun onUiEvent(uiEvent: SearchStateViewEvent) {
        when (uiEvent) {
            is SearchStateViewEvent.FetchStates -> fetchStates(uiEvent.countryCode)
            is SearchStateViewEvent.SearchStateInputUpdate -> onQueryUpdate(uiEvent.query)
            is SearchStateViewEvent.Refresh -> fetchStates(uiEvent.countryCode)
        }
    }

    /**
     * Shows the loader with local error content first, so a failure before remote content arrives
     * still has text to display.
     */
    private fun fetchStates(countryCode: String) {
        viewModelScope.launch(exceptionHandler) {
            // Optimistically show the loader with local content
            val localContent = commonErrorLocalContent(context)
            updateViewState {
                it.copy(error = null, isLoading = true, commonErrorAemContent = localContent)
            }

            // Get common error content
            val commonErrorContent = getCommonErrorsAemContent()

            // Fetch the list of states available for the given country
            val states = overseasPaymentsModel.getStates(countryCode)

            // A null list keeps the previous results and shows GenericError.
            if (states == null) {
                // No data returned from backend so show a generic error
                updateViewState {
                    it.copy(
                        error = SearchStateError.GenericError,
                        isLoading = false,
                        commonErrorAemContent = commonErrorContent
                    )
                }
            } else {
                // The cache is refilled before the view state changes, so later queries filter the
                // newly fetched states.
                statesList.clear()
                states.let { statesList.addAll(it) }

                // Refresh the search results list considering previous query
                if (viewState.value.query.isNotEmpty()) {
                    // With a query present, the new states are filtered by that query here so the
                    // unfiltered list is never shown.
                    val query = viewState.value.query
                    // A whitespace-only query such as "  " returns the full list, matching the
                    // rule in filterStates.
                    val result = if (query.isBlank()) states else states.filter {
                        it.name.contains(query, ignoreCase = true)
                    }
                    // Example: query "new" over New York and Texas gives only New York with no
                    // error; query "zz" gives an empty list and NoResultError.
                    updateViewState {
                        it.copy(
                            searchStateResults = result,
                            error = if (result.isEmpty()) SearchStateError.NoResultError else null,
                            isLoading = false,
                            commonErrorAemContent = commonErrorContent
                        )
                    }
                } else {
                    // With no query the full list is shown; the error was already cleared when the
                    // loader appeared.
                    updateViewState {
                        it.copy(
                            searchStateResults = states,
                            isLoading = false,
                            commonErrorAemContent = commonErrorContent
                        )
                    }
                }
            }
        }
    }

    private fun filterStates() {
        viewModelScope.launch(exceptionHandler) {
            // Typing "c", "ca" and "cal" within 100 ms emits only "cal", and collectLatest drops a
            // collection still running when a newer value comes.
            searchStateQueryFlow
                // Only notify after the query change event is delayed by 100 milli second
                .debounce(100)
                .map { query ->
                    if (query.isBlank()) {
                        query to statesList
                    } else {
                        query to statesList.filter {
                            it.name.contains(query, ignoreCase = true)
                        }
                    }
                }
                .collectLatest { (query, result) ->
                    if (query.isNotEmpty() || result.isNotEmpty()) {
                        // Skipped when both the query and the result are empty, such as the first
                        // empty emission before any fetch, so no NoResultError appears on open;
                        // clearing the query once states are loaded shows the full list again.
                        updateViewState {
                            it.copy(
                                searchStateResults = result,
                                error = if (result.isEmpty()) SearchStateError.NoResultError else null
                            )
                        }
                    }
                }
        }
    }

    /**
     * Uses remote content, falling back to local content when it is null or its call throws.
     */
    private suspend fun getCommonErrorsAemContent(): CommonErrorAemContent =
        try {
            overseasPaymentsModel.getCommonErrorsAemContent() ?: commonErrorLocalContent(context)
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while fetching common error")
            commonErrorLocalContent(context)
        }

    private fun onQueryUpdate(query: String) {
        // The query goes into the view state before the debounce, so a fetch finishing meanwhile
        // filters by the latest text.
        updateViewState {
            it.copy(query = query)
        }

        searchStateQueryFlow.update { query }
    }
}
