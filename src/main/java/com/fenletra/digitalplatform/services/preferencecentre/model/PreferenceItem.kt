/*
 * Gson model for one preference returned by the GET call, with display texts, its value type and
 * boolean value, and its modification date kept as a raw string.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceItem(
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("valueType") val valueType: String?,
    @SerializedName("boolValue") val boolValue: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("modifiedDate") val modifiedDate: String?
)
