/*
 * Pairs an unauthenticated session context with a client number that may be null.
 */
package com.fenletra.business.authentication.dto

class RetrieveClientNumberResult(
    val unauthenticatedSessionContext: UnauthenticatedSessionContext,
    val clientNumber: String?
)
