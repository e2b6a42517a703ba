/*
 * Snapshot of a trip's dates, countries and contact; any field may be null.
 */
package com.fenletra.registertrip.data.cache

data class TravelSummaryDataItem(
    val startDate: String?,
    val returnDate: String?,
    val countries: List<CountryDataItem>?,
    val contactInfo: String?
)
