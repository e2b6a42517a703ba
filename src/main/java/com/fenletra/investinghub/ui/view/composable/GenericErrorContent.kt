/*
 * Shows a left-aligned error result page with heading, body and button text from string resources,
 * and sends both ways of leaving it to the caller's close callback.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun GenericErrorContent(closeAction: () -> Unit) {
    // The close icon and the OK button both call closeAction, so dismissing and confirming behave
    // the same and the caller decides what leaving means.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.ERROR,
            heading = stringResource(R.string.template_error_title),
            body = stringResource(R.string.template_error_description),
            onCloseClickedAction = closeAction,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = stringResource(R.string.honeycomb_cta_ok),
                onClickPrimaryAction = closeAction,
            ),
        ),
    )
}

@Composable
fun GenericErrorContentPreview() {
    // HoneycombTheme supplies the theme for the template, and the empty lambda makes both buttons
    // do nothing.
    HoneycombTheme {
        GenericErrorContent(closeAction = {})
    }
}
