/*
 * Pairs a consent with its screen type and response; nextConsentKey and acceptedConsent default to
 * empty.
 */
package com.fenletra.consent.business.model

data class ConsentData (
    val screenType: ConsentScreen,
    val consent: Consent,
    val nextConsentKey: String = "",
    val acceptedConsent: List<ConfirmationPageItem> = listOf(),
    val response: ConsentResponse
)
