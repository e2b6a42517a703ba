/*
 * Holds a secondary button's text, talkback and optional action and tags; as a Component it can be
 * a stack child.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class ButtonSecondary(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val action: Action?,
    val analyticsTag: String?,
    val behaviouralTrackingTag: String?
): Component
