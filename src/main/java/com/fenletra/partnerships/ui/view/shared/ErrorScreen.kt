/*
 * Builds a generic error result screen from the shared template. ErrorState stacks a navigation
 * bar above ErrorScreen in a full-width column. The single close callback it receives is wired to
 * both the bar's back action and the template's primary button, so either one dismisses the error.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultView
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultViewData
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * Heading, body and button text all come from the shared template string resources, so every
 * caller shows the same wording.
 */
@Composable
fun ErrorScreen(onCloseClick: () -> Unit) {
    // The trailing empty lambda passes no extra content; the template's heading, body and
    // single emphasis button are all this screen shows.
    TemplateResultView(
        templateData = TemplateResultViewData(
            state = TemplateState.ERROR,
            heading = stringResource(R.string.template_error_title),
            body = stringResource(R.string.template_error_description),
            templateActions = TemplateActionsDataCenter(
                primaryActionText = stringResource(R.string.template_button_text),
                onClickPrimaryAction = onCloseClick,
                primaryActionStyle = PrimaryButtonStyleCenter.EMPHASIS
            )
        )
    ) {}
}

@Composable
fun ErrorState(onCloseClick: () -> Unit) {
    // The "error" test tag lets UI tests find the whole error state as one node.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background))
            .fillMaxWidth()
            .testTag("error"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title leaves the bar with only its back control, which calls the same handler
        // as the button below it.
        NavigationBar(
            title = "",
            onBackClick = onCloseClick
        )
        ErrorScreen(onCloseClick)
    }
}
