/*
 * Same fields as TextBody, but a distinct type, so the two compare unequal.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class TextBodyBold(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val color: Color?
) : Component
