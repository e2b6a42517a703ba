/*
 * Gson body pairing claims with session identifiers; @field: puts each key annotation on the
 * backing field Gson reads.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class NetworkYelloConsentRequest(
    @field:SerializedName("claims")
    val claims: List<Claim>,
    @field:SerializedName("session")
    val session: Session,
) {

    /**
     * Validity bounds are plain strings, so no date format is checked here.
     */
    data class Claim(
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("scope")
        val scope: String,
        @field:SerializedName("validFrom")
        val validFrom: String,
        @field:SerializedName("validTo")
        val validTo: String,
    )

    /**
     * Three session identifiers, all non-null strings.
     */
    data class Session(
        @field:SerializedName("flowId")
        val flowId: String,
        @field:SerializedName("pickupReferenceId")
        val pickupReferenceId: String,
        @field:SerializedName("sessionId")
        val sessionId: String,
    )
}
