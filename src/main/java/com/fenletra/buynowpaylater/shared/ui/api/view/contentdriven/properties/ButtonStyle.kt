/*
 * Lists button style variants with no string value, so each constant is identified only by its
 * name.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties

/**
 * Button Style.
 */
enum class ButtonStyle {
    ButtonActionEmphasisCenter,
    ButtonActionSmallEmphasisCenter,
    ButtonActionDefaultCenter,
    ButtonActionSmallDefaultCenter,
    ButtonActionSecondaryCenter,
    ButtonActionSmallSecondaryCenter,
    ButtonActionSubtleCenter,
    ButtonActionSmallSubtleCenter,
    /**
     * The Left variants exist only for the Subtle styles; every other style is centered.
     */
    ButtonActionSmallSubtleLeft,
    ButtonActionSubtleLeft
}
