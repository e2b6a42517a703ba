/*
 * Checks how countries data maps into the flat list of country-list rows that the list shows.
 */
package com.fenletra.overseaspayments.ui.utils

import com.fenletra.overseaspayments.business.model.CountriesData
import com.fenletra.overseaspayments.business.model.Country
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem.CountryItem
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem.DividerItem
import com.fenletra.overseaspayments.ui.countrylist.model.CountryListUiItem.HeaderItem
import org.junit.Assert.assertEquals
import org.junit.Test

class UiModelsMapperTest {

    private val austria = Country("AT", "Austria", "EUR")
    private val australia = Country("AU", "Australia", "AUD")
    private val india = Country("IN", "India", "INR")

    @Test
    fun popularCountriesComeFirstUnderTheirHeaderThenOneLetterSectionPerInitial() {
        // Australia and Austria share the initial A and keep their given order under one header.
        // India appears both in the popular section and in its own letter section.
        val items = CountriesData(allCountries = listOf(australia, austria, india), popularCountries = listOf(india))
            .mapToCountryListUiItems("Popular")
        assertEquals(
            listOf(
                HeaderItem("Popular"), CountryItem(india),
                DividerItem, HeaderItem("A"), CountryItem(australia), CountryItem(austria),
                DividerItem, HeaderItem("I"), CountryItem(india),
            ),
            items,
        )
    }

    @Test
    fun noPopularCountriesMeansNoPopularHeader() {
        // With no popular countries, the list opens with a divider and the first letter header.
        // This matches the first test, where a divider comes before every letter header.
        val items = CountriesData(allCountries = listOf(india), popularCountries = emptyList())
            .mapToCountryListUiItems("Popular")
        assertEquals(listOf(DividerItem, HeaderItem("I"), CountryItem(india)), items)
    }
}
