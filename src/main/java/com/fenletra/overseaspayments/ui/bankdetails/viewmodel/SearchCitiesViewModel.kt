/*
 * Drives a city search screen by loading a country and state's cities into citiesList and
 * narrowing them by a typed query. FetchCities and Refresh both run fetchCities, which loads error
 * content and cities, then publishes either the full list or the list filtered by the current
 * query. Typing goes through onQueryUpdate into searchCityQueryFlow, whose debounced collector,
 * started in init, filters citiesList. Exceptions thrown in either coroutine reach
 * exceptionHandler, which sets an error and stops loading.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.overseaspayments.business.model.City
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityError
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchCityViewState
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

class SearchCitiesViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<SearchCityViewState, SearchCityViewEvent>(
    initialState = SearchCityViewState()
) {

    /**
     * Starts empty, so the collector's first value is an empty query, which publishes nothing
     * while no cities are loaded.
     */
    private val searchCityQueryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Written by fetchCities and read by the query collector; each successful fetch clears and
     * refills it, so later filtering uses the newest list.
     */
    internal val citiesList = mutableListOf<City>()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error occurred while fetching search city data")
        // An IOException becomes NoInternetError; any other throwable becomes GenericError.
        val error = when (throwable) {
            is IOException -> SearchCityError.NoInternetError
            else -> SearchCityError.GenericError
        }
        updateViewState { it.copy(error = error, isLoading = false) }
    }

    init {
        // Started once at construction, so queries typed before the first fetch are filtered
        // against an empty list.
        filterCities()
    }

    override fun onUiEvent(uiEvent: SearchCityViewEvent) {
        when (uiEvent) {
            is SearchCityViewEvent.FetchCities -> fetchCities(
                countryCode = uiEvent.countryCode,
                stateCode = uiEvent.stateCode
            )
            is SearchCityViewEvent.SearchCityInputUpdate -> onQueryUpdate(uiEvent.query)
            is SearchCityViewEvent.Refresh -> fetchCities(
                countryCode = uiEvent.countryCode,
                stateCode = uiEvent.stateCode
            )
        }
    }

    /**
     * Fetch Cities from [OverseasPaymentsModel] using Country and State codes
     */
    private fun fetchCities(countryCode: String, stateCode: String) {
        viewModelScope.launch(exceptionHandler) {
            // Local error content is set before any remote call, so an error raised mid-fetch
            // still has content to show.
            val commonErrorAemContent = commonErrorLocalContent(context)
            updateViewState {
                it.copy(
                    error = null, isLoading = true, commonErrorAemContent = commonErrorAemContent
                )
            }
            // get content from aem
            val content = getCommonErrorsAemContent()

            // A null result is treated as a generic error, while a thrown exception goes to
            // exceptionHandler instead.
            val cities = overseasPaymentsModel.getCities(countryCode, stateCode)
            if (cities == null) {
                updateViewState {
                    it.copy(
                        error = SearchCityError.GenericError,
                        isLoading = false,
                        commonErrorAemContent = content
                    )
                }
            } else {
                citiesList.clear()
                citiesList.addAll(cities)
                // While a query is active, the fetched list is not shown as is. It is filtered
                // here by that query, so only the matching cities are shown.
                if (viewState.value.query.isNotEmpty()) {
                    val query = viewState.value.query
                    // A query of only spaces keeps every city; for a query "par", "Paris" matches
                    // because the comparison ignores case.
                    val filteredCities = if (query.isBlank()) cities else cities.filter { city ->
                        city.name.contains(query, ignoreCase = true)
                    }
                    updateViewState {
                        it.copy(
                            searchCityResults = filteredCities,
                            error = if (filteredCities.isEmpty()) SearchCityError.NoResultError else null,
                            isLoading = false,
                            commonErrorAemContent = content
                        )
                    }
                } else {
                    // With no query, the whole fetched list is shown.
                    updateViewState { it.copy(searchCityResults = cities, isLoading = false, commonErrorAemContent = content) }
                }
            }

        }
    }

    /**
     * Only a query that stays unchanged for 100 ms is filtered, and collectLatest drops an
     * unfinished update once a newer query arrives.
     */
    @OptIn(FlowPreview::class)
    private fun filterCities() {
        viewModelScope.launch(exceptionHandler) {
            searchCityQueryFlow
                .debounce(100)
                .map { query ->
                    val filteredCities = if (query.isBlank()) {
                        citiesList
                    } else {
                        citiesList.filter { city ->
                            city.name.contains(query, ignoreCase = true)
                        }
                    }
                    Pair(query, filteredCities)
                }
                .collectLatest { (query, filteredCities) ->
                    if (query.isNotEmpty() || filteredCities.isNotEmpty()) {
                        updateViewState {
                            it.copy(
                                searchCityResults = filteredCities,
                                error = if (filteredCities.isEmpty())
                                    SearchCityError.NoResultError
                                else null
                            )
                        }
                    }
                }
        }
    }

    /**
     * Get common error content from aem with local failsafe if aem is not accessible
     */
    private suspend fun getCommonErrorsAemContent(): CommonErrorAemContent {
        return try {
            // A null result and any exception both fall back to the local content, so the fetch
            // continues either way.
            overseasPaymentsModel.getCommonErrorsAemContent() ?: commonErrorLocalContent(context)
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while fetching common error")
            commonErrorLocalContent(context)
        }
    }

    private fun onQueryUpdate(query: String) {
        // The query goes into view state before the flow, so a fetch that finishes in between
        // already filters by it.
        updateViewState { it.copy(query = query) }
        searchCityQueryFlow.value = query
    }

}
