/*
 * Gson model of session identifiers; it has the same fields as Session plus consentId, and a
 * missing JSON key leaves that field null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class RequestSession(
    @field:SerializedName("sessionId") val sessionId: String?,
    @field:SerializedName("consentId") val consentId: String?,
    @field:SerializedName("flowId") val flowId: String?,
    @field:SerializedName("pickupReferenceId") val pickupReferenceId: String?
)
