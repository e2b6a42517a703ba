/*
 * Shows a success result screen by placing the Honeycomb centre-aligned result template inside a
 * column, and passes the title, description and button text into the template's data object. The
 * caller supplies all the text and one onDoneClicked callback, and every user action on the screen
 * reports back through that callback.
 */
package com.fenletra.linesofcredit.ui.screens.view.success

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

/*
 * Composable displaying success content using the Honeycomb centre-aligned template result view
 */
@Composable
fun SuccessView(
    title: String,
    description: String,
    buttonText: String,
    onDoneClicked: () -> Unit,
) {

    // safeDrawing insets pad the column clear of the status bar, the navigation bar and display
    // cutouts, so the template is never drawn under system UI.
    Column(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The SUCCESS state picks the template's success variant. onDoneClicked is wired to both
        // the close action and the primary button, so the caller cannot tell which one the user
        // pressed.
        TemplateResultPageCenterAligned(
            TemplateResultPageDataCenter(
                state = TemplateState.SUCCESS,
                heading = title,
                body = description,
                onCloseClickedAction = onDoneClicked,
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = buttonText,
                    onClickPrimaryAction = onDoneClicked
                )
            )
        ) { }
    }
}
