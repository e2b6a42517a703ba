/*
 * Declares the holder of the loaded countries and the search query, with filtered and selected
 * views of the list and operations that reset or commit selection flags.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewcontainer

import com.fenletra.registertrip.business.model.Country

interface CountryViewItemContainer {
    val searchCountryList: Map<Char?, List<Country>>
    val selectedCountries: List<Country>
    val isCountryListEmpty: Boolean
    val dialogTags: String
    var searchQueryValue: String

    fun getCountryFromList(country: Country): Country
    fun cancelSelectedCountries()
    fun setCountries(countries: List<Country>)
    fun updateModelCountryList()
}
