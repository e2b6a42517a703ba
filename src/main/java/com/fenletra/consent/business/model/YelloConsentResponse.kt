/*
 * Holds a list of consent IDs, a reason code and a redirect string.
 */
package com.fenletra.consent.business.model

data class YelloConsentResponse(
    val consentIds: List<ConsentId>,
    val reasonCode: String,
    val redirectTo: String
)
