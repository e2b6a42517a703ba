/*
 * Groups the required headings, descriptions, three action buttons and one confirmation alert into
 * a single immutable value.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class AuthOnly(
    val heading: String,
    val subheading: String,
    val description: String,
    val personalDetailsHeader: String,
    val personalDetailsDescription: String,
    val cbaPrivacyPolicyButton: UserConsentActionButton,
    val authenticateButton: UserConsentActionButton,
    val buttonCancel: UserConsentActionButton,
    val confirmationAlert: ConfirmationAlert
)
