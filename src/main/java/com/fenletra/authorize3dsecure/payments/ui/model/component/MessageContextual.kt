package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * MessageContextual
 *
 * Model for a contextual message.
 *
 * @property heading                 Text to display in message heading.
 * @property description             Text for the contextual message description.
 * @property padding                 Padding around the message.
 */
data class MessageContextual(
    val heading: String?,
    val description: String,
    val padding: Spacing?
): Component
