/*
 * Gson model of one location entry; every field is nullable, so absent JSON keys leave nulls.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class LocationItemResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("postcode")
    val postcode: String?
)
