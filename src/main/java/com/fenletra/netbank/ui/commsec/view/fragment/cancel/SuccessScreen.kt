/*
 * Renders a left-aligned success result page from the heading, body and button text the caller
 * passes in, and supplies no defaults of its own. The close action and the emphasised primary
 * button both invoke onDismiss. A themed preview shows the screen with sample cancellation copy.
 */
package com.fenletra.netbank.ui.commsec.view.fragment.cancel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun SuccessScreen(
    heading: String,
    body: String?,
    buttonText: String?,
    onDismiss: () -> Unit,
) {
    // The layout is the same template used for the error screen; only the SUCCESS state and the
    // caller-supplied text differ.
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.SUCCESS,
            heading = heading,
            body = body,
            onCloseClickedAction = onDismiss,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = buttonText,
                onClickPrimaryAction = onDismiss,
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
            )
        ),
        {},
    )
}

@Preview(
    name = "polestar-day-mode",
    group = "polestar",
    device = ".phone",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
internal fun SuccessScreenPreview() {
    HoneycombTheme {
        SuccessScreen(
            heading = "Order cancelled",
            body = "Please note that it may take a few minutes for the cancelled status to appear through your orders.",
            buttonText = "Done",
            onDismiss = {},
        )
    }
}
