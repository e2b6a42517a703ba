/*
 * Builds the design system's alert dialog on top of the Material 3 AlertDialog and shows it in
 * previews under two themes. Each AlertDialogAction the caller passes supplies its label, click
 * action, content description and behavioural tracker id to one button. The ButtonStyle for each
 * role picks which button composable draws it and which test tag it gets. The heading and dismiss
 * button are optional, and the description always scrolls. The spacing between the buttons comes
 * from composable getters that read the current LumenTheme, so it can only be resolved during
 * composition.
 */
package com.fenletra.lumen.modals

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog as Material3AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Renders an alert dialog whose buttons are styled by [ButtonStyle].
 *
 * ```
 *  AlertDialog(
 *      onDismissRequest = {},
 *      affirmativeAction = AlertDialogAction(
 *          label ="Affirmative",
 *          action = {}
 *      ),
 *      dismissiveAction = AlertDialogAction(
 *          label = "Dismissive",
 *          action = {}
 *      ),
 *      affirmativeButtonStyle = ButtonStyle.Primary,
 *      dismissiveButtonStyle = ButtonStyle.Secondary,
 *      description = "This is a description of the alert dialog",
 *  )
 * ```
 * @param onDismissRequest Executes when the user clicks outside the dialog or presses the back button.
 * @param affirmativeAction This results in a confirming action from the user.
 * @param [dismissiveAction] This results in a dismissive action from the user.
 * @param description The description related to the AlertDialog.
 * @param modifier The modifier to be applied to the AlertDialog.
 * @param [heading] A short, descriptive heading appears above the description.
 * @param [affirmativeButtonStyle] The style of the affirmative button [primary]/[secondary]/[tertiary].
 * @param [dismissiveButtonStyle] The style of the dismissive button [primary]/[secondary]/[tertiary].
 * @param [properties] Provides extra configuration for the dialog underlying window.
 * @see [ButtonStyle]
 * @see [AlertDialogAction]
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    affirmativeAction: AlertDialogAction,
    description: String,
    modifier: Modifier = Modifier,
    dismissiveAction: AlertDialogAction? = null,
    affirmativeButtonStyle: ButtonStyle = ButtonStyle.Primary,
    dismissiveButtonStyle: ButtonStyle = ButtonStyle.Secondary,
    heading: String? = null,
    properties: DialogProperties = DialogProperties()
) {
    // The whole dialog, including the spacing lookup that reads LumenTheme, is composed inside
    // this wrapper's content lambda.
    ContextWrapperForAndroidDialog {
        // The gap is chosen once per composition. If either role is Tertiary, the full container
        // spacing is used; otherwise 8.dp is taken off. For example, a spacingContainerLarge of
        // 24.dp would give 16.dp for Primary/Secondary pairs and 24.dp when a tertiary button is
        // involved.
        val spacingButton =
            if (affirmativeButtonStyle == ButtonStyle.Tertiary ||
                dismissiveButtonStyle == ButtonStyle.Tertiary
            ) {
                // Reached when at least one of the two buttons is Tertiary, even if only the
                // dismissive one is.
                horizontalButtonTertiarySpacing
            } else {
                // Reached only when neither button is Tertiary, which includes the default
                // Primary/Secondary pairing.
                horizontalButtonNotTertiarySpacing
            }

        // Missing optional parts are passed as null slots (dismissButton, title), so Material 3
        // leaves them out rather than drawing empty space. The confirm slot is always filled
        // because affirmativeAction is required.
        Material3AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                when (affirmativeButtonStyle) {
                    // The three branches differ only in the button composable and the test tag
                    // suffix. Each one applies the start padding, the tag and behavioural tracking
                    // in the same order, using the affirmative action's id and label.
                    ButtonStyle.Primary -> {
                        ButtonPrimary(
                            text = affirmativeAction.label,
                            onClick = affirmativeAction.action,
                            modifier = Modifier
                                .padding(start = spacingButton)
                                .testTag("alert_dialog_confirm_button_primary")
                                .behaviouralTrackerButton(
                                    affirmativeAction.behaviouralTrackerId,
                                    affirmativeAction.label
                                ),
                            contentDescription = affirmativeAction.contentDescription
                        )
                    }
                    // Secondary styling for the confirming button keeps the same start padding, so
                    // the gap between the buttons stays consistent.
                    ButtonStyle.Secondary -> {
                        ButtonSecondary(
                            text = affirmativeAction.label,
                            onClick = affirmativeAction.action,
                            modifier = Modifier
                                .padding(start = spacingButton)
                                .testTag("alert_dialog_confirm_button_secondary")
                                .behaviouralTrackerButton(
                                    affirmativeAction.behaviouralTrackerId,
                                    affirmativeAction.label
                                ),
                            contentDescription = affirmativeAction.contentDescription
                        )
                    }
                    // A Tertiary confirm button is also what switches spacingButton to the larger
                    // value, because the style is checked before any button is built.
                    ButtonStyle.Tertiary -> {
                        ButtonTertiary(
                            text = affirmativeAction.label,
                            onClick = affirmativeAction.action,
                            modifier = Modifier
                                .padding(start = spacingButton)
                                .testTag("alert_dialog_confirm_button_tertiary")
                                .behaviouralTrackerButton(
                                    affirmativeAction.behaviouralTrackerId,
                                    affirmativeAction.label
                                ),
                            contentDescription = affirmativeAction.contentDescription
                        )
                    }
                }
            },
            modifier = modifier,
            dismissButton = dismissiveAction?.let {
                {
                    // The let returns either this composable lambda or null, so a null
                    // dismissiveAction removes the dismiss slot entirely. These buttons get no
                    // start padding; the gap between the buttons is carried only by the confirm
                    // button's padding.
                    when (dismissiveButtonStyle) {
                        ButtonStyle.Primary -> {
                            ButtonPrimary(
                                text = it.label,
                                onClick = it.action,
                                modifier = Modifier.testTag("alert_dialog_dismiss_button_primary")
                                    .behaviouralTrackerButton(
                                        it.behaviouralTrackerId,
                                        it.label
                                    ),
                                contentDescription = it.contentDescription
                            )
                        }
                        // Secondary is the default dismissive style, so this branch runs when
                        // callers pass only a dismissiveAction.
                        ButtonStyle.Secondary -> {
                            ButtonSecondary(
                                text = it.label,
                                onClick = it.action,
                                modifier = Modifier.testTag("alert_dialog_dismiss_button_secondary")
                                    .behaviouralTrackerButton(
                                        it.behaviouralTrackerId,
                                        it.label
                                    ),
                                contentDescription = it.contentDescription
                            )
                        }
                        // Choosing Tertiary here also widens the confirm button's start padding
                        // through the spacing check above.
                        ButtonStyle.Tertiary -> {
                            ButtonTertiary(
                                text = it.label,
                                onClick = it.action,
                                modifier = Modifier.testTag("alert_dialog_dismiss_button_tertiary")
                                    .behaviouralTrackerButton(
                                        it.behaviouralTrackerId,
                                        it.label
                                    ),
                                contentDescription = it.contentDescription
                            )
                        }
                    }
                }
            },
            title = heading?.let {
                {
                    // Only composed when heading is non-null, because the enclosing let turns a
                    // null heading into a null title slot.
                    TextHeadingSecondaryBold(modifier = Modifier
                        .testTag("alert_dialog_heading"), text = it)
                }
            },
            text = {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                ) {
                    // The column scrolls vertically with a remembered state, so a long description
                    // scrolls inside the dialog instead of growing it. The scroll position also
                    // survives recomposition.
                    Text(description, modifier = Modifier.testTag("alert_dialog_description"))
                }
            },
            shape = AlertDialogDefaults.shape,
            textContentColor = LumenTheme.colors.onSurfaceDefault,
            properties = properties
        )
    }
}

/**
 * Uses the default Primary/Secondary styles, so this preview shows the non-tertiary spacing under
 * FenletraTheme.
 */
@Previews
@Composable
fun AlertDialogFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Shows how a Tertiary dismissive button changes the layout, including the larger gap it causes on
 * the confirm side.
 */
@Previews
@Composable
fun AlertDialogFenletraThemeTertiaryButton() {
    FenletraTheme {
        PreviewContentTertiaryButton()
    }
}

/**
 * This renders the same content as the Fenletra preview under BarbieTheme, so the two themes can
 * be compared.
 */
@Previews
@Composable
private fun AlertDialogBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * The Scaffold content ignores its padding parameter, because the dialog opens in its own window
 * and is not laid out inside the scaffold body. The lint check is suppressed for that reason.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun PreviewContent() {
    // The Scaffold gives the dialog a themed surface behind it in the preview. Heading,
    // description and both actions are all filled in, so every optional slot is shown.
    Scaffold {
        AlertDialog(
            onDismissRequest = {},
            heading = "Heading",
            description = "I am a text description test",
            affirmativeAction = AlertDialogAction(
                label = "Affirmative",
                action = {},
                contentDescription = "Affirmative content description",
                behaviouralTrackerId = "affirmative_id"
            ),
            dismissiveAction = AlertDialogAction(
                label = "Dismissive",
                action = {},
                contentDescription = "Dismissive content description",
                behaviouralTrackerId = "dismissive_id"
            )
        )
    }
}

/**
 * Same suppression reason as the standard preview: the scaffold padding is deliberately left
 * unused.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
internal fun PreviewContentTertiaryButton() {
    Scaffold {
        // Only the dismissive style is overridden. The affirmative button stays Primary, yet the
        // spacing check still picks the tertiary value.
        AlertDialog(
            onDismissRequest = {},
            heading = "Heading",
            description = "I am a text description test",
            affirmativeAction = AlertDialogAction(
                label = "Affirmative",
                action = {},
                contentDescription = "Affirmative content description",
                behaviouralTrackerId = "affirmative_id"
            ),
            dismissiveAction = AlertDialogAction(
                label = "Secondary",
                action = {},
                contentDescription = "Dismissive content description",
                behaviouralTrackerId = "dismissive_id"
            ),
            dismissiveButtonStyle = ButtonStyle.Tertiary
        )
    }
}

/**
 * The getter has to be composable because LumenTheme.dimensions is read from the composition. It
 * is re-evaluated on each access, so it follows the active theme.
 */
@get:Composable
private val horizontalButtonNotTertiarySpacing: Dp
    get() = LumenTheme.dimensions.spacingContainerLarge - 8.dp

/**
 * No deduction is applied here, so the tertiary case gets the full theme container spacing as its
 * start padding.
 */
@get:Composable
private val horizontalButtonTertiarySpacing: Dp
    get() = LumenTheme.dimensions.spacingContainerLarge
