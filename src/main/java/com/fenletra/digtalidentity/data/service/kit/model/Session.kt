package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Keys use "Id" while properties use "ID"; rename properties freely, never the keys.
 */
data class Session(
    @field:c_2("sessionId")
    val sessionID: String?,
    @field:c_2("flowId")
    val flowID: String?,
    @field:c_2("pickupReferenceId")
    val pickupReferenceID: String?,
)
