/*
 * Drives the country entry screen and its country picker dialog from UI events, turning each event
 * into a new screen state. Countries are fetched once, when the view model is created, and held in
 * the view container. The Country objects there are changed in place: the dialog toggles their
 * pending isChecked flag, while removal on the entry screen and saving the dialog change the
 * committed selected flag. Navigating in either direction sends the committed selection to the
 * trip model.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.business.model.Country
import com.fenletra.registertrip.business.model.TravelDestinationsResult
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenState
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenState.FilledCountries
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.ClearSearch
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogBackClicked
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogLoaded
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.DialogSaveClicked
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.NavigateBack
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.NavigateForwards
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.OpenDialog
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.RemoveCountryRequested
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.SearchContent
import com.fenletra.registertrip.ui.screens.countryentry.contract.CountryEntryContract.CountryEntryScreenUiEvent.SetCountryChecked
import com.fenletra.registertrip.ui.screens.countryentry.viewcontainer.CountryViewItemContainer

import javax.inject.Inject
import kotlinx.coroutines.launch

class CountryEntryViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val analytics: TravelAnalytics,
    private val viewContainer: CountryViewItemContainer,
) : BaseStateViewModel<CountryEntryScreenState, CountryEntryScreenUiEvent>(
    initialState = CountryEntryScreenState.Empty
) {

    init {
        // Loading starts as soon as the view model exists, so events can arrive before the
        // countries do; initialise checks the state when loading completes to handle that.
        initialise()
    }

    override fun onUiEvent(uiEvent: CountryEntryScreenUiEvent) {
        val event = uiEvent
        // Each event goes to one handler, and NavigateForwards and DialogSaveClicked first record
        // an analytics interaction.
        when (event) {
            is NavigateForwards -> {
                analytics.trackInteraction(
                    pageName = "country",
                    interaction = "next"
                )
                // Only the committed selection is saved, so ticks still pending in an open dialog
                // are left out.
                updateModel()
            }

            is NavigateBack -> updateModel()
            is OpenDialog -> openDialog()
            is SearchContent -> updateSearch(event.searchFor)
            is RemoveCountryRequested -> countryIsSelected(event.country)
            is SetCountryChecked -> countryIsChecked(event.country)
            is ClearSearch -> clearSearch()
            is DialogBackClicked -> cancelCountriesSelected()
            is DialogSaveClicked -> {
                analytics.trackInteraction("select-countries", "done")
                // Pending ticks are committed before closing, so the entry screen built by
                // closeDialog lists them.
                updateModelCountryList()
            }

            is DialogLoaded -> pageLoadCompleted()
        }
    }

    private fun clearSearch() {
        // Both steps set the query; the second also rebuilds the dialog state with the full,
        // unfiltered list.
        viewContainer.searchQueryValue = ""
        updateSearch(searchFor = viewContainer.searchQueryValue)
    }

    private fun cancelCountriesSelected() {
        // Discards ticks made since the last commit by restoring each isChecked from selected.
        viewContainer.cancelSelectedCountries()
        closeDialog()
    }

    private fun updateSearch(searchFor: String) {
        viewContainer.searchQueryValue = searchFor

        // Before the list has loaded, an empty dialog state marked as still loading is shown
        // instead of searching.
        if (viewContainer.isCountryListEmpty) {
            updateViewState {
                CountryEntryScreenState.DialogOpen(
                    filteredListMap = mutableStateOf(mapOf()),
                    resultsFound = false,
                    searchQuery = viewContainer.searchQueryValue,
                    countriesLoading = true
                )
            }
        } else {
            // Read once, so the map and resultsFound come from the same filtering pass; zero
            // matches gives resultsFound false.
            val countries = viewContainer.searchCountryList
            updateViewState {
                CountryEntryScreenState.DialogOpen(
                    filteredListMap = mutableStateOf(countries),
                    resultsFound = countries.isNotEmpty(),
                    searchQuery = viewContainer.searchQueryValue,
                    countriesLoading = false
                )
            }
        }
    }

    private fun countryIsChecked(travelCountry: Country) {
        val country = viewContainer.getCountryFromList(travelCountry)
        // Only the pending flag changes, and redrawing with the current query keeps the filter the
        // user typed.
        country.isChecked = !country.isChecked

        updateSearch(viewContainer.searchQueryValue)
    }

    private fun countryIsSelected(travelCountry: Country) {
        val country = viewContainer.getCountryFromList(travelCountry)
        country.selected = !country.selected
        // Keeping isChecked equal to selected makes the dialog show a removed country as unticked
        // the next time it opens.
        country.isChecked = country.selected

        updateEntryScreen()
    }

    private fun updateModel() {
        viewModelScope.launch {
            val selectedCountries = viewContainer.selectedCountries
            registerTripModel.updateTravelSummaryCountries(selectedCountries)
        }
    }

    private fun openDialog() {
        // The tag is read before the search reset and gives add-more-countries when any country is
        // already committed.
        analytics.trackInteraction("country", viewContainer.dialogTags)
        // Resetting the query makes each opening start with the whole list visible.
        updateSearch("")
    }

    private fun closeDialog() {
        updateEntryScreen()
    }

    private fun updateModelCountryList() {
        viewContainer.updateModelCountryList()
        closeDialog()
    }

    private fun initialise() {
        viewModelScope.launch {
            when (val result = registerTripModel.getTravelDestinations()) {
                is TravelDestinationsResult.CountriesList -> {
                    // The list is held as given, so later toggles change these same Country
                    // objects.
                    viewContainer.setCountries(result.countries)
                    // The state at completion decides the screen. A dialog opened during loading
                    // is redrawn with the current query in place of the loading placeholder, and
                    // any state other than Empty, FilledCountries or DialogOpen becomes Error.
                    when (viewState.value) {
                        is CountryEntryScreenState.Empty, is FilledCountries -> updateEntryScreen()
                        is CountryEntryScreenState.DialogOpen -> updateSearch(viewContainer.searchQueryValue)
                        else -> updateViewState { CountryEntryScreenState.Error }
                    }

                    analytics.trackPage(pageName = "country")
                }

                is TravelDestinationsResult.Error -> {
                    // A failed fetch leaves the container empty, so opening the dialog later shows
                    // the loading placeholder.
                    analytics.trackRegistrationComplete(
                        pageName = "get-country-list-error",
                        isError = true
                    )
                    updateViewState { CountryEntryScreenState.Error }
                }
            }
        }
    }

    private fun updateEntryScreen() {
        // Built from committed selections only, so the entry screen never shows pending ticks.
        val countriesList = viewContainer.selectedCountries
        updateViewState {
            CountryEntryScreenState.FilledCountries(
                selectedCountries = countriesList,
                countriesHaveBeenSelected = countriesList.isNotEmpty()
            )
        }
    }

    private fun pageLoadCompleted() {
        analytics.trackPage(pageName = "select-countries")
    }
}
