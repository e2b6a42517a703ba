package com.fenletra.homehubinlife.business.model

/**
 * Dismissing the everyday offset tile: how many days until it shows again, and the confirmation
 * asked first.
 */
data class EverydayOffsetDismissAction(
    val daysToReappear: Int,
    val interactionKey: String,
    val confirmation: EverydayOffsetDismissConfirmation
)
