/*
 * The outcome of getting destinations: either a list of countries or an error with no detail.
 */
package com.fenletra.registertrip.business.model

sealed class TravelDestinationsResult {
    data class CountriesList(val countries: List<Country>) : TravelDestinationsResult()
    object Error : TravelDestinationsResult()
}
