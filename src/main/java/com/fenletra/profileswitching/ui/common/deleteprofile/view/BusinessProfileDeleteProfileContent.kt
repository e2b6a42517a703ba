/*
 * Renders the delete-profile confirmation from a content state by drawing an optional overlay and
 * then one of two body variants. The fetched-content variant fills placeholders in server-supplied
 * texts, and the fallback variant formats local string resources. Both feed one shared template
 * that shows an info result with a delete button and a cancel button. The click and dismiss
 * callbacks pass straight through to the buttons and the dialog.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract

@Composable
internal fun BusinessProfileDeleteProfileContent(
    state: DeleteProfileContract.DeleteProfileState.ContentState,
    onErrorDismissed: () -> Unit,
    onDeleteProfileDeleteClicked: () -> Unit,
    onDeleteProfileCancelClicked: () -> Unit
) {
    // The overlay is composed alongside the body rather than instead of it, so the spinner or
    // error dialog sits over the screen; any other overlay value draws nothing.
    when (state.overlayContent) {
        DeleteProfileContract.OverlayContent.ProgressDialog -> Spinner()
        DeleteProfileContract.OverlayContent.ErrorDialog -> ErrorDialog(onErrorDismissed)
        else -> {}
    }

    // Only these two variants produce a body; the chosen branch decides whether the texts come
    // from the state's fetched content or from local resources.
    when (val content = state.content) {
        is DeleteProfileContract.ViewContent.Content -> {
            BusinessProfileDeleteProfileScreenSuccess(
                content = content,
                onDeleteProfileDeleteClicked = onDeleteProfileDeleteClicked,
                onDeleteProfileCancelClicked = onDeleteProfileCancelClicked
            )
        }

        is DeleteProfileContract.ViewContent.FallbackContent -> {
            BusinessProfileDeleteProfileScreenFallback(
                content = content,
                onDeleteProfileDeleteClicked = onDeleteProfileDeleteClicked,
                onDeleteProfileCancelClicked = onDeleteProfileCancelClicked
            )
        }
    }
}

@Composable
private fun BusinessProfileDeleteProfileScreenFallback(
    content: DeleteProfileContract.ViewContent.FallbackContent,
    onDeleteProfileDeleteClicked: () -> Unit,
    onDeleteProfileCancelClicked: () -> Unit
) {
    // The profile name and the profile type name are passed as format arguments to the heading and
    // body resources.
    BusinessProfileDeleteProfileTemplate(
        title = stringResource(id = R.string.delete_profile_heading, content.profileName),
        body = stringResource(id = R.string.delete_profile_body, content.profileTypeName),
        primaryButtonTitle = stringResource(id = R.string.delete_profile_primary_button_text),
        secondaryButtonTitle = stringResource(id = R.string.delete_profile_secondary_button_text),
        onPrimaryClick = onDeleteProfileDeleteClicked,
        onSecondaryClick = onDeleteProfileCancelClicked
    )
}

/**
 * Only the exact tokens are replaced, and a text without them passes unchanged; for example, a
 * header of "Delete {{profileName}}?" with the name "Acme" becomes "Delete Acme?".
 */
@Composable
private fun BusinessProfileDeleteProfileScreenSuccess(
    content: DeleteProfileContract.ViewContent.Content,
    onDeleteProfileDeleteClicked: () -> Unit,
    onDeleteProfileCancelClicked: () -> Unit
) {
    // The confirmation texts carry placeholders for the profile name and type
    BusinessProfileDeleteProfileTemplate(
        title = content.content.confirmationContent.header
            .replace("{{profileName}}", content.profileName),
        body = content.content.confirmationContent.body
            .replace("{{profileType}}", content.profileTypeName),
        primaryButtonTitle = content.content.confirmationContent.primaryButtonTitle,
        secondaryButtonTitle = content.content.confirmationContent.secondaryButtonTitle,
        onPrimaryClick = onDeleteProfileDeleteClicked,
        onSecondaryClick = onDeleteProfileCancelClicked
    )
}

@Composable
private fun BusinessProfileDeleteProfileTemplate(
    title: String,
    body: String,
    primaryButtonTitle: String,
    secondaryButtonTitle: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The buttons are listed primary first, then secondary, so delete is the primary action and
    // cancel is the secondary one.
    ResultTemplate(
        modifier = Modifier.fillMaxWidth(),
        status = ResultStatus.Info,
        heading = title,
        buttons = persistentListOf(
            ButtonData(
                primaryButtonTitle,
                ButtonData.ButtonType.Primary,
                onClick = onPrimaryClick
            ),
            ButtonData(
                secondaryButtonTitle,
                ButtonData.ButtonType.Secondary,
                onClick = onSecondaryClick
            )
        )
    ) {
        // The test tag lets UI tests locate the body text.
        TextBody(
            modifier = Modifier.testTag("body"),
            text = body
        )
    }
}

@Composable
private fun ErrorDialog(onErrorDismissed: () -> Unit) {
    val dataDialogAction = AlertDialogAction(
        label = stringResource(id = R.string.btn_okay_got_it),
        action = onErrorDismissed
    )
    // Because onDismissRequest does nothing, a dismiss request leaves the dialog open, and only
    // the affirmative button reaches onErrorDismissed.
    AlertDialog(
        affirmativeAction = dataDialogAction,
        description = stringResource(id = R.string.try_again_later),
        heading = stringResource(id = R.string.generic_error_header),
        onDismissRequest = {}
    )
}
