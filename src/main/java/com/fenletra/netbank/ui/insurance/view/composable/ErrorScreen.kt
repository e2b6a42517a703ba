/*
 * Shows a left-aligned error result page with a heading, a body and a primary dismiss action.
 * Below these sit extra explanatory text and a subtle call button. That button passes a fixed tel
 * URL to linkHandler, which decides how the link is opened.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.ui.insurance.R

/**
 * This string is passed unchanged to linkHandler, so changing the number only means editing this
 * value.
 */
private const val ERROR_SCREEN_BUTTON_URL = "tel://5550100"

@Composable
internal fun ErrorScreen(linkHandler: (String) -> Unit, dismissAction: () -> Unit) {
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.ERROR,
            heading = stringResource(R.string.insurance_error_heading),
            body = stringResource(R.string.error_body),
            templateActions = TemplateActionsDataLeft(
                primaryActionText = stringResource(R.string.error_dismiss_button_label),
                onClickPrimaryAction = dismissAction,
            ),
        )
    ) {
        // This adds a gap between the template's own content and the extra text below it.
        Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing3x))
        Text14Left(value = stringResource(R.string.error_additional_text))
        ButtonActionSubtleLeft(
            text = stringResource(R.string.error_call_button_label),
            onClickAction = remember(linkHandler) { { linkHandler(ERROR_SCREEN_BUTTON_URL) } },
        )
    }
}

@Composable
private fun ErrorScreenPreview() = HoneycombTheme {
    // Renders the error page under HoneycombTheme with handlers that do nothing, so neither button
    // has any effect here.
    ErrorScreen(
        linkHandler = {},
        dismissAction = {},
    )
}
