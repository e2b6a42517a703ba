package com.fenletra.homehubinlife.business.model

/**
 * A button of the dismiss confirmation; the interaction key may be missing.
 */
data class EverydayOffsetDismissConfirmationCta(
    val label: String,
    val interactionKey: String?
)
