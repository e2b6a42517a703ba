/*
 * Renders a contact-broker tile: an optional title above a full-width rounded card that holds a
 * placeholder avatar and a speech-bubble text. ContactBrokerGenericTile applies HoneycombTheme,
 * reads the current font scale and calls BrokerBubbleText inside either a Row or a Column.
 * BrokerBubbleText emits its avatar and bubble as two sibling children with no layout of its own,
 * so the caller's Row or Column decides whether they sit side by side or stacked.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * Scales below this keep the side-by-side layout; for example 1.3 uses the Row, while 2.0 or above
 * uses the Column.
 */
private const val FONT_SCALE_THRESHOLD = 2.0f

/**
 * Must be called inside a Row or Column because it emits two children; the passed modifier reaches
 * only the bubble Surface, so callers use it to set the gap from the avatar.
 */
@Composable
private fun BrokerBubbleText(
    modifier: Modifier,
    bubbleText: String,
) {
    // A null contentDescription leaves the avatar undescribed for accessibility, and Crop fills
    // the circular clip without distortion.
    Image(
        painter = painterResource(id = R.drawable.profile_avatar_placeholder),
        contentDescription = null,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing48)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )

    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = HoneycombTheme.dimensions.spacing0x,
            topEnd = HoneycombTheme.dimensions.spacing1x,
            bottomEnd = HoneycombTheme.dimensions.spacing1x,
            bottomStart = HoneycombTheme.dimensions.spacing1x,
        ),
        elevation = HoneycombTheme.dimensions.spacing0x,
        color = HoneycombTheme.colors.backgroundSecondary,
    ) {
        val contentModifier = Modifier
            .padding(HoneycombTheme.dimensions.spacing2x)

        Text14SecondaryLeft(
            value = bubbleText,
            modifier = contentModifier,
        )
    }
}

@Composable
fun ContactBrokerGenericTile(
    bubbleText: String,
    tileTitle: String,
    isComposeUpliftEnabled: Boolean,
) {
    HoneycombTheme {
        Column {
            // When the flag is false, the tile starts directly with the card.
            if (isComposeUpliftEnabled) {
                Text20EmphasisLeft(
                    value = tileTitle,
                    modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x),
                )
            }
            // focusable lets the whole card take focus as one stop, and focusGroup groups its
            // children for focus traversal.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusGroup()
                    .focusable(),
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                elevation = HoneycombTheme.dimensions.spacing0x,
                color = HoneycombTheme.colors.background,
            ) {
                val tilePadding = HoneycombTheme.dimensions.spacing3x
                Column(
                    modifier = Modifier.padding(
                        all = tilePadding,
                    ),
                ) {
                    // Reading the CompositionLocal during composition means a font-scale change
                    // recomposes this block and picks the branch again.
                    val localDensity = LocalDensity.current
                    val currentFontScale = localDensity.fontScale
                    // At large font scales the avatar and bubble are stacked vertically
                    if (currentFontScale < FONT_SCALE_THRESHOLD) {
                        Row {
                            // Start padding spaces the bubble horizontally from the avatar in the
                            // Row.
                            BrokerBubbleText(
                                modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
                                bubbleText = bubbleText,
                            )
                        }
                    } else {
                        Column {
                            // Top padding spaces the bubble below the avatar when stacked.
                            BrokerBubbleText(
                                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                                bubbleText = bubbleText,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun ContactBrokerGenericTilePreview() {
    // Arguments are the bubble text, the title and true, so the preview shows the title.
    ContactBrokerGenericTile("For help, contact your broker", "Connect with us", true)
}
