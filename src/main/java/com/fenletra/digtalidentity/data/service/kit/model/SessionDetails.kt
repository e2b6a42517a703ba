/*
 * Carries the flow, pickup reference and session identifiers as non-null strings;
 * YouthSaverAccountsRequest sends it under session.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class SessionDetails(
    @field:SerializedName("flowId")
    val flowId: String,
    @field:SerializedName("pickupReferenceId")
    val pickupReferenceId: String,
    @field:SerializedName("sessionId")
    val sessionId: String
)
