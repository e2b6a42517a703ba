/*
 * Wraps the shared left-aligned result-page template in its INFO state. It maps a heading, an
 * optional body and two optional button labels onto that template. The close action and both
 * button actions go to the caller's lambdas unchanged, and no state is kept here.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.compose.runtime.Composable

import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * All three action lambdas are required even when a button label is null. They are passed on as
 * given.
 */
@Composable
fun DeleteProfileScreen(
    heading: String,
    body: String?,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onCloseAction: () -> Unit,
    onPrimaryButtonAction: () -> Unit,
    onSecondaryButtonAction: () -> Unit
) {
    // The button styles are fixed here, emphasis for primary and default for secondary, and the
    // empty trailing lambda adds no extra content.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.INFO,
            heading = heading,
            body = body,
            onCloseClickedAction = onCloseAction,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = primaryButtonText,
                onClickPrimaryAction = onPrimaryButtonAction,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                secondaryActionText = secondaryButtonText,
                onClickSecondaryAction = onSecondaryButtonAction,
                secondaryActionStyle = SecondaryButtonStyle.DEFAULT
            )
        )
    ) { }
}
