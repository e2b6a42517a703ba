/*
 * Renders the investment notification error screen from its view state. Only
 * NotificationErrorState draws anything: it uses the heading, body and button label from the
 * content when they are present and falls back to bundled strings when they are null. The primary
 * button passes the page key, analytics tag and target value to actionButtonClick when a usable
 * target exists, and otherwise behaves like the close action.
 */
package com.fenletra.netbank.ui.investmentnotification.error.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.ui.investmentnotification.R
import com.fenletra.netbank.ui.investmentnotification.error.event.NotificationErrorViewState
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

/**
 * actionButtonClick receives the page key, analytics tag and value in that order, with null keys
 * and tags already turned into empty strings.
 */
@Composable
fun InvestmentNotificationError(
    viewState: NotificationErrorViewState,
    onDismiss: () -> Unit,
    actionButtonClick: (pageKey: String, analyticsKey: String, value: String) -> Unit
) {
    // InitialState and ErrorState draw nothing, so the screen stays blank until the view model
    // posts NotificationErrorState.
    when (viewState) {
        is NotificationErrorViewState.NotificationErrorState -> {
            ErrorScreen(
                state = TemplateState.ERROR,
                title =
                viewState.content.heading
                    ?: stringResource(R.string.home_of_simple_investing_notification_generic_error_header),
                primaryActionText = viewState.content.ctaActionButton?.label
                    ?: stringResource(R.string.btn_okay_got_it),
                errorMessages = listOf(
                    null to
                            (
                                    viewState.content.body
                                        ?: stringResource(R.string.home_of_simple_investing_notification_generic_error_body)
                                    )
                ),
                contact = null,
                onClickCloseAction = onDismiss,
                onClickPrimaryAction = {
                    if (viewState.content.ctaActionButton != null &&
                        viewState.content.ctaActionButton.value != null &&
                        viewState.content.ctaActionButton.value.isNotEmpty()
                    ) {
                        // A null pageKey or analyticsTag is sent as "", so the callback never
                        // receives null.
                        actionButtonClick(
                            viewState.content.pageKey ?: "",
                            viewState.content.ctaActionButton.analyticsTag ?: "",
                            viewState.content.ctaActionButton.value
                        )
                    } else {
                        // Reached when the button, its value or the value's text is missing; the
                        // all-null content from the view model always ends up here.
                        onDismiss()
                    }
                }
            )
        }

        is NotificationErrorViewState.InitialState,
        is NotificationErrorViewState.ErrorState -> {
            // nothing to show for these states
        }
    }
}
