/*
 * Holds one country as a name and a code, kept in the trip summary.
 */
package com.fenletra.registertrip.data.cache

data class CountryDataItem(
    val name: String,
    val code: String
)
