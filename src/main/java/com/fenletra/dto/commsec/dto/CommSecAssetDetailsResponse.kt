/*
 * Gson maps an asset details reply here; every field is nullable, so a key missing from the JSON
 * stays null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecAssetDetailsResponse(
    @SerializedName("hideAll")
    val hideAll: Boolean?,
    @SerializedName("payload")
    val payload: Payload?,
    @SerializedName("responseDateTime")
    val responseDateTime: String?
)
