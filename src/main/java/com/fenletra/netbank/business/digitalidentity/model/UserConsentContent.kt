/*
 * Holds the text and action buttons for a consent screen, along with a list of claim mappings and
 * the auth-only settings.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * Every field is non-null and has no default, so callers must supply each one when constructing
 * it; claimsMapping may still be an empty list.
 */
data class UserConsentContent(
    val partnerLogo: String,
    val shareDetailsTitle: String,
    val shareDetailsDescriptionWithPurpose: String,
    val consentListHeading: String,
    val checkUserDetailsTitle: String,
    val checkNowButton: UserConsentActionButton,
    val partnerPrivacyPolicyDisclaimer: String,
    val partnerPrivacyPolicyButton: UserConsentActionButton,
    val cbaPrivacyPolicyButton: UserConsentActionButton,
    val shareDetailsDisclaimer: String,
    val primaryButton: UserConsentActionButton,
    val secondaryButton: UserConsentActionButton,
    val claimsMapping: List<UserClaims>,
    val authOnly: AuthOnly
)
