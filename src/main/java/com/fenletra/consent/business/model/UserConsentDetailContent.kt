/*
 * Aggregates the headline image, both confirmation variants, consents, introduction and error
 * items; none of these fields is nullable or defaulted.
 */
package com.fenletra.consent.business.model

data class UserConsentDetailContent(
    val headlineImageUrl: HeadlineImageUrl,
    val confirmation: Confirmation,
    val confirmationEmpty: ConfirmationEmpty,
    val consents: List<Consent>,
    val introduction: Introduction,
    val errorItem: List<ConsentErrorItem>

)
