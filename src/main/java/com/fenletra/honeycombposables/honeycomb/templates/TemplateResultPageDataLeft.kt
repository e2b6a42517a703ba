package com.fenletra.honeycombposables.honeycomb.templates

import android.view.View

/**
 * Wrapper of data class for result page layout positioned on the left side of the screen
 * Mandatory fields are @param state, @param heading, @param templateActions; @param body may be left out (null shows no body)
 */
data class TemplateResultPageDataLeft(
    val state: TemplateState,
    val heading: String,
    val subHeading: String? = "",
    val subheadingStyle: SubheadingStyle? = SubheadingStyle.DEFAULT,
    val body: String? = null,
    val bodyStyle: BodyStyle? = BodyStyle.DEFAULT,
    val customContent: View? = null,
    val customIcon: Int? = null,
    val actionBarOptionText: String? = null,
    val actionBarOptionAction: () -> Unit = {},
    val customTopLevelAction: String? = null,
    val onCloseClickedAction: () -> Unit = {},
    val iconContentDescription: String? = null, // Accessibility description for the main icon
    val onCloseActionContentDescription: String = "", // Accessibility description for the close button
    val templateActions: TemplateActionsDataLeft,
    val hideCloseButton: Boolean = false
)
