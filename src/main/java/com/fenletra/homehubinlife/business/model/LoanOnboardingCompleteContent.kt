/*
 * Groups a title, a description and one okCta button model into a single immutable value.
 */
package com.fenletra.homehubinlife.business.model

data class LoanOnboardingCompleteContent(
    val title: String,
    val description: String,
    val okCta: LoanOnboardingCta
)
