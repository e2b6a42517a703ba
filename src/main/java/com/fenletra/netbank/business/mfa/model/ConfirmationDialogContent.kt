package com.fenletra.netbank.business.mfa.model

/**
 * Content that is displayed on the confirmation dialog.
 *
 * @property labelContent The label content for the confirmation dialog.
 * @property negativeCTAContent The negative cta content for the confirmation dialog.
 * @property positiveCTAContent The positive cta content for the confirmation dialog.
 */
data class ConfirmationDialogContent(
    val labelContent: String,
    val negativeCTAContent: CTAContent,
    val positiveCTAContent: CTAContent
)
