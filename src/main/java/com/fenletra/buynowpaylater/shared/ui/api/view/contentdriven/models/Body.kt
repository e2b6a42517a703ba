package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * Represents a text body component for a wide range of text in the dialog.
 *
 * @property text the main content of the body text.
 * @property contentDescription specifies the content description for screen readers.
 * @property size defines the text size, affecting legibility and emphasis.
 * @property bottomPadding specifies the amount of padding below the text component.
 * @property minimumSupportAppVersion the minimum app version required to display this component.
 */
data class Body(
    val text: String,
    val contentDescription: String? = null,
    val size: BodySize,
    val bottomPadding: PaddingSize,
    override val minimumSupportAppVersion: String? = null,
): Component
