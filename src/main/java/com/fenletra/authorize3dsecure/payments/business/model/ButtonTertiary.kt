/*
 * Carries the same fields as ButtonSecondary; only the class differs, so the two never compare
 * equal.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class ButtonTertiary(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val action: Action?,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?
): Component
