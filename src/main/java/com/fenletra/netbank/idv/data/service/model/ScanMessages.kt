/*
 * Gson maps five optional message strings from JSON keys of the same names, and absent keys leave
 * null values.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle null for every message.
 */
data class ScanMessages(
    @SerializedName("documentNotDetected") val documentNotDetected: String?,
    @SerializedName("documentTilted") val documentTilted: String?,
    @SerializedName("documentTooClose") val documentTooClose: String?,
    @SerializedName("documentTooFar") val documentTooFar: String?,
    @SerializedName("documentWithGlare") val documentWithGlare: String?
)
