package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.MarginInsets

/**
 * Represents a grouped collection of `ImageInfoItem` components in the dialog.
 *
 * @property items a list of `ImageInfoItem` entities to be grouped and displayed together.
 * @property margins defines the margin insets for the grouped image info items.
 * @property minimumSupportAppVersion the minimum app version required to display this component.
 */
data class GroupedImageInfoItem(
    val items: List<ImageInfoItem>,
    override val margins: MarginInsets,
    override val minimumSupportAppVersion: String? = null,
) : GroupedComponent
