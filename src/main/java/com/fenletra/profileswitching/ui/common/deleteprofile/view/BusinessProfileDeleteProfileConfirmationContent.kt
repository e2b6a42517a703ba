/*
 * Shows the success screen after a business profile is deleted, with text from either supplied
 * content or bundled string resources. The public composable picks a branch from the confirmation
 * state's content variant. Each private variant works out the heading, body and button label, then
 * passes them to one shared template. That template draws a success result with a single button
 * wired to onOkClicked.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.ViewContent
import androidx.compose.ui.res.stringResource

@Composable
fun BusinessProfileDeleteProfileConfirmationContent(
    state: DeleteProfileState.Confirmation,
    onOkClicked: () -> Unit
) {
    // Both branches pass the same onOkClicked, so the button acts the same whichever text source
    // supplies the wording.
    when (val content: ViewContent = state.content) {
        is ViewContent.Content ->
            BusinessProfileDeleteProfileSuccessConfirmation(
                viewContent = content,
                onOkClicked = onOkClicked
            )

        is ViewContent.FallbackContent ->
            BusinessProfileDeleteProfileSuccessFallback(
                viewContent = content,
                onOkClicked = onOkClicked
            )
    }
}

@Composable
private fun BusinessProfileDeleteProfileSuccessConfirmation(
    viewContent: ViewContent.Content,
    onOkClicked: () -> Unit
) {
    // String.replace swaps every occurrence of the literal token: a header "{{profileName}} was
    // removed" with profileName "Studio" becomes "Studio was removed", and a header without the
    // token is shown unchanged; body and button title are used as given.
    BusinessProfileDeleteProfileSuccessTemplate(
        // The header carries a placeholder for the profile's name
        heading = viewContent
            .content
            .successContent
            .header
            .replace(
                "{{profileName}}",
                viewContent.profileName
            ),
        body = viewContent.content.successContent.body,
        primaryButtonTitle = viewContent.content.successContent.primaryButtonTitle,
        onOkClicked = onOkClicked
    )
}

@Composable
private fun BusinessProfileDeleteProfileSuccessFallback(
    viewContent: ViewContent.FallbackContent,
    onOkClicked: () -> Unit
) {
    // The heading resource takes the profile name as its format argument, so this path also names
    // the profile in the heading.
    BusinessProfileDeleteProfileSuccessTemplate(
        heading = stringResource(R.string.delete_profile_confirmation_heading, viewContent.profileName),
        body = stringResource(R.string.delete_profile_confirmation_body),
        primaryButtonTitle = stringResource(R.string.delete_profile_confirmation_primary_button_text),
        onOkClicked = onOkClicked
    )
}

@Composable
private fun BusinessProfileDeleteProfileSuccessTemplate(
    heading: String,
    body: String,
    primaryButtonTitle: String,
    onOkClicked: () -> Unit
) {
    // The body text carries the test tag "body" so UI tests can find it, and the one-item button
    // list yields exactly one action button.
    ResultTemplate(
        body = {
            TextBody(
                modifier = Modifier.testTag("body"),
                text = body
            )
        },
        heading = heading,
        status = ResultStatus.Success,
        buttons = persistentListOf(
            ButtonData(
                label = primaryButtonTitle,
                onClick = onOkClicked
            )
        ),
        modifier = Modifier.fillMaxSize()
    )
}
