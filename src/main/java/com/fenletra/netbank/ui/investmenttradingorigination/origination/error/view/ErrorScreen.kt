/*
 * Renders a left-aligned result page for a failure, filling any missing icon, heading, close
 * description or button label with fixed resources from the design library and base module.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.error.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Each null argument falls back on its own: for example, a null title with actionText "Retry"
 * shows the generic something's-gone-wrong heading above a "Retry" button. dismissText is only the
 * close icon's content description, not visible text. When dismissText is null, that description
 * becomes the try-again string. icon is a drawable resource id.
 */
@Composable
fun ErrorScreen(
    icon: Int?,
    title: String?,
    dismissText: String?,
    actionText: String?,
    onActionClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The close icon (onDismiss) and the emphasised action button are the only ways off this
    // screen.
    TemplateResultPageLeftAligned(
        templateData = TemplateResultPageDataLeft(
            state = TemplateState.OTHER,
            heading = title ?: stringResource(R.string.honeycomb_error_somethings_gone_wrong),
            onCloseActionContentDescription = dismissText ?: stringResource(BaseResources.string.btn_try_again),
            customIcon = icon ?: R.drawable.icon_message_info64,
            onCloseClickedAction = onDismiss,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = actionText ?: stringResource(BaseResources.string.btn_okay),
                onClickPrimaryAction = onActionClick,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
            ),
        ),
    )
}
