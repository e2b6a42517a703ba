/*
 * Bundles a trip summary's dates, countries and contact; every field is nullable, so any of them
 * may be absent.
 */
package com.fenletra.registertrip.business.model

data class TravelSummaryDomainItem(
    val startDate: String?,
    val returnDate: String?,
    val selectedCountriesList: List<Country>?,
    val contactInfo: String?
)
