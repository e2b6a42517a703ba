/*
 * Maps a JSON body's "cities" array to a nullable list of CityDto.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("cities")
    val cities: List<CityDto>?
)
