/*
 * Holds the full and popular country lists and builds both from a CountriesResponse.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.CountriesResponse

data class CountriesData(
    val allCountries: List<Country>,
    val popularCountries: List<Country>
)

/**
 * Any entry with a null code, name or default currency makes requireNotNull throw
 * IllegalArgumentException, which fails the whole mapping. A null list becomes an empty one.
 */
fun CountriesResponse.mapToCountryData(): CountriesData {
    val countries = this.countries?.map {
        Country(
            code = requireNotNull(it.code),
            name = requireNotNull(it.name),
            defaultCurrency = requireNotNull(it.defaultCurrency)
        )
    }?.sortedBy { it.name } ?: emptyList()

    val popularCountries = this.popularCountries?.map {
        Country(
            code = requireNotNull(it.code),
            name = requireNotNull(it.name),
            defaultCurrency = requireNotNull(it.defaultCurrency)
        )
    } ?: emptyList()

    return CountriesData(
        allCountries = countries,
        popularCountries = popularCountries
    )
}
