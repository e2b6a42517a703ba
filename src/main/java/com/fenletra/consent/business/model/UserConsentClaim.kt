/*
 * Combines a list of claims with a reason code and a session.
 */
package com.fenletra.consent.business.model

data class UserConsentClaim(
    val claims: List<Claim>,
    val reasonCode: String,
    val session: Session
)
