/*
 * Icon component where only source is required; talkback, size and padding may be null.
 */
package com.fenletra.authorize3dsecure.payments.business.model

data class Icon(
    val source: Source,
    val accessibilityTalkback: String?,
    val size: Size?,
    val padding: Spacing?
): Component
