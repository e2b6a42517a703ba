/*
 * Wraps a single consent identifier as one entry of PendingConsents.
 */
package com.fenletra.netbank.business.digiconsent.model

data class PendingConsentContent(
    val consentId: String,
)
