/*
 * Holds everything a user consent screen needs in one immutable value: display text, consent
 * categories, button actions, session and customer claim data, the claims to post, and boolean
 * auth and web flow flags.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * As a data class, equality, hashCode and copy() cover every property; the text fields marked
 * nullable may be absent, while the list heading, detail titles, disclaimer and all buttons are
 * always required.
 */
data class UserConsentMappedData(
    val partnerLogo: String?,
    val merchantName: String?,
    val purposeStatement: String?,
    val claimsPurposeStatement: String?,
    val consentListHeading: String,
    val shareDetailsTitle: String?,
    val shareDetailsCategories: List<String>,
    val checkUserDetailsTitle: String,
    val checkNowButton: UserConsentButtonAction,
    val partnerPrivacyPolicyDisclaimer: String?,
    val partnerPrivacyPolicyButton: UserConsentButtonAction,
    val cbaPrivacyPolicyButton: UserConsentButtonAction,
    val shareDetailsDisclaimer: String,
    val primaryButton: UserConsentButtonAction,
    val secondaryButton: UserConsentButtonAction,
    val session: SessionData?,
    val postClaims: List<String>,
    val authOnly: AuthOnly,
    val authFlow: Boolean,
    val webFlow: Boolean,
    val customerClaimHashData: CustomerClaimData?,
)
