/*
 * Models a consent claim read from JSON by Gson. It holds a reason code, a session block and a
 * list of claims, and each nested type maps its own JSON object.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class NetworkConsentClaim(
    @field:SerializedName("claims") val claims: List<Claim>,
    @field:SerializedName("reasonCode") val reasonCode: String,
    @field:SerializedName("session") val session: Session
) {
    /**
     * Validity bounds stay as raw strings, because no date parsing happens here.
     */
    data class Claim(
        @field:SerializedName("name") val name: String,
        @field:SerializedName("scope") val scope: String,
        @field:SerializedName("validFrom") val validFrom: String,
        @field:SerializedName("validTo") val validTo: String
    )

    data class Session(
        @field:SerializedName("flowId") val flowId: String,
        @field:SerializedName("pickupReferenceId") val pickupReferenceId: String,
        @field:SerializedName("sessionId") val sessionId: String
    )
}
