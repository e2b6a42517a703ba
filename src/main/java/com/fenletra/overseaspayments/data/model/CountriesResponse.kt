/*
 * Maps a JSON body carrying two separate nullable Country lists: the full countries list and
 * popularCountries.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CountriesResponse(
    @SerializedName("countries")
    val countries: List<Country>?,
    @SerializedName("popularCountries")
    val popularCountries: List<Country>?,
)
