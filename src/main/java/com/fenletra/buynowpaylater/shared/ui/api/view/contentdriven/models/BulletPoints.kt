package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PaddingSize

/**
 * Represents a list of bullet points within the dialog.
 *
 * @property items A list of bullet point strings to display.
 * @property bodySize Defines the size of the individual bullet point text.
 * @property bottomPadding Specifies the padding below the bullet point list.
 * @property minimumSupportAppVersion The minimum supported app version for this component.
 */
data class BulletPoints(
    val items: List<String>,
    val bodySize: BodySize = BodySize.REGULAR,
    val bottomPadding: PaddingSize = PaddingSize.DEFAULT,
    override val minimumSupportAppVersion: String? = null
): Component
