package com.fenletra.authorize3dsecure.payments.ui.model.component

import com.fenletra.authorize3dsecure.payments.ui.model.spacing.Spacing

/**
 * This component represents a visual separator, which helps to separate content.
 *
 * @property orientation The orientation of the divider
 * @property type The type of the divider
 * @property padding The padding of the divider
 */
data class Divider(
    val orientation: String,
    val type: String,
    val padding: Spacing?,
) : Component
