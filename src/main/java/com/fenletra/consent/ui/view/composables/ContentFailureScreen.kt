/*
 * Builds a fixed failure screen entirely from string resources. A Surface holds a full-size padded
 * Box, and inside it a Critical ResultTemplate shows the heading, the description and a single
 * secondary button wired to onClick. Nothing comes from a data model, so the text changes only
 * with the resources. A preview renders the screen with a no-op click.
 */
package com.fenletra.consent.ui.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.consent.ui.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.persistentListOf

/**
 * Shows a generic error screen displaying a generic error message and one action button.
 *
 * @param onClick The action to be performed when clicking on the button.
 */
@Composable
internal fun ContentFailureView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Surface {
        // Only start, top and end get theme spacing, with the larger spacing900 on top, so the
        // bottom edge has no padding.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing900,
                    end = LumenTheme.dimensions.spacing200
                )
        ) {
            // The template adds its own horizontal page padding inside the Box padding, so the two
            // insets add up. The test tag lets UI tests find this screen.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = stringResource(id = R.string.content_failure_heading),
                body = stringResource(id = R.string.content_failure_description),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .testTag("content-failure-screen"),
                buttons = persistentListOf(
                    ButtonData(
                        stringResource(id = R.string.content_failure_button),
                        ButtonData.ButtonType.Secondary,
                        null,
                        onClick
                    ))
            )
        }
    }
}

@Preview
@Composable
internal fun GenericErrorScreenPreview() {
    ContentFailureView(onClick = {})
}
