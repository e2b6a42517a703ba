/*
 * Draws a centred error block with an alert icon, a heading and a secondary description, stacked
 * top-down in one Column. It takes no parameters and offers no action, so it only informs the
 * user. The container, title and description each carry a test tag so UI tests can find them.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
internal fun PropertyErrorTile() {
    // The background comes before the horizontal padding, so the colour fills the full width,
    // including the padded margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(HoneycombTheme.colors.background)
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .testTag("PropertyErrorTile"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so a null contentDescription keeps it out of accessibility
        // focus. The large top spacing pushes the whole block down from whatever sits above it.
        Image(
            painter = painterResource(id = R.drawable.icon_message_alert48),
            contentDescription = null,
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing7x,
                bottom = HoneycombTheme.dimensions.spacing3x
            )
        )
        // Heading semantics make the title a navigation point for screen readers.
        Text20EmphasisCenter(
            value = stringResource(id = UiResources.string.properties_error_title),
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                .semantics { heading() }
                .testTag("PropertyErrorTitle")
        )
        // Extra start and end padding makes the description narrower than the title, so long text
        // wraps earlier and stays centred beneath it.
        Text14SecondaryCenter(
            value = stringResource(UiResources.string.properties_error_description),
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing2_5x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                )
                .testTag("PropertyErrorDescription")
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PropertyErrorTilePreview() {
    // Wraps the tile in the app theme so the preview renders it on a full system UI background.
    FenletraTheme {
        PropertyErrorTile()
    }
}
