/*
 * A payments country entry that holds its region codes, name, NPP and IMT support flags, and
 * number prefixes; it is Serializable and sorts by name.
 */
package com.fenletra.netbank.feature.payments.model

import java.io.Serializable

data class Country(
    val regionCode: String,
    val colloquialRegionCode: String?,
    val countryName: String,
    val isNppSupported: Boolean,
    val isImtSupported: Boolean,
    val internationalNumberPrefix: String?,
    val domesticNumberPrefix: String?
) : Serializable, Comparable<Country> {
    /**
     * Compares only countryName, case-sensitively, so two entries with the same name sort as equal
     * even when data-class equals says they differ.
     */
    override fun compareTo(other: Country) = countryName.compareTo(other.countryName)

    companion object {
        const val AUSTRALIAN_REGION_CODE = "AU"
        const val CHINA_REGION_CODE = "CN"
        const val UNITED_KINGDOM_REGION_CODE = "GB"
    }
}
