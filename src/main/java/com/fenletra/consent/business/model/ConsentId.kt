/*
 * Two strings that pair a consent identifier with its claim.
 */
package com.fenletra.consent.business.model

data class ConsentId(
    val consentId: String,
    val claim: String
)
