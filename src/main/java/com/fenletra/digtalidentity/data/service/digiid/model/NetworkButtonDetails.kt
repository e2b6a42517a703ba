/*
 * Holds a button's texts and action URL as Gson parses them from JSON; each field is nullable, so
 * a missing key leaves null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkButtonDetails(
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("accessibilityText")
    val accessibilityText: String?,
    @field:SerializedName("actionUrl")
    val actionUrl: String?
)
