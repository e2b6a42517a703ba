package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Margin insets
 */
data class MarginInsets(
    val top: Spacing = Spacing.SPACING0X,
    val left: Spacing = Spacing.SPACING0X,
    val bottom: Spacing = Spacing.SPACING0X,
    val right: Spacing = Spacing.SPACING0X
)
