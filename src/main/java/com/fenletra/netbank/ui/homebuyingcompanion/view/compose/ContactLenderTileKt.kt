/*
 * Renders a tappable contact tile for an assigned home lending specialist: an optional title, then
 * a clickable surface holding the lender's name, role line, avatar and speech bubble.
 * ContactLenderTile builds the outer layout and reads the font scale from LocalDensity to pick
 * either a Row or a Column around LenderBubbleText. LenderBubbleText emits the avatar and the
 * bubble as siblings with no container of its own, so the wrapper chosen by the caller decides
 * whether they sit side by side or stacked.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import coil.compose.AsyncImage
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.homebuyingcompanion.R

private const val BUBBLE_TEXT = "Hi Alex, I'm here to help on your home buying journey. Reach out anytime!"

/**
 * Font scale at which the avatar and bubble switch from side by side to stacked; the check is
 * strictly less-than, so 1.5 gives a Row while 2.0 already gives a Column.
 */
private const val FONT_SCALE_THRESHOLD: Float = 2.0f

private const val LENDER_NAME = "Jordan Avery"

private const val LENDER_TEXT = "Your home lending specialist"

/**
 * Sample strings for the design preview; the uplift flag is true so the title row is included.
 */
@Preview
@Composable
internal fun ConnectWithUsTilePreview(): Unit =
    ContactLenderTile(
        tileTitle = "Connect with us",
        bubbleText = BUBBLE_TEXT,
        lenderName = LENDER_NAME,
        lenderPhotoUrl = "",
        lenderAssigned = LENDER_TEXT,
        isComposeUpliftEnabled = true,
        onClick = {}
    )

/**
 * The body runs inside HoneycombTheme, whose dimensions and colors every nested call reads for
 * spacing, shapes and backgrounds.
 */
@Composable
internal fun ContactLenderTile(
    bubbleText: String,
    lenderAssigned: String,
    lenderName: String,
    lenderPhotoUrl: String,
    tileTitle: String,
    isComposeUpliftEnabled: Boolean,
    onClick: () -> Unit
) = HoneycombTheme {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // With the flag off, no title is drawn and the tile begins directly with the clickable
        // surface.
        if (isComposeUpliftEnabled) {
            Text20EmphasisLeft(
                value = tileTitle,
                modifier = Modifier
                    .padding(vertical = HoneycombTheme.dimensions.spacing2x)
            )
        }
        // Formatted with lenderAssigned and passed as onClickLabel, so accessibility services
        // announce what activating the tile does.
        val semanticContactText: String = stringResource(
            R.string.accessibility_view_contact_details,
            lenderAssigned
        )
        // The clickable modifier sits on the whole surface, so a tap on the name, role, avatar or
        // bubble calls the same onClick.
        Surface(
            modifier = Modifier.clickable(
                onClick = onClick,
                onClickLabel = semanticContactText,
                role = Role.Button
            ),
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            color = HoneycombTheme.colors.background,
            elevation = HoneycombTheme.dimensions.spacing0x
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The test tags let UI tests find the name, role and bubble text nodes.
                    Text16EmphasisLeft(modifier = Modifier.testTag("contactLenderName"), value = lenderName)
                    // The contentDescription replaces the plain text for accessibility with a
                    // formatted phrase built from the same lenderAssigned value.
                    Text14SecondaryLeft(
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .testTag("contactLenderTitle"),
                        value = lenderAssigned,
                        contentDescription = stringResource(
                            R.string.accessibility_says,
                            lenderAssigned
                        )
                    )
                }
                // At large font scales the avatar and bubble are stacked instead of side by side
                val density: Density = LocalDensity.current
                // For example, a fontScale of 1.3 takes the Row branch and 2.0 takes the Column
                // branch; the Column branch keeps large text from squeezing the bubble beside the
                // fixed-size avatar.
                if (density.fontScale < FONT_SCALE_THRESHOLD) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        // In a Row the start padding puts a horizontal gap between the avatar and
                        // the bubble.
                        LenderBubbleText(
                            modifier = Modifier
                                .padding(start = HoneycombTheme.dimensions.spacing2x),
                            bubbleText = bubbleText,
                            lenderPhotoUrl = lenderPhotoUrl
                        )
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        // In a Column the same gap is applied on top instead, so the bubble sits
                        // below the avatar.
                        LenderBubbleText(
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing2x),
                            bubbleText = bubbleText,
                            lenderPhotoUrl = lenderPhotoUrl
                        )
                    }
                }
            }
        }
    }
}

/**
 * The modifier parameter is applied only to the bubble Surface, never to the avatar, which always
 * keeps its own fixed size and circular clip.
 */
@Composable
internal fun LenderBubbleText(modifier: Modifier, bubbleText: String, lenderPhotoUrl: String): Unit {
    // The same placeholder drawable is shown while the photo loads and if loading fails; a null
    // contentDescription leaves the avatar out of accessibility.
    AsyncImage(
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing48)
            .clip(CircleShape),
        model = lenderPhotoUrl,
        placeholder = painterResource(R.drawable.profile_avatar_placeholder),
        error = painterResource(R.drawable.profile_avatar_placeholder),
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
    // Only the top-start corner is square, giving the bubble a speech-tail corner next to the
    // avatar.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(
            topStart = HoneycombTheme.dimensions.spacing0x,
            topEnd = HoneycombTheme.dimensions.spacing1x,
            bottomStart = HoneycombTheme.dimensions.spacing1x,
            bottomEnd = HoneycombTheme.dimensions.spacing1x
        ),
        color = HoneycombTheme.colors.backgroundSecondary,
        elevation = HoneycombTheme.dimensions.spacing0x
    ) {
        // The bubble text is padded on all sides inside the secondary background and tagged for
        // tests.
        Text14SecondaryLeft(
            modifier = Modifier
                .padding(all = HoneycombTheme.dimensions.spacing2x)
                .testTag("contactLenderBubble"),
            value = bubbleText
        )
    }
}
