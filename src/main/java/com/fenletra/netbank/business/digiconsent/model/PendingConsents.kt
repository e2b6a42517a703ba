/*
 * Holds the pending consent entries as a list, which may be empty.
 */
package com.fenletra.netbank.business.digiconsent.model

data class PendingConsents (
    val pendingConsent: List<PendingConsentContent>,
)
