/*
 * Shows the ineligible result as a centered error template, using the content's title, body and
 * button text. The close action calls onDoneClicked and the primary button calls onOkClicked.
 * Everything is padded inside the safe drawing insets.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.travelbooking.ui.content.TravelBookingIneligibleScreenContent

@Composable
fun TravelBookingIneligibleScreen(
    content: TravelBookingIneligibleScreenContent,
    onDoneClicked: () -> Unit,
    onOkClicked: () -> Unit
) {
    // Safe drawing insets keep the template clear of system bars, cutouts and the keyboard, so the
    // close control and the button stay reachable.
    Box(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    ) {
        // The trailing lambda is empty, so nothing is added to the template's content slot beyond
        // the heading, body and single primary action.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = content.title,
                body = content.body,
                onCloseClickedAction = onDoneClicked,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = content.buttonTitle,
                    onClickPrimaryAction = onOkClicked
                )
            )
        ) {
        }
    }
}
