/*
 * Wraps a list of TaxCountry entries; nothing here forbids an empty list or repeated country
 * codes.
 */
package com.fenletra.customercrs.business.model

data class TaxCountriesContent(
    val taxCountryList: List<TaxCountry>
)
