/*
 * Groups the strings for a pre-enrolment how-to page: a list of body descriptions, a FAQ title and
 * URL, and two button labels.
 */
package com.fenletra.cards.clicktopay.business.model

data class PreEnrolmentHowToContent(
    val title: String,
    val description: String,
    val bodyDescriptions: List<String>,
    val footnote: String,
    val faqTitle: String,
    val faqUrl: String,
    val termsAndConditionsPrivacyTitle: String,
    val primaryButton: String,
    val secondaryButton: String
)
