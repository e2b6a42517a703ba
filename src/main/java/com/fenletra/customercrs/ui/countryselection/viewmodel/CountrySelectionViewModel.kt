/*
 * Loads the country-selection page content, then the tax country list, and publishes a filterable
 * list of countries as view state. The init coroutine fetches page content first and then starts a
 * separate coroutine for the country list. When that list is loaded, a debounced search query flow
 * starts emitting filtered lists. Each emission rebuilds the whole state from the shared fields
 * pageContent, countryList, countryListAdded and isAusOverseas. Selection events update analytics,
 * and an Australia selection also stores the country details in the model.
 */
package com.fenletra.customercrs.ui.countryselection.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.customercrs.business.CustomerCRSModel
import com.fenletra.customercrs.business.model.CountryListPageContent
import com.fenletra.customercrs.business.model.TaxCountry
import com.fenletra.customercrs.business.model.TaxResidencyCategory
import com.fenletra.customercrs.ui.countryselection.analytics.CountrySelectionAnalytics
import com.fenletra.customercrs.ui.countryselection.model.CountrySelectionContract.CountrySelectionScreenUiEvent
import com.fenletra.customercrs.ui.countryselection.model.CountrySelectionContract.ShowCountryListViewState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * Debounce window in milliseconds applied to search queries before filtering.
 */
private const val COUNTRY_SEARCH_DELAY = 500L

internal class CountrySelectionViewModel @Inject constructor(
    private val customerCRSModel: CustomerCRSModel,
    private val analytics: CountrySelectionAnalytics,
) : BaseStateViewModel<ShowCountryListViewState, BaseUiEvent>(initialState = ShowCountryListViewState(isLoading = true)) {

    private var pageContent: CountryListPageContent? = null
    private var countryList: MutableList<TaxCountry> = mutableListOf()
    /**
     * Country codes already stored in the model, read once when the list loads.
     */
    private var countryListAdded: MutableList<String> = mutableListOf()
    /**
     * Evaluated once at construction, so a later change to the model's category is not reflected
     * here.
     */
    private var isAusOverseas = customerCRSModel.getTaxResidencyCategory().let {
        it == TaxResidencyCategory.AUSTRALIA_OVERSEAS
    }

    /**
     * Starts empty so the first emission after observation begins shows the unfiltered list.
     */
    private val searchFlow = MutableStateFlow("")

    /**
     * Replaces the whole state, including the initial loading flag, when fetching page content
     * fails.
     */
    private val aemExceptionExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)

        updateViewState {
            ShowCountryListViewState(
                isContentError = true,
            )
        }
    }

    /**
     * The country list runs in its own coroutine, so its failures reach this handler rather than
     * the content one.
     */
    private val countryListExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)

        updateViewState {
            ShowCountryListViewState(
                isCountryListError = true,
            )
        }
    }

    init {
        // Load the page content first, then the tax country list.
        viewModelScope.launch(aemExceptionExceptionHandler) {
            // Assigned before the list loads so that every state built by the search flow carries
            // this content.
            pageContent = customerCRSModel.getCountryListPageContent()
            loadTaxCountryList()
            // Runs without waiting for the list, because loadTaxCountryList only launches a
            // coroutine and returns.
            analytics.trackPageShow()
        }
    }

    /**
     * Any event that is not a CountrySelectionScreenUiEvent throws ClassCastException here.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
        onUiEvent(uiEvent as CountrySelectionScreenUiEvent)
    }

    fun onUiEvent(uiEvent: CountrySelectionScreenUiEvent) {
        when (uiEvent) {
            is CountrySelectionScreenUiEvent.SearchCountries -> {
                updateSearchQuery(uiEvent.searchQuery)
            }

            is CountrySelectionScreenUiEvent.OnCountrySelected -> {
                analytics.trackSelectCountry()
            }

            is CountrySelectionScreenUiEvent.OnAustraliaCountrySelected -> {
                customerCRSModel.addTaxResidencyCountryDetails(
                    countryCode = uiEvent.countryCode,
                    countryName = uiEvent.countryName,
                    reasonCode = uiEvent.reasonCode,
                    reason = uiEvent.reason,
                )
                analytics.trackSelectCountry()
            }
        }
    }

    private fun loadTaxCountryList() {
        viewModelScope.launch(countryListExceptionHandler) {
            val taxCountriesContent = customerCRSModel.getTaxCountriesContent()
            // On an empty result the previous, initially empty, lists stay in place, and
            // observation still starts, so the screen shows an empty list.
            if (taxCountriesContent.taxCountryList.isNotEmpty()) {
                countryList = taxCountriesContent.taxCountryList.toMutableList()
                countryListAdded =
                    customerCRSModel.getTaxResidencyCountryList().map { it.countryCode }
                        .toMutableList()
            }

            // Queries typed before this point are held by the StateFlow, and only the latest one
            // is applied.
            observeSearchQueryResult()
        }
    }

    @OptIn(FlowPreview::class)
    private fun observeSearchQueryResult() {
        // Typing "Fr" and then "Fra" within 500 ms emits only "Fra", and repeating an identical
        // value emits nothing.
        searchFlow
            .debounce(COUNTRY_SEARCH_DELAY)
            .map { searchQuery ->
                when {
                    searchQuery.isNotEmpty() -> {
                        // Case-insensitive substring match, so "land" matches "Finland" as well as
                        // "Ireland".
                        countryList.filter { taxCountry ->
                            taxCountry.countryName.contains(searchQuery, ignoreCase = true)
                        }
                    }

                    else -> {
                        countryList
                    }
                }
            }
            .onEach { filteredCountry ->
                updateViewState {
                    // A fresh state object is built on each emission, which drops the error and
                    // loading flags set earlier.
                    ShowCountryListViewState(
                        countryList = filteredCountry,
                        countryListAdded = countryListAdded,
                        isAusOverseas = isAusOverseas,
                        pageContent = pageContent,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateSearchQuery(newQuery: String) {
        searchFlow.value = newQuery
    }
}
