/*
 * Pairs a required process action and type with a consent process id and content, either of which
 * may be null.
 */
package com.fenletra.netbank.business.digiconsent.model

data class ConsentProcessEligibility(
    val action: PrivacyConsentProcessAction,
    val type: String,
    val consentProcessId: String?,
    val digitalConsentContent: DigitalConsentContent?,
)
