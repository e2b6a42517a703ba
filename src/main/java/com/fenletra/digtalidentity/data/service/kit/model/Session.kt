/*
 * Holds nullable session, flow and pickup reference identifiers; the JSON keys end in Id while the
 * Kotlin properties end in ID.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class Session(
    @field:SerializedName("sessionId")
    val sessionID: String?,
    @field:SerializedName("flowId")
    val flowID: String?,
    @field:SerializedName("pickupReferenceId")
    val pickupReferenceID: String?,
)
