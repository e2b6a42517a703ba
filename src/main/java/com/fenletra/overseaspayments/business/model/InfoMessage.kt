package com.fenletra.overseaspayments.business.model

/**
 * Represents message content data.
 */
data class InfoMessage(
    val id: String,
    val title: String,
    val message: String,
    val termsAndConditions: TermsAndConditions?,
)
