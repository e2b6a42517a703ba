/*
 * Groups the text of an add-country page with one nested AustraliaTaxExemption value, all as
 * required, read-only properties.
 */
package com.fenletra.customercrs.business.model

/**
 * Data class equality covers the nested exemption too.
 */
data class AddCountryPageContent(
    val title: String,
    val subTitle: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String,
    val errorMessage: String,
    val disclaimer: String,
    val maxCountryLimitTitle: String,
    val editButtonTitle: String,
    val australiaTaxExemption: AustraliaTaxExemption
)
