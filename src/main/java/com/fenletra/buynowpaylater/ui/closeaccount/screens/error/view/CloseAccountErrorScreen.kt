/*
 * Draws a centred error result page with a heading, body text and an OK button inside a padding
 * box. The close icon and the OK button both call the same onCloseAction, so either path triggers
 * the same handling in the caller.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.buynowpaylater.shared.ui.api.view.base.SafeContentPaddingBox
import com.fenletra.buynowpaylater.ui.R as AppResources
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * All text comes from string resources, and the OK button's content description reuses its visible
 * label.
 */
@Composable
internal fun CloseAccountErrorScreen(onCloseAction: () -> Unit) {
    SafeContentPaddingBox {
        // The trailing lambda is left empty, so nothing is added to the template's content slot.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.ERROR,
                heading = stringResource(AppResources.string.buy_now_pay_later_close_account_error_heading),
                body = stringResource(AppResources.string.buy_now_pay_later_close_account_error_body),
                onCloseClickedAction = onCloseAction,
                onCloseActionContentDescription = stringResource(BaseResources.string.navigate_close),
                templateActions = TemplateActionsDataCenter(
                    primaryActionText = stringResource(BaseResources.string.btn_okay),
                    primaryActionContentDescription = stringResource(BaseResources.string.btn_okay),
                    primaryActionStyle = PrimaryButtonStyleCenter.DEFAULT,
                    onClickPrimaryAction = onCloseAction,
                ),
            ),
        ) {}
    }
}
