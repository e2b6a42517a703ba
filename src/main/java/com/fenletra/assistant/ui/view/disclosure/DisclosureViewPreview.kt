/*
 * Shows DisclosureView in the Compose preview with fixed sample text and empty callbacks, so the
 * layout can be checked without a view model.
 */
package com.fenletra.assistant.ui.view.disclosure

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.assistant.business.DisclosureContent

/** Preview of the disclosure view with sample content. */
@Preview
@Composable
private fun DisclosureViewPreview() {
    // All three callbacks are empty lambdas, so tapping either action or dismissing does nothing
    // in the preview.
    DisclosureView(
        modifier = Modifier,
        disclosureContent = DisclosureContent(
            heading = "Heading",
            body = "body",
            primaryActionTxt = " I agree",
            secondaryActionTxt = "Cancel",
        ),
        primaryAction = {},
        secondaryAction = {},
        onDismiss = {},
    )
}
