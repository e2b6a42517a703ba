/*
 * Bundles the flow, pickup reference and session identifiers as plain strings.
 */
package com.fenletra.consent.business.model

data class Session(
    val flowId: String,
    val pickupReferenceId: String,
    val sessionId: String
)
