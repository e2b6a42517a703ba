package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.size.Size
import com.fenletra.authorize3dsecure.payments.ui.model.source.Source
import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * This component represents a visual representation of a certain action or allowed content in the interface
 *
 * @property source The source of the icon content
 * @property accessibilityTalkback A summary of the icon content
 * @property size The size of the icon
 * @property padding The padding of the icon
 */
data class Icon(
    val source: Source,
    val accessibilityTalkback: String?,
    val size: Size?,
    val padding: Spacing?,
) : Component
