package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorType
import kotlinx.collections.immutable.persistentListOf

/**
 * Title and button text are used only by the preview below, not by ErrorTemplate itself.
 */
private const val ERROR_TITLE = "Something’s gone wrong"
private const val ERROR_PRIMARY_ACTION = "OK, got it"

/**
 * Displays an error screen built from the given [errorArguments].
 *
 * @param errorArguments the object that contains all arguments required to build the error screen.
 * @param onClickCloseAction the method executed when users clicks on the close action.
 * @param onClickPrimaryAction the method executed when users clicks on the primary action.
 */
@Composable
fun ErrorTemplate(
    errorArguments: ErrorArguments,
    onClickCloseAction: () -> Unit,
    onClickPrimaryAction: () -> Unit
) {
    // Every display field comes from errorArguments; the screen state is taken from the error type
    // rather than passed separately.
    ErrorScreen(
        state = errorArguments.type.state,
        title = errorArguments.title,
        primaryActionText = errorArguments.primaryActionText,
        errorMessages = errorArguments.messageList,
        contact = errorArguments.contact,
        onClickCloseAction = onClickCloseAction,
        onClickPrimaryAction = onClickPrimaryAction
    )
}

/**
 * Renders a centred error with no contact and two text lines, each Text item in messageList
 * showing as its own description line.
 */
@Preview(name = "Error", showBackground = true, showSystemUi = true)
@Composable
fun AppErrorPreview() {
    // Wrapped in HoneycombTheme so the preview picks up the same styling as the running app.
    HoneycombTheme {
        // Empty click lambdas keep the preview inert.
        ErrorTemplate(
            errorArguments = ErrorArguments(
                type = ErrorType.ERROR,
                title = ERROR_TITLE,
                primaryActionText = ERROR_PRIMARY_ACTION,
                contact = null,
                messageList = persistentListOf(
                    null to (
                        "Try exiting out of the app and reopening it. If the " +
                                "issue persists please try again later."
                    ),
                    null to "Then try again later."
                )
            ),
            onClickCloseAction = { },
            onClickPrimaryAction = { }
        )
    }
}
