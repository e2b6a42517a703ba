/*
 * Renders a tappable card with a title, a subtitle and an icon loaded from a URL, all taken from a
 * CoPilotTileContent. Tapping the card does no navigation itself: it passes the content's url and
 * interactionKey to the caller's showGenAiChat callback. The icon URL comes from darkIconUrl or
 * iconUrl depending on the system dark theme. Inside the card, a Row places a weighted text column
 * beside a fixed-size icon.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import coil.compose.rememberAsyncImagePainter
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent

@Composable
fun CoPilotEntryPointTile(
        entryPointContent: CoPilotTileContent,
        showGenAiChat: (url: String, interactionKey: String) -> Unit,
) {
    // This is read during composition, so when the system theme changes the tile recomposes and
    // the async painter below gets the other URL.
    val iconUrl = if (isSystemInDarkTheme()) entryPointContent.darkIconUrl else entryPointContent.iconUrl
    Surface(
            modifier = Modifier
                    .testTag("homeHubGenAiEntryPoint")
                    .clickable {
                        // Both arguments come from the same content object, so the caller always
                        // gets the url paired with its matching interactionKey.
                        showGenAiChat(entryPointContent.url, entryPointContent.interactionKey)
                    },
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            color = HoneycombTheme.colors.background,
            elevation = dimensionResource(id = R.dimen.shadow2)
    ) {
        Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                        .fillMaxWidth()
                        .padding(HoneycombTheme.dimensions.spacing3x),
        ) {
            // weight(1f) gives the text column all the width the padded icon leaves free, so long
            // titles wrap rather than push the icon out of the row.
            Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                            .padding(end = HoneycombTheme.dimensions.spacing1x)
                            .weight(1f),
            ) {
                Text16EmphasisLeft(
                        value = entryPointContent.text,
                        modifier = Modifier
                                .testTag("GenAiTitle")
                                .semantics { heading() },
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
                Text14SecondaryLeft(
                        value = entryPointContent.subText,
                        modifier = Modifier.testTag("GenAiDescription"),
                )
            }
            // Coil fetches the image asynchronously from iconUrl, and the painter is remembered
            // across recompositions.
            Image(
                    painter = rememberAsyncImagePainter(model = iconUrl),
                    contentDescription = "",
                    modifier = Modifier
                            .testTag("GenAiPicto")
                            .align(Alignment.CenterVertically)
                            .padding(horizontal = HoneycombTheme.dimensions.spacing1_5x)
                            .size(HoneycombTheme.dimensions.sizing24)
            )
        }
    }
}
