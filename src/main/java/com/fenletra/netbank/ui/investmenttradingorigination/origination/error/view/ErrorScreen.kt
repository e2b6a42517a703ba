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
 * Every argument is optional: a null icon, title, dismiss text or action text falls back to a
 * shared default, so callers pass only what differs from the generic error.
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
    // The top app bar is left empty, so the close icon (onDismiss) and the emphasised action
    // button are the only ways off this screen.
    TemplateResultPageLeftAligned(
        data = TemplateResultPageDataLeft(
            templateState = TemplateState.OTHER,
            headline = title ?: stringResource(R.string.honeycomb_error_somethings_gone_wrong),
            dismissButtonText = dismissText ?: stringResource(BaseResources.string.btn_try_again),
            iconRes = icon ?: R.drawable.icon_message_info64,
            onDismissIconClick = onDismiss,
            templateActionData = TemplateActionsDataLeft(
                actionText = actionText ?: stringResource(BaseResources.string.btn_okay),
                onActionClick = onActionClick,
                buttonStyle = PrimaryButtonStyleLeft.EMPHASIS,
            ),
        ),
        topAppBar = {},
    )
}
