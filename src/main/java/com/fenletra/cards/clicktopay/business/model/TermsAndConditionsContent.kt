package com.fenletra.cards.clicktopay.business.model

/**
 * Represents the content of Terms and Conditions screen.
 */
data class TermsAndConditionsContent(
    val title: String,
    val termsAndConditionsTitle: String,
    val description: String,
    val cbaTermsAndConditionsTitle: String,
    val cbaTermsAndConditionsLinkText: String,
    val cbaTermsAndConditionsURL: String,
    val mastercardTermsAndConditionsTitle: String,
    val mastercardTermsAndConditionsLinkText: String,
    val mastercardTermsAndConditionsURL: String,
    val privacyTitle: String,
    val privacyText: String
)
