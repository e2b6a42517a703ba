package com.fenletra.homehubinlife.business.model

/**
 * The confirmation shown before the everyday offset tile is dismissed.
 */
data class EverydayOffsetDismissConfirmation(
    val title: String,
    val remindMeLaterCta: EverydayOffsetDismissConfirmationCta,
    val deleteCta: EverydayOffsetDismissConfirmationCta,
    val cancelCta: EverydayOffsetDismissConfirmationCta
)
