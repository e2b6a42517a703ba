package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Same keys as Session but non-null, suited to requests rather than parsed responses.
 */
data class SessionDetails(
    @field:c_2("flowId")
    val flowId: String,
    @field:c_2("pickupReferenceId")
    val pickupReferenceId: String,
    @field:c_2("sessionId")
    val sessionId: String
)
