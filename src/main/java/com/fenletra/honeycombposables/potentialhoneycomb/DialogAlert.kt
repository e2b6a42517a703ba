package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * titleContentDescription defaults to the title, or to an empty string when title is null; in that
 * case no title is drawn and the value is never read.
 */
@Composable
/**
 * DialogAlert can be used to display an alert dialog with an affirmative action and an optional dismissive
 * action. Supports dialogs with an optional title and/or content body. Clicking on an action
 * triggers the provided action block.
 *
 * Does not use the standard Material3 alert.
 *
 * @param affirmativeAction Action label and lambda to handle exposed text button positive click.
 * @param modifier Standard modifier.
 * @param title Main title exposed within dialog header, or null for no title.
 * @param titleContentDescription [titleContentDescription] Optional param for setting HoneyReadTalk
 *          content description on [title] Text composable
 * @param contentBody Composable slot for displaying main body content, optional.
 * @param dismissiveAction Action label and lambda to handle exposed text button negative click. Optional.
 * @param onDismissRequest Executes when the user tries to dismiss the dialogAlert by clicking outside
 *        or pressing the back button. This is not called when the dialog is dismissed after a button is clicked.
 * */
fun CustomDialogAlert(
    modifier: Modifier,
    title: String?,
    titleContentDescription: String = title ?: "",
    contentBody: @Composable () -> Unit = { },
    affirmativeAction: DialogAlertAction,
    dismissiveAction: DialogAlertAction? = null,
    onDismissRequest: () -> Unit,
) {
    // The Material AlertDialog is wrapped so that it gets the context this wrapper provides; the
    // dialog is built only inside it.
    ContextWrapperForAndroidDialog {
        AlertDialog(
            modifier = modifier,
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(
                    onClick = affirmativeAction.action,
                    modifier = Modifier.testTag("confirmButton")
                ) {
                    // The button's onClick is the caller's action alone; nothing here closes the
                    // dialog, so the action must hide it itself if it should go away.
                    Text14ActionLeft(
                        value = affirmativeAction.label,
                        contentDescription = affirmativeAction.contentDescription,
                        modifier = Modifier.testTag("confirmButtonTxt")
                    )
                }
            },
            dismissButton = {
                dismissiveAction?.let {
                    // With no dismissiveAction this slot renders nothing, leaving the affirmative
                    // button as the only action.
                    TextButton(
                        onClick = dismissiveAction.action,
                        modifier = Modifier.testTag("dismissButton")
                    ) {
                        // The test tags on buttons and text are fixed strings, so two dialogs
                        // shown at once share the same tags.
                        Text14ActionLeft(
                            value = dismissiveAction.label,
                            contentDescription = dismissiveAction.contentDescription,
                            modifier = Modifier.testTag("dismissButtonTxt")
                        )
                    }
                }
            },
            title = title?.let {
                { Text20Left(modifier = Modifier
                    .testTag("alertTitle")
                    .semantics { heading() },
                    value = it,
                    contentDescription = titleContentDescription)
                }
            },
            text = contentBody,
            shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing2),
            backgroundColor = HoneycombTheme.colors.background)
    }
}

/**
 * DialogAlert can be used to display an alert dialog with an affirmative action and an optional dismissive action,
 * plus a body, which displays the exposed [message]. DialogAlert is a Composable wrapper of CustomDialogAlert,
 * auto filling the content body slot param of [CustomDialogAlert] to display its body label as [Text].
 *
 * Does not use the standard Material3 alert.
 *
 * @param affirmativeAction Action label and lambda to handle exposed text button positive click.
 * @param message: main body message exposed within dialog content.
 * @param title Main title exposed within dialog header, or null for no title.
 * @param messageContentDescription Optional param for setting HoneyReadTalk content description on [message] Text composable.
 * @param titleContentDescription [titleContentDescription] Optional param for setting HoneyReadTalk
 *          content description on the [title] Text composable
 * @param dismissiveAction Action label and lambda to handle exposed text button negative click. Optional.
 * @param onDismissRequest Executes when the user tries to dismiss the dialogAlert by clicking outside
 *        or pressing the back button. This is not called when the dialog is dismissed after a button is clicked.
 * */
@Composable
fun DialogAlert(
    title: String?,
    titleContentDescription: String = title ?: "",
    message: String,
    messageContentDescription: String = message,
    affirmativeAction: DialogAlertAction,
    dismissiveAction: DialogAlertAction? = null,
    onDismissRequest: () -> Unit = { }
) {
    // Width is forced to full width here, so every DialogAlert fills the available width while
    // CustomDialogAlert leaves sizing to the caller's modifier.
    CustomDialogAlert(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("dialogAlert"),
        title = title,
        titleContentDescription = titleContentDescription,
        contentBody = {
            Text16SecondaryLeft(
                value = message,
                contentDescription = messageContentDescription,
                modifier = Modifier.testTag("dialogContent")
            )
        },
        affirmativeAction = affirmativeAction,
        dismissiveAction = dismissiveAction,
        onDismissRequest = onDismissRequest
    )
}

/**
 * HoneycombTheme must wrap the dialog because its shape and background read
 * HoneycombTheme.dimensions and HoneycombTheme.colors.
 */
@Composable
fun DialogAlert_Preview() {
    HoneycombTheme {
        // Only the affirmative action is given, so this preview shows a single button and the
        // dismiss request does nothing.
        DialogAlert(
            title = "Dialog title",
            message = "Dialog message",
            affirmativeAction = DialogAlertAction(label = "OK", contentDescription = "OK", action = { })
        )
    }
}

@Composable
fun DialogAlert_Confirmation_Preview() {
    HoneycombTheme {
        // Supplying dismissiveAction adds the second button next to the confirm button.
        DialogAlert(
            title = "Confirm",
            message = "Do you want to continue?",
            affirmativeAction = DialogAlertAction(label = "Continue", contentDescription = "Continue", action = { }),
            dismissiveAction = DialogAlertAction(label = "Cancel", contentDescription = "Cancel", action = { })
        )
    }
}
