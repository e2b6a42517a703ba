/*
 * Renders a left-aligned result template in its success state with the given heading, an optional
 * body and one primary action. Primary button taps and close taps are forwarded unchanged to the
 * caller's callbacks.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

@Composable
fun DeleteProfileSuccessScreen(
    heading: String,
    description: String?,
    primaryButtonText: String?,
    onPrimaryButtonAction: () -> Unit,
    onCloseAction: () -> Unit
) {
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = heading,
            body = description,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = primaryButtonText,
                onClickPrimaryAction = onPrimaryButtonAction,
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT
            ),
            onCloseClickedAction = onCloseAction
        ),
        content = { }
    )
}
