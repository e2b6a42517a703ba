package com.fenletra.business.authentication.dto

/**
 * A wrapper class for Verify Net Code for Unauthenticated Client API response result.
 */
class VerifyNetCodeForUnauthenticatedClientResult(contextToken: String) {
    /**
     * Built eagerly from the token, so this result always carries a session context.
     */
    val unauthenticatedSessionContext = UnauthenticatedSessionContext(contextToken)
}
