/*
 * Groups the text, click handler, content description and style for a primary and a secondary
 * action into one value.
 */
package com.fenletra.honeycombposables.honeycomb.templates

/**
 * Equality also compares the handler lambdas, so copies built with new lambda instances are
 * unequal.
 */
data class TemplateActionsDataCenter(
    val primaryActionText: String? = "",
    val onClickPrimaryAction: () -> Unit = {},
    val primaryActionContentDescription: String? = "",
    val primaryActionStyle: PrimaryButtonStyleCenter = PrimaryButtonStyleCenter.EMPHASIS,
    val secondaryActionText: String? = "",
    val onClickSecondaryAction: () -> Unit = {},
    val secondaryActionContentDescription: String? = "",
    val secondaryActionStyle: SecondaryButtonStyle = SecondaryButtonStyle.DEFAULT
)
