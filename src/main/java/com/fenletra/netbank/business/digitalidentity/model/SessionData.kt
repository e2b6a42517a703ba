/*
 * Groups three nullable identifiers: the session ID, flow ID and pickup reference ID.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class SessionData(
    val sessionId: String?,
    val flowId: String?,
    val pickupReferenceId: String?,
)
