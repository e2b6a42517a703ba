/*
 * Bundles the country list screen's display texts together with its shared error content.
 */
package com.fenletra.overseaspayments.business.model

data class CountryListAemContent(
    val title: String,
    val searchPlaceholder: String,
    val searchFieldDescription: String,
    val frequentCountriesHeading: String,
    val commonError: CommonErrorAemContent
)
