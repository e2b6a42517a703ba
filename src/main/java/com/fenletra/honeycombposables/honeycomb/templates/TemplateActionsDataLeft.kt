/*
 * Holds the same fields as TemplateActionsDataCenter, except that the primary style is a
 * PrimaryButtonStyleLeft, which defaults to EMPHASIS.
 */
package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Every field has a default, so callers can name only the values they set, and unset handlers do
 * nothing.
 */
data class TemplateActionsDataLeft(
    val primaryActionText: String? = "",
    val onClickPrimaryAction: () -> Unit = {},
    val primaryActionContentDescription: String? = "",
    val primaryActionStyle: PrimaryButtonStyleLeft = PrimaryButtonStyleLeft.EMPHASIS,
    val secondaryActionText: String? = "",
    val onClickSecondaryAction: () -> Unit = {},
    val secondaryActionContentDescription: String? = "",
    val secondaryActionStyle: SecondaryButtonStyle = SecondaryButtonStyle.DEFAULT
)
