/*
 * Renders a full-page, left-aligned error result for the order cancellation flow. It takes
 * optional copy from the content object and falls back to local string resources for any field
 * that is missing. The close icon and the single emphasised button both call the same onDismiss
 * callback, so the caller decides what dismissal does. A preview wraps the screen in the theme
 * with a sample content object.
 */
package com.fenletra.netbank.ui.commsec.view.fragment.cancel

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources

@Composable
fun ErrorScreen(
    content: CommSecOrderManagementContent.Content?,
    onDismiss: () -> Unit
){
    // Each field falls back on its own: a null content gives all three defaults, while a content
    // with only a null body keeps its own title and button text. The Elvis operator reacts only to
    // null, so an empty string from content is shown as given.
    val heading = content?.title ?: stringResource(R.string.honeycomb_error_somethings_gone_wrong)
    val body = content?.body ?: stringResource(CommSecResources.string.generic_try_again_later)
    val buttonText = content?.positiveButton ?: stringResource(BaseResources.string.btn_okay)

    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.ERROR,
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
internal fun CancelOrderErrorScreenPreview() {
    HoneycombTheme {
        ErrorScreen(
            CommSecOrderManagementContent.Content(
                title = "",
                body = "",
                positiveButton = "",
            ),
            {},
        )
    }
}
