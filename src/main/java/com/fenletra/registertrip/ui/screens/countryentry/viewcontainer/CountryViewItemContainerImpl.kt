/*
 * Keeps the loaded countries and the search query, and computes every derived view again from them
 * on each read. Each Country carries a committed flag, selected, and a pending one, isChecked.
 * Cancelling copies selected into isChecked, and committing copies isChecked into selected.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewcontainer

import androidx.compose.runtime.mutableStateOf

import com.fenletra.registertrip.business.model.Country
import javax.inject.Inject

class CountryViewItemContainerImpl @Inject constructor() : CountryViewItemContainer {

    private val searchQuery = mutableStateOf("")

    private var countryList: List<Country> = emptyList()

    // Countries whose name contains the current query, grouped by their first letter
    override val searchCountryList: Map<Char?, List<Country>>
        get() = countryList
            .filter {
                // The match ignores case and looks for the query anywhere in the name, so an empty
                // query returns every country. With query "AN", France and Angola both match and
                // group under 'F' and 'A'.
                it.name.lowercase().contains(searchQuery.value.lowercase())
            }
            .groupBy {
                it.name.firstOrNull()
            }

    override val selectedCountries: List<Country>
        get() = countryList.filter { it.selected }

    override val isCountryListEmpty: Boolean
        get() = countryList.isEmpty()

    override val dialogTags: String
        get() = if (countryList.any { it.selected }) {
            "add-more-countries"
        } else {
            "add-countries"
        }

    override var searchQueryValue: String
        get() = searchQuery.value
        set(value) {
            searchQuery.value = value
        }

    override fun cancelSelectedCountries() {
        countryList.forEach { it.isChecked = it.selected }
    }

    override fun getCountryFromList(country: Country): Country =
        countryList.first { it == country }

    override fun setCountries(countries: List<Country>) {
        countryList = countries
    }

    override fun updateModelCountryList() {
        countryList.forEach { it.selected = it.isChecked }
    }

}
