package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search

import androidx.lifecycle.viewModelScope
import com.fenletra.businessinsights.business.domain.InsightRecentLocationsResult
import com.fenletra.businessinsights.business.domain.LocationItem
import com.fenletra.businessinsights.business.domain.LocationSearchResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchEvent.ShowDetailsScreen
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState.Empty
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState.EmptySearchResult
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState.Error
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState.Loading
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchViewState.Success
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Location search view model class
 */
class LocationSearchViewModel @Inject constructor(
    private val insightsModel: InsightsModel
) : BaseViewModel<LocationSearchViewState, LocationSearchEvent, LocationSearchIntention>(Empty) {

    /**
     * Coroutine exception handler
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error while searching location")
        // Any exception from a search, a save or a recent-locations fetch ends in the Error state;
        // in the search collector it also ends that collection, so later queries are not observed.
        updateErrorViewState()
    }

    /**
     * Flow to handle search query stream
     */
    private val searchQueryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Loads recent locations and observes search query
     */
    init {
        // Builds the first screen from recent locations alone, before any query is typed.
        updateLocationSearchViewState(emptyList())
        // The state flow starts with "", so after the first debounce the collector also runs the
        // empty branch once.
        observeSearchQueryResult()
    }

    /**
     * Responds to user actions from UI
     */
    override fun onIntention(intention: LocationSearchIntention) {
        // The when covers every intention type with no else branch.
        when (intention) {
            // Handle location selection and perform save operation
            is LocationSearchIntention.OnLocationSelection -> saveRecentLocation(intention.locationItem)
            // Push the query into the search stream
            is LocationSearchIntention.SearchLocation -> searchQueryFlow.value = intention.locationName
            // `Try Again` click, resets and searches again with the given query
            is LocationSearchIntention.OnTryAgainClick -> {
                // MutableStateFlow drops a value equal to the current one, so setting the same
                // query again would not re-emit; going through "" first makes a retry of an
                // unchanged query reach the debounce again.
                searchQueryFlow.value = ""
                // With the 600ms debounce, the "" set just before is replaced within the window,
                // so only this query is searched.
                searchQueryFlow.value = intention.locationName
            }
        }
    }

    /**
     * Observes search query input stream and emits state to UI
     */
    private fun observeSearchQueryResult() =
        viewModelScope.launch(exceptionHandler) {
            // Configure a debounce of 600ms
            searchQueryFlow.debounce(DEBOUNCE_TIME_MILLIS).map { locationName ->
                // Only allow if a query has at least 3 characters
                if (locationName.length >= ELIGIBLE_QUERY_LENGTH) {
                    // Loading is set inside map, before the network call, so it only shows for
                    // queries that will actually be searched; shorter queries go straight to the
                    // empty branch.
                    updateViewState { Loading }
                    // Perform the query and fetch locations for the query
                    insightsModel.getLocations(locationName)
                } else {
                    // Queries under 3 characters, including the initial "", never reach the model
                    // and fall back to showing only recent locations.
                    LocationSearchResult.Empty
                }
            }.collect { locationSearchResult ->
                when (locationSearchResult) {
                    // Handle empty result - usually occurs when a query doesn't meet eligibility criteria
                    is LocationSearchResult.Empty -> updateLocationSearchViewState(emptyList())
                    // Handle success with locations
                    is LocationSearchResult.Success ->
                        updateLocationSearchViewState(locationSearchResult.locationSearch.locations)
                    // Handle error
                    is LocationSearchResult.Error -> updateErrorViewState()
                }
            }
        }

    /**
     * Stores selected location item and broadcasts a screen navigation request.
     */
    private fun saveRecentLocation(locationItem: LocationSearchUiItem.LocationItem) = viewModelScope.launch(
        exceptionHandler
    ) {
        // Save location item
        insightsModel.saveRecentLocation(LocationSearchItemHelper.mapToLocationItem(locationItem))
        // Fire an event for navigation to details screen
        fireEvent(ShowDetailsScreen(locationItem.id))
    }

    /**
     * Updates view model state for an empty view
     */
    private fun updateEmptyViewState() {
        // Only reached when there are neither recent locations nor search results.
        updateViewState { Empty }
    }

    /**
     * Updates view model state for an error view
     */
    private fun updateErrorViewState() {
        updateViewState { Error }
    }

    /**
     * Collects recent locations and updates view model state for location search screen.
     * NOTE: Recent locations will always be shown regardless of any location search results.
     */
    fun updateLocationSearchViewState(
        searchedLocationItems: List<LocationItem>
    ) = viewModelScope.launch(exceptionHandler) {
        // Fetch saved recent locations
        val recentLocationsResult = insightsModel.getRecentLocations()
        // Handle view state for each result type
        when (recentLocationsResult) {
            // Success result, update state
            is InsightRecentLocationsResult.Success -> updateSuccessViewState(
                searchedLocationItems, recentLocationsResult.recentLocations.toList()
            )
            // Any other result, update state only if there are any searched locations, otherwise render empty view state.
            else -> if (searchedLocationItems.isNotEmpty()) {
                // When recent locations can't be loaded, search results are still shown, just
                // without recent entries.
                updateSuccessViewState(searchedLocationItems, emptyList())
            } else {
                // With neither recent locations nor search results there is nothing to list, so
                // the plain Empty state is used.
                updateEmptyViewState()
            }
        }
    }


    /**
     * Updates view model state for a success state
     */
    private fun updateSuccessViewState(
        searchedLocationItems: List<LocationItem>,
        recentLocationItems: List<LocationItem>
    ) {
        // Combine the search results and recent location items with mapping to LocationSearchUiItem
        val uiItems = LocationSearchItemHelper.buildLocationUiItems(
            searchedLocationItems, recentLocationItems
        )
        // A list can still hold recent locations with zero search hits; EmptySearchResult lets the
        // UI tell this apart from a successful search.
        val viewState = if (searchedLocationItems.isEmpty()) {
            // Show empty search result state
            EmptySearchResult(uiItems)
        } else {
            // Show success result state
            Success(uiItems)
        }
        // Each call launches its own coroutine, so with overlapping calls the last one to finish
        // decides the state, not the last one started.
        updateViewState { viewState }
    }
}

private const val DEBOUNCE_TIME_MILLIS = 600L
private const val ELIGIBLE_QUERY_LENGTH = 3
