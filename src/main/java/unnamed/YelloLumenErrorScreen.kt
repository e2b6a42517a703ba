/*
 * Renders a full-height error screen on the theme's default surface, holding one empty-state
 * message with an illustration, a heading, a description and a single button that calls reload.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.illustrations.LumenIllustration
import com.fenletra.yello.ui.R

@Composable
fun YelloLumenErrorScreen(
    modifier: Modifier = Modifier,
    reload: () -> Unit
) {
    // The caller's modifier comes first in the chain, so its settings apply before the height,
    // background and test tag that UI tests use to find this screen.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("YelloLumenErrorScreen")
    ) {
        // All text comes from string resources and follows the device locale; the button passes
        // reload straight through, so the caller decides what retrying means.
        EmptyStateMessage(
            image = EmptyStateImage.Drawable(LumenIllustration.PowerPlug.size288),
            heading = stringResource(R.string.error_heading),
            description = stringResource(R.string.error_yello_description),
            button = ButtonData(
                label = stringResource(R.string.error_button_ok),
                onClick = reload
            )
        )
    }
}
