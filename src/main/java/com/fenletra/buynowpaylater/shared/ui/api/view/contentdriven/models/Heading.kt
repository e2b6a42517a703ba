package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * Represents a UI component that apply a heading in a Dialog Component.
 *
 * @param text the main headline text of the view.
 * @param bottomPadding defines the padding between the heading and the following content.
 * @param minimumSupportAppVersion defines the minimum app version which can support this feature.
 */
data class Heading(
    val text: String,
    val bottomPadding: PaddingSize,
    override val minimumSupportAppVersion: String? = null,
): Component
