/*
 * Pairs a user's consent claim with its detail content.
 */
package com.fenletra.consent.business.model

data class ConsentResponse (
    val consentClaim: UserConsentClaim,
    val consentDetailContent: UserConsentDetailContent
)
