/*
 * Shows an error result page with the given title, description and button text. A column applies
 * safe-drawing insets and hands everything to the centred result-page template in its error state,
 * passing the one callback to both dismiss paths.
 */
package com.fenletra.linesofcredit.ui.screens.view.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

@Composable
fun ErrorView(
    title: String,
    description: String,
    buttonText: String,
    onDoneClicked: () -> Unit
) {
    // Safe-drawing insets keep the page clear of system bars, display cutouts and the keyboard.
    // Without this padding, the template would draw under them.
    Column(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close action and the secondary button both call onDoneClicked, so both end the
        // screen the same way. The trailing empty lambda adds no extra content.
        TemplateResultPageCenterAligned(
            TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = title,
                body = description,
                onCloseClickedAction = onDoneClicked,
                templateActions = TemplateActionsDataCenter(
                    secondaryActionText = buttonText,
                    onClickSecondaryAction = onDoneClicked
                ),
            )
        ) {}
    }
}
