/*
 * Loads bank branches for a country, bank, state and city, and filters them by a name prefix typed
 * by the user. fetchBranches stores the loaded list in branchesList and applies the current query
 * straight away. onQueryUpdate pushes each query into searchBranchQueryFlow, and the collector
 * started by filterBranches in init filters branchesList against it. Both paths write
 * searchBranchResults and error into the same view state. Exceptions from either coroutine go to
 * exceptionHandler.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.Branch
import com.fenletra.overseaspayments.business.model.BranchRequest
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBranchViewState
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(FlowPreview::class)
class SearchBranchesViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel,
) : BaseStateViewModel<SearchBranchViewState, SearchBranchViewEvent>(
    initialState = SearchBranchViewState()
) {
    /**
     * Starts as an empty query. A StateFlow drops a value equal to the current one, so setting the
     * same query again does not re-filter.
     */
    private val searchBranchQueryFlow = MutableStateFlow("")

    /**
     * Holds the full result of the last successful fetch. The query collector reads it again on
     * every debounced query.
     */
    val branchesList = mutableListOf<Branch>()

    /**
     * Catches uncaught failures from both launched coroutines. An IOException becomes
     * NoInternetError and anything else becomes GenericError, and either way isLoading is cleared.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error occurred while fetching search branch data")
        val error = when (throwable) {
            is IOException -> SearchBranchError.NoInternetError
            else -> SearchBranchError.GenericError
        }
        updateViewState { it.copy(error = error, isLoading = false) }
    }

    init {
        // Starts collecting in init, so queries typed before the first fetch are still picked up.
        filterBranches()
    }

    override fun onUiEvent(uiEvent: SearchBranchViewEvent) {
        when (uiEvent) {
            is SearchBranchViewEvent.FetchBranches -> fetchBranches(
                countryCode = uiEvent.countryCode,
                bankId = uiEvent.bankId,
                state = uiEvent.state,
                city = uiEvent.city
            )

            is SearchBranchViewEvent.SearchBranchInputUpdate -> onQueryUpdate(uiEvent.query)
            is SearchBranchViewEvent.Refresh -> fetchBranches(
                countryCode = uiEvent.countryCode,
                bankId = uiEvent.bankId,
                state = uiEvent.state,
                city = uiEvent.city
            )
        }
    }

    private fun fetchBranches(countryCode: String, bankId: String, state: String, city: String) {
        viewModelScope.launch(exceptionHandler) {

            // Local error content is set before the network calls, so an error screen has text
            // even if a later step throws.
            val commonErrorContent = commonErrorLocalContent(context)

            updateViewState {
                it.copy(
                    isLoading = true, commonErrorAemContent = commonErrorContent
                )
            }

            // Falls back to local content instead of throwing, so a failure here does not stop the
            // branch fetch.
            val content = getCommonErrorsAemContent()

            val bodyRequest = BranchRequest(countryCode, bankId, state, city)

            val branches = overseasPaymentsModel.getBranches(bodyRequest)

            // A null result is shown as GenericError, while a thrown exception goes to
            // exceptionHandler.
            if (branches == null) {
                updateViewState {
                    it.copy(
                        error = SearchBranchError.GenericError,
                        isLoading = false,
                        commonErrorAemContent = content
                    )
                }
            } else {
                // Clearing the list first means a Refresh replaces the previous branches rather
                // than appending to them.
                branchesList.clear()
                branchesList.addAll(branches)
                val query = searchBranchQueryFlow.value
                // With the query "ma", "Main Street" and "MARKET" match but "North Main" does not.
                val results = if (query.isBlank()) branches else branches.filter {
                    it.name.startsWith(query, ignoreCase = true)
                }
                updateViewState {
                    it.copy(
                        searchBranchResults = results,
                        error = if (query.isNotEmpty() && results.isEmpty()) SearchBranchError.NoResultError else null,
                        isLoading = false,
                        commonErrorAemContent = content
                    )
                }
            }
        }
    }

    private fun filterBranches() {
        viewModelScope.launch(exceptionHandler) {
            // Only a query that stays unchanged for 100 ms is filtered. collectLatest cancels an
            // update still running when a newer query arrives.
            searchBranchQueryFlow.debounce(100)
                .map { query ->
                    query to if (query.isBlank()) branchesList else branchesList.filter {
                        it.name.startsWith(query, ignoreCase = true)
                    }
                }.collectLatest { (query, branches) ->
                    if (query.isNotEmpty() || branches.isNotEmpty()) {
                        updateViewState {
                            it.copy(
                                searchBranchResults = branches,
                                error = if (branches.isEmpty()) SearchBranchError.NoResultError else null,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Returns local content both when the model gives null and when it throws.
     */
    private suspend fun getCommonErrorsAemContent(): CommonErrorAemContent {
        return try {
            overseasPaymentsModel.getCommonErrorsAemContent() ?: commonErrorLocalContent(context)
        } catch (e: Exception) {
            Timber.e(e, "Error occurred while fetching common error")
            commonErrorLocalContent(context)
        }
    }

    private fun onQueryUpdate(query: String) {
        // The view state takes the raw query at once, while filtering waits for the debounce.
        updateViewState { it.copy(query = query) }
        searchBranchQueryFlow.value = query
    }
}
