/*
 * Bundles a page title with nested content models, none nullable.
 */
package com.fenletra.netbank.business.digiconsent.model

/**
 * successMessageCta and nextSteps share the PrivacyNoticeDetailsActionCta type, so only the field
 * name tells them apart; as a data class, equality compares every field.
 */
data class DigitalConsentContent(
    val pageTitle: String,
    val consentTile: DigitalConsentTile,
    val digiConsentContent: DigitalConsentDetailsContent,
    val successMessageCta: PrivacyNoticeDetailsActionCta,
    val declineMessage: DeclineMessageCta,
    val nextSteps: PrivacyNoticeDetailsActionCta,
    val eligibilityErrorCta: EligibilityErrorCta,
)
