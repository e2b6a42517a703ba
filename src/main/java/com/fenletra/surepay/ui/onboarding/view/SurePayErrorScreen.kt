/*
 * Shows a full-page error result through the honeycomb centre-aligned result template. It fills
 * the template with localized strings and passes the caller's two callbacks to the close icon and
 * to the one back-labelled secondary button.
 */
package com.fenletra.surepay.ui.onboarding.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.templates.SecondaryButtonStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.surepay.ui.R

@Composable
fun SurePayErrorScreen(
    onClickSecondaryAction: () -> Unit,
    onCloseAction: () -> Unit
) {
    TemplateResultPageCenterAligned(
        templateData =
        TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = stringResource(id = R.string.surepay_error_screen_title),
            body =
            "${stringResource(id = R.string.surepay_error_body_1)}\n\n${stringResource(id = R.string.surepay_error_body_2)}",
            onCloseClickedAction = onCloseAction,
            onCloseActionContentDescription = stringResource(id = com.fenletra.netbank.ui.base.R.string.navigate_close),
            templateActions =
            TemplateActionsDataCenter(
                secondaryActionText = stringResource(id = com.fenletra.netbank.ui.base.R.string.btn_back),
                secondaryActionStyle = SecondaryButtonStyle.DEFAULT,
                onClickSecondaryAction = onClickSecondaryAction,
                secondaryActionContentDescription = stringResource(id = com.fenletra.netbank.ui.base.R.string.navigate_up)
            )
        ),
        customContent = {}
    )
}
