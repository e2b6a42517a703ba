/*
 * Holds the pre-enrolment how-to page copy, read from the howToPage object. Every field is
 * nullable, so callers must handle absent text.
 */
package com.fenletra.cards.clicktopay.data.model

data class PreEnrolmentHowToContent(
    val title: String?,
    val description: String?,
    val bodyDescriptions: List<String>?,
    val footnote: String?,
    val faqTitle: String?,
    val faqUrl: String?,
    val termsAndConditionsPrivacyTitle: String?,
    val primaryButton: String?,
    val secondaryButton: String?
)
