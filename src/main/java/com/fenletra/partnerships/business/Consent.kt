/*
 * Wraps a single consent identifier string in its own type.
 */
package com.fenletra.partnerships.business

data class Consent(
    val consentId: String
)
