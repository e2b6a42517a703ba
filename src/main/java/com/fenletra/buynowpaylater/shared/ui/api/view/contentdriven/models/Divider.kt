package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.Spacing

/**
 * Represents a divider component for visual separation within the dialog.
 *
 * @property padding specifies optional spacing or padding around the divider.
 * @property minimumSupportAppVersion the minimum app version required to display this component.
 */
data class Divider(
    val padding: Spacing? = null,
    override val minimumSupportAppVersion: String? = null,
): Component
