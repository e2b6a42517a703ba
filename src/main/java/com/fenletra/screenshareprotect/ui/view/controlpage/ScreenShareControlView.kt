/*
 * Renders the screen-share protection control page in Compose: a warning icon, a heading and
 * bulleted information, a switch row, and a confirmation dialog. Texts come from the loaded view
 * state's data, with string resources used as fallbacks. The switch never changes itself: taps go
 * to the view model as UI events, and the view model's state (the remainingSeconds flow and
 * showDialog) decides what is drawn next. Turning sharing on always goes through the dialog,
 * because a tap only asks for the dialog and confirming sends the enable event before hiding it.
 */
package com.fenletra.screenshareprotect.ui.view.controlpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.Switch
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.screenshareprotect.ui.R
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectUiEvent.OnToggleValueChanged
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectUiEvent.ShowHideDialog
import com.fenletra.screenshareprotect.ui.contract.ScreenShareProtectViewState
import com.fenletra.screenshareprotect.ui.utils.UiHelper
import com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareProtectViewModel

/**
 * Drawn as its own text beside each message in a Row, so a message that wraps stays in its own
 * column next to the bullet.
 */
private const val BULLET_PREFIX = "• "

@Composable
fun ConfirmationDialogView(
    header: String,
    body: String,
    affirmativeAction: () -> Unit,
    denialAction: () -> Unit
) {
    // onDismissRequest does nothing, so the dialog stays shown until the caller's state changes,
    // which the two actions trigger through the view model.
    AlertDialog(
        onDismissRequest = { },
        affirmativeAction = AlertDialogAction(
            label = stringResource(R.string.enable_screen_share),
            action = affirmativeAction
        ),
        description = body,
        dismissiveAction = AlertDialogAction(
            label = stringResource(R.string.cancel_screen_share),
            action = denialAction
        ),
        heading = header
    )
}

/**
 * The ScreenShareControlView is used to show the body of the screen.
 * The view is composed of:
 *  - The information header and body
 *  - The screen sharing toggle and description
 *  - The Alert Dialog which is shown when the user attempts to turn on screen sharing when it is disabled.
 *  The screen displays a countdown timer when the user has enabled screen share.
 */
@Composable
internal fun ScreenShareControlView(
    modifier: Modifier = Modifier,
    viewModel: ScreenShareProtectViewModel,
    viewModelState: ScreenShareProtectViewState.ContentLoaded
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below STARTED. Any
    // value above zero counts as sharing being enabled.
    val remainingSeconds by viewModelState.remainingSeconds.collectAsStateWithLifecycle()
    // data may be null, and each text below falls back to a string resource when data or any
    // nested field is null.
    val data = viewModelState.data

    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200
            )
        ) {
            Image(
                painter = painterResource(LumenR.drawable.icon_critical64),
                contentDescription = stringResource(R.string.alert_icon_description),
                modifier = Modifier.padding(
                    vertical = LumenTheme.dimensions.sizing300
                ),
                contentScale = ContentScale.Fit
            )

            // For the body, entries with null text are dropped. Only a null list switches to the
            // resource array, so a non-null empty list shows no bullets at all.
            TextHeadingSecondary(
                text = data?.information?.header?.text ?: stringResource(R.string.information_header),
                modifier = Modifier.padding(
                    bottom = LumenTheme.dimensions.spacing200
                )
            )
            (data?.information?.body?.mapNotNull { it.text }
                ?: stringArrayResource(R.array.information_body).toList())
            .forEach { message ->
                Row {
                    TextBody(
                        text = BULLET_PREFIX,
                        modifier = Modifier.padding(
                            horizontal = LumenTheme.dimensions.spacing100
                        )
                    )
                    TextBody(text = message)
                }
            }
        }
        // The switch has a null onCheckedChange, so it cannot flip on its own. Its checked state
        // is derived from the countdown, for example 30 gives on and 0 gives off.
        ListItem(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200
            ),
            trailingContent = {
                Switch(
                    checked = remainingSeconds > 0,
                    onCheckedChange = null,
                    modifier = Modifier
                        .placeholderNone()
                        .clickable {
                            // At zero or below, a tap opens the confirmation dialog instead of
                            // enabling sharing directly. Otherwise a tap disables sharing at once,
                            // without any confirmation.
                            when (remainingSeconds <= 0) {
                                true -> viewModel.onUiEvent(ShowHideDialog(true))
                                false -> viewModel.onUiEvent(OnToggleValueChanged(false))
                            }
                        },
                )
            },
            content = {
                val label = stringResource(R.string.allow_screen_sharing_label)
                val context = LocalContext.current.applicationContext
                StackedLabelDescription(
                    label = label,
                    description = UiHelper.getDescriptionForRemainingTime(
                        context = context,
                        seconds = remainingSeconds
                    )
                )
            }
        )
        Divider()
    }
    // Becomes true after the view model handles ShowHideDialog(true) from a tap on the switch.
    if (viewModelState.showDialog) {
        val header = data?.dialog?.header?.text ?: stringResource(R.string.enable_dialog_header)
        val body = data?.dialog?.body?.text ?: stringResource(R.string.enable_dialog_body)
        // Keyed on viewModel, so the same lambda survives recompositions until the view model
        // changes. The enable event is sent before the dialog is hidden, and the second argument
        // true sets this apart from the cancel path.
        val affirmativeAction = remember(viewModel) {
            {
                viewModel.onUiEvent(OnToggleValueChanged(true))
                viewModel.onUiEvent(ShowHideDialog(false, true))
            }
        }

        // Hides the dialog with false as the second argument and sends no toggle event, so the
        // countdown stays at its current value.
        val denialAction = remember(viewModel) {
            {
                viewModel.onUiEvent(ShowHideDialog(false, false))
            }
        }

        // The button labels are fixed resources inside ConfirmationDialogView; only the heading
        // and body vary with data.
        ConfirmationDialogView(
            header = header,
            body = body,
            affirmativeAction = affirmativeAction,
            denialAction = denialAction
        )
    }
}
