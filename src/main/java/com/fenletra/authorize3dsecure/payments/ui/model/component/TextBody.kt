package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.color.Color
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * TextBody
 *
 * Simple model for body text.
 *
 *  @property text      The text to display.
 * @property accessibilityTalkback   the accessibilityTalkback for the text.
 * @property padding    Padding to be applied to the text
 * @property color      Color of the text
 */
data class TextBody(
    val text: String,
    val accessibilityTalkback: String,
    val padding: Spacing?,
    val color: Color?
): Component
