package com.fenletra.overseaspayments.business.model

/**
 * Keeps the full country list and the popular subset separately.
 */
data class CountriesData(
    val allCountries: List<Country>,
    val popularCountries: List<Country>
)
