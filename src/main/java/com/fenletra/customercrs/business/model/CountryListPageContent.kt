/*
 * Carries a page title, a search-result error title and exemption data, all required and non-null.
 */
package com.fenletra.customercrs.business.model

data class CountryListPageContent(
    val title: String,
    val searchResultErrorTitle: String,
    val australiaTaxExemption: AustraliaTaxExemption,
)
