/*
 * Holds a mapped primary button; PaymentsContentMapper fills its fields by position, so the
 * parameter order matters.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class ButtonPrimary(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val action: Action?,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?
) : Component
