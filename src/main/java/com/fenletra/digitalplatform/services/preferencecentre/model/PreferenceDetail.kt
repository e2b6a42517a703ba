/*
 * Gson model for one preference value written through the PUT call, tying an application and
 * preference name to a boolean value and an optional account number.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceDetail(
    @SerializedName("type") val type: String?,
    @SerializedName("applicationName") val applicationName: String,
    @SerializedName("name") val name: String,
    @SerializedName("valueType") val valueType: String,
    @SerializedName("boolValue") val boolValue: Boolean,
    @SerializedName("accountNumber") val accountNumber: String?
)
