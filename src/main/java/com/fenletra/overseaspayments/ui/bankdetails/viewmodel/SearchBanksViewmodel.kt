/*
 * Drives a bank search screen by loading a country's banks into a shared list and filtering that
 * list by a typed query. Query updates go through a debounced flow whose collector starts in init,
 * while fetches run on events and reapply the current query themselves. Both paths match bank
 * names by case-insensitive prefix. Both report NoResultError when a non-empty query matches
 * nothing. Exceptions from either coroutine reach one handler that sets an error and clears
 * loading.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankViewState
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

class SearchBanksViewmodel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<SearchBankViewState, SearchBankViewEvent>(SearchBankViewState()) {

    /**
     * Holds the last fetched banks. Each successful fetch clears and refills it, and the query
     * collector reads it on every debounced query.
     */
    internal val bankList = mutableListOf<Bank>()
    /**
     * Starts empty. As a StateFlow it skips a value equal to the current one, so re-entering the
     * same query does not refilter.
     */
    private val searchBankQueryFlow = MutableStateFlow("")

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error occurred while fetching search bank data")
        // An IOException becomes NoInternetError and anything else becomes GenericError. Loading
        // is cleared either way so the spinner stops.
        val error = when (exception) {
            is IOException -> SearchBankError.NoInternetError
            else -> SearchBankError.GenericError
        }
        updateViewState { it.copy(error = error, isLoading = false) }
    }

    init {
        // Started at construction so queries typed before the first fetch are still collected.
        filterBanks()
    }

    override fun onUiEvent(uiEvent: SearchBankViewEvent) {
        when (uiEvent) {
            is SearchBankViewEvent.SearchBankInputUpdate -> onQueryUpdate(uiEvent.query)
            is SearchBankViewEvent.FetchBanks -> fetchBanks(uiEvent.countryCode)
            is SearchBankViewEvent.Refresh -> fetchBanks(uiEvent.countryCode)
        }
    }

    private fun fetchBanks(selectedCountryCode: String) {
        viewModelScope.launch(exceptionHandler) {
            // Local error content is shown during loading, before the remote content is requested.
            val errorLocalContent = commonErrorLocalContent(context)
            updateViewState { it.copy(error = null, isLoading = true, commonErrorAemContent = errorLocalContent) }
            // Falls back to local content instead of throwing, so a failure here does not abort
            // the bank fetch.
            val commonErrorAemContent = getCommonErrorsAemContent()
            val result = overseasPaymentsModel.getBanks(selectedCountryCode)
            // A null result is treated as a generic failure rather than an empty list.
            if (result == null) {
                updateViewState {
                    it.copy(
                        error = SearchBankError.GenericError,
                        isLoading = false,
                        commonErrorAemContent = commonErrorAemContent
                    )
                }
            } else {
                bankList.clear()
                bankList.addAll(result)
                // Reapplies the query typed during loading. For example, with query "al", only
                // names starting with "Al" in any case are kept.
                val query = searchBankQueryFlow.value
                val results = if (query.isBlank()) result else result.filter { it.name.startsWith(query, true) }
                updateViewState {
                    it.copy(
                        searchBankResults = results,
                        error = if (query.isNotEmpty() && results.isEmpty()) SearchBankError.NoResultError else null,
                        isLoading = false,
                        commonErrorAemContent = commonErrorAemContent
                    )
                }
            }
        }
    }

    /**
     * Filter the banks by name.
     */
    private fun filterBanks() {
        viewModelScope.launch(exceptionHandler) {
            val dataFlow = searchBankQueryFlow
                .debounce(DEBOUNCE_TIME_MILLIS)
                .map { query ->
                    query to if (query.isBlank()) {
                        bankList
                    } else {
                        bankList.filter { it.name.startsWith(query, true) }
                    }
                }

            // A new query cancels collection of the previous one that is still in progress.
            dataFlow.collectLatest { (query, result) ->
                if (query.isNotEmpty() || result.isNotEmpty()) {
                    updateViewState {
                        it.copy(
                            searchBankResults = result,
                            error = if (result.isEmpty()) SearchBankError.NoResultError else null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses local content when the remote call returns null or throws.
     */
    private suspend fun getCommonErrorsAemContent(): CommonErrorAemContent =
        try {
            overseasPaymentsModel.getCommonErrorsAemContent()
                ?: commonErrorLocalContent(context)
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while fetching common error")
            commonErrorLocalContent(context)
        }

    private fun onQueryUpdate(query: String) {
        updateViewState {
            it.copy(
                query = query
            )
        }
        // The view state shows the query at once, but filtering waits for the debounce.
        searchBankQueryFlow.update { query }
    }
}
