/*
 * Pairs a country code and display name with that country's TaxRequirements; all three fields are
 * required.
 */
package com.fenletra.customercrs.business.model

data class TaxCountry(
    val countryCode: String,
    val countryName: String,
    val taxRequirements: TaxRequirements,
)
