package com.fenletra.honeycombposables.honeycomb.templates

import android.view.View

/**
 * Wrapper of data class for result page layout positioned in the center of the screen
 * Mandatory fields are @param state, @param heading, @param body, @param templateActions
 */
data class TemplateResultPageDataCenter(
    val state: TemplateState,
    val heading: String,
    val body: String?,
    val bodyStyle: BodyStyle = BodyStyle.DEFAULT,
    val customIcon: Int? = null,
    val customContent: View? = null,
    val iconContentDescription: String? = null, // Accessibility description for the main icon
    val onCloseClickedAction: () -> Unit = {},
    val onCloseActionContentDescription: String = "", // Accessibility description for the close button
    val templateActions: TemplateActionsDataCenter,
    val hideCloseButton: Boolean = false,
)
