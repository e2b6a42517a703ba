/*
 * Request body pairing a RequestSession with approved claim names and a consent flag; only the
 * session is non-null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class NetworkUserConsentRequest(
    @SerializedName("session") val session: RequestSession,
    @SerializedName("approvedClaims") val approvedClaims: List<String>?,
    @SerializedName("hasGivenConsent") val hasGivenConsent: Boolean?
)
