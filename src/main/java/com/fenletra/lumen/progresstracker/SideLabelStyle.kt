package com.fenletra.lumen.progresstracker

/**
 * Specifies the visual style of a side label.
 *
 * - [Default] – standard side label without any modifier.
 * - [Refund] – side label styled to represent a refund.
 */
sealed interface SideLabelStyle {
    /**
     * Default side label style.
     */
    data object Default : SideLabelStyle

    /**
     * Side label style indicating a refund.
     */
    data object Refund : SideLabelStyle
}
