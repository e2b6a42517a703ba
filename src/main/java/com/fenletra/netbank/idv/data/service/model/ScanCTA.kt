/*
 * Gson model pairing display text with an interaction key and an optional Confirmation, all
 * nullable.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ScanCTA(
    @SerializedName("text") val text: String?,
    @SerializedName("interactionKey") val interactionKey: String?,
    @SerializedName("confirmation") val confirmation: Confirmation?
)
