/*
 * Holds display text, a separate talkback string, and optional padding and color.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class TextBody(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val color: Color?
) : Component
