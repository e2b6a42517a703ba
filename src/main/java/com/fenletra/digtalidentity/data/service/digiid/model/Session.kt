/*
 * Gson model of a session id, flow id and pickup reference id, matching RequestSession without
 * consentId, with all three fields nullable.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Session(
    @field:SerializedName("sessionId") val sessionId: String?,
    @field:SerializedName("flowId") val flowId: String?,
    @field:SerializedName("pickupReferenceId") val pickupReferenceId: String?
)
