/*
 * Turns the countries fetch into selector view state and keeps that state in step with the search
 * query. loadCountries fetches the content and then the countries inside viewModelScope, caches
 * the result in countriesData and rebuilds the items. onQueryUpdate reuses that cache, so typing
 * never fetches again. The query is held in view state, so a load that finishes after the user has
 * typed still filters by it, and a query typed before any data arrives is only stored until then.
 */
package com.fenletra.overseaspayments.ui.countrylist.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.CountriesData
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.business.model.CountryListAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.common.view.commonErrorLocalContent
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListError
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewEvent
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListSelectorViewState
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem
import com.fenletra.overseaspayments.ui.countrylist.model.defaultAemContent
import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the countries a transfer can go to and lists them for the selector: the popular countries
 * under the frequent-countries heading, then every country in sections by first letter, with a
 * divider between sections. A search query narrows the list to the countries whose name
 * contains it.
 */
class CountryListViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<CountryListSelectorViewState, CountryListSelectorViewEvent>(CountryListSelectorViewState()) {

    /**
     * Last successful fetch. It stays null until a fetch succeeds and is kept when a later refresh
     * returns null, so a search after a failed refresh still filters the earlier list and replaces
     * the generic error with null or NoResultError.
     */
    private var countriesData: CountriesData? = null

    /**
     * An IOException is treated as having no connection, and any other exception as a generic
     * error. Loading is always cleared so the spinner stops.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error occurred while fetching countries")
        val error = when (exception) {
            is IOException -> CountryListError.NoInternetError
            else -> CountryListError.GenericError
        }
        // Only error and loading change, so any list and content from an earlier load stay on
        // screen under the error.
        updateViewState { it.copy(error = error, isLoading = false) }
    }

    override fun onUiEvent(uiEvent: CountryListSelectorViewEvent) {
        when (uiEvent) {
            is CountryListSelectorViewEvent.SearchCountries -> onQueryUpdate(uiEvent.searchQuery)
            // Load and Refresh take the same path: the error is cleared, the spinner shows and
            // both the content and the countries are fetched again.
            CountryListSelectorViewEvent.LoadCountries -> loadCountries()
            CountryListSelectorViewEvent.Refresh -> loadCountries()
        }
    }

    private fun loadCountries() {
        viewModelScope.launch(exceptionHandler) {
            // Clearing the error first means a retry from an error state shows only the spinner.
            updateViewState { it.copy(error = null, isLoading = true) }
            // Content failures fall back to local content and never reach the exception handler.
            val aemContent = getCountryListAemContent()
            // Fetched only after the content, one after the other; an exception thrown here goes
            // to exceptionHandler.
            val result = overseasPaymentsModel.getCountries()
            // A null result means the fetch failed. It is shown as a generic error.
            if (result == null) {
                updateViewState {
                    it.copy(error = CountryListError.GenericError, isLoading = false, countryListAemContent = aemContent)
                }
                return@launch
            }
            countriesData = result
            // Items are built from it.query, the query at the moment of this update rather than at
            // launch, so a search typed during the fetch is applied.
            updateViewState {
                it.copy(
                    isLoading = false,
                    countryListAemContent = aemContent,
                    countryList = result.allCountries,
                    countryListUiItems = uiItems(it.query, result, aemContent),
                    error = errorFor(it.query, result)
                )
            }
        }
    }

    private fun onQueryUpdate(query: String) {
        val data = countriesData
        updateViewState {
            // No data yet, so only the query is kept; loadCountries reads it from state when its
            // fetch finishes.
            if (data == null) {
                it.copy(query = query)
            } else {
                it.copy(
                    query = query,
                    countryListUiItems = uiItems(query, data, it.countryListAemContent),
                    error = errorFor(query, data)
                )
            }
        }
    }

    /**
     * For example, a query "xyz" that matches no name gives NoResultError, while a blank query
     * such as "  " never gives an error, even when the country list is empty.
     */
    private fun errorFor(query: String, data: CountriesData): CountryListError? =
        if (query.isNotBlank() && filter(query, data.allCountries).isEmpty()) {
            CountryListError.NoResultError
        } else {
            null
        }

    /**
     * The query is trimmed and matched as a case-insensitive substring anywhere in the name, so "
     * land " matches both "Finland" and "Ireland".
     */
    private fun filter(query: String, countries: List<Country>): List<Country> =
        countries.filter { it.name.contains(query.trim(), ignoreCase = true) }

    private fun uiItems(query: String, data: CountriesData, aemContent: CountryListAemContent) =
        buildList {
            // With a query the result is a flat list in allCountries order, with no headers or
            // dividers.
            if (query.isNotBlank()) {
                filter(query, data.allCountries).forEach { add(CountryListUiItem.CountryItem(it)) }
                return@buildList
            }
            // Popular countries appear here and again in their letter section, because the
            // sections are built from allCountries.
            if (data.popularCountries.isNotEmpty()) {
                add(CountryListUiItem.HeaderItem(aemContent.frequentCountriesHeading))
                data.popularCountries.forEach { add(CountryListUiItem.CountryItem(it)) }
                add(CountryListUiItem.DividerItem)
            }
            // groupBy keeps first-seen order, so sections follow allCountries rather than being
            // sorted: Brazil, Austria, Belgium give B (Brazil, Belgium) and then A. An empty name
            // falls under an empty heading. The index check puts a divider only between sections,
            // because the popular block already ends with one.
            data.allCountries.groupBy { it.name.take(1).uppercase() }.entries.forEachIndexed { index, (letter, countries) ->
                if (index > 0) add(CountryListUiItem.DividerItem)
                add(CountryListUiItem.HeaderItem(letter))
                countries.forEach { add(CountryListUiItem.CountryItem(it)) }
            }
        }.toImmutableList()

    /**
     * A null result and an exception both fall back to local content, so a value is always
     * returned and the screen gets its headings and error text.
     */
    private suspend fun getCountryListAemContent(): CountryListAemContent =
        try {
            overseasPaymentsModel.getCountryListAemContent() ?: countryListLocalAemContent()
        } catch (exception: Exception) {
            Timber.e(exception, "Error occurred while fetching country list content")
            countryListLocalAemContent()
        }

    /**
     * defaultAemContent with its common error replaced by commonErrorLocalContent built from the
     * injected context.
     */
    private fun countryListLocalAemContent(): CountryListAemContent =
        defaultAemContent.copy(commonError = commonErrorLocalContent(context))
}
