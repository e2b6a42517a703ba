package com.fenletra.overseaspayments.data.model

import Na.c_2

/**
 * Both the full and popular lists are nullable, independently of each other.
 */
data class CountriesResponse(
    @c_2("countries")
    val countries: List<Country>?,
    @c_2("popularCountries")
    val popularCountries: List<Country>?,
)
