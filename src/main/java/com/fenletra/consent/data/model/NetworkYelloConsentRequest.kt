package com.fenletra.consent.data.model

import Na.c_2

data class NetworkYelloConsentRequest(
    @field:c_2("claims")
    val claims: List<Claim>,
    @field:c_2("session")
    val session: Session,
) {

    /**
     * Every field is non-null, so each claim needs a name, scope, validFrom and validTo; the
     * validity bounds stay plain strings and are never parsed as dates here.
     */
    data class Claim(
        @field:c_2("name")
        val name: String,
        @field:c_2("scope")
        val scope: String,
        @field:c_2("validFrom")
        val validFrom: String,
        @field:c_2("validTo")
        val validTo: String,
    )

    data class Session(
        @field:c_2("flowId")
        val flowId: String,
        @field:c_2("pickupReferenceId")
        val pickupReferenceId: String,
        @field:c_2("sessionId")
        val sessionId: String,
    )
}
