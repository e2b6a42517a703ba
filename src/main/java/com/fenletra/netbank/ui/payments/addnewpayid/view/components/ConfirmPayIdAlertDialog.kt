/*
 * Shows a Material alert dialog that asks the user to confirm adding a PayID, drawn inside
 * ContextWrapperForAndroidDialog. The caller supplies the confirm and dismiss buttons as
 * DialogAlertAction values, each holding a label, a click handler and a content description. The
 * body text is built from a string resource with the alias name and id filled in. Test tags on
 * each button, its label and the body let UI tests find them.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.ContextWrapperForAndroidDialog
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.ui.payments.R

/**
 * onDismissRequest is separate from dismissiveAction.action. The first runs when the dialog is
 * closed by back press or an outside tap, and the second runs only when the dismiss button is
 * tapped, so callers wanting one behaviour must pass both.
 */
@Composable
fun ConfirmPayIdAlertDialog(
    payIdAliasName: String,
    payIdAliasId: String,
    affirmativeAction: DialogAlertAction,
    dismissiveAction: DialogAlertAction,
    onDismissRequest: () -> Unit,
) = ContextWrapperForAndroidDialog {
    // The body passes payIdAliasName and then payIdAliasId as the format arguments, so the
    // resource's placeholders must expect them in that order.
    AlertDialog(
        shape = RoundedCornerShape(HoneycombTheme.dimensions.sizing2),
        backgroundColor = HoneycombTheme.colors.background,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                modifier = Modifier.testTag("confirmButton"),
                onClick = affirmativeAction.action,
            ) {
                // The content description is set apart from the visible label, so screen readers
                // may announce different text than is shown.
                Text14ActionLeft(
                    value = affirmativeAction.label,
                    modifier = Modifier.testTag("confirmButtonTxt"),
                    contentDescription = affirmativeAction.contentDescription,
                )
            }
        },
        dismissButton = {
            TextButton(
                modifier = Modifier.testTag("dismissButton"),
                onClick = dismissiveAction.action,
            ) {
                Text14ActionLeft(
                    value = dismissiveAction.label,
                    modifier = Modifier.testTag("dismissButtonTxt"),
                    contentDescription = dismissiveAction.contentDescription,
                )
            }
        },
        title = {
            Text16SecondaryLeft(
                value = stringResource(R.string.add_new_pay_id_confirmation_dialog_title)
            )
        },
        text = {
            Text16SecondaryLeft(
                value = stringResource(
                    R.string.add_new_pay_id_confirmation_dialog_format,
                    payIdAliasName,
                    payIdAliasId
                ),
                modifier = Modifier.testTag("dialogContent")
            )
        }
    )
}
