/*
 * Maps one JSON city object, where both the id and the name may be null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
)
