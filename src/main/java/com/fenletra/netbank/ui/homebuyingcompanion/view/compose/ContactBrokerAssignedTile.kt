/*
 * Draws a card showing an assigned broker's name and title above an avatar with a message bubble,
 * optionally headed by a title. ContactBrokerAssignedTile first builds one modifier chain for the
 * card. That chain either makes the card a clickable button that calls onClick or only makes it
 * focusable, and it is then handed to the card Surface. Inside the card, the current font scale
 * picks a horizontal Row or a vertical Column. BrokerBubbleText emits the avatar Image and the
 * bubble Surface directly into whichever container was picked, so one private helper serves both
 * layouts.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.homebuyingcompanion.R

/**
 * Font scale at or above which the avatar and bubble stack vertically; the check is a strict
 * less-than, so a scale of exactly 2.0 already stacks.
 */
private const val FONT_SCALE_THRESHOLD = 2f

/**
 * Emits two sibling children, an avatar and a text bubble, with no container of its own, so their
 * arrangement comes entirely from the caller's Row or Column; the modifier argument applies only
 * to the bubble, not the avatar.
 */
@Composable
private fun BrokerBubbleText(modifier: Modifier, bubbleText: String) {
    // The avatar has a null content description, so screen readers skip it; it is cropped into a
    // 48-unit circle whatever the drawable's aspect ratio.
    Image(
        painter = painterResource(
            id = R.drawable.profile_avatar_placeholder,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing48)
            .clip(CircleShape),
        contentScale = ContentScale.Crop,
    )

    // Only the top-start corner is square while the other three are rounded, so the bubble's sharp
    // corner sits next to the avatar.
    val cornerShape = RoundedCornerShape(
        topStart = HoneycombTheme.dimensions.spacing0x,
        topEnd = HoneycombTheme.dimensions.spacing1x,
        bottomEnd = HoneycombTheme.dimensions.spacing1x,
        bottomStart = HoneycombTheme.dimensions.spacing1x,
    )

    Surface(
        color = HoneycombTheme.colors.backgroundSecondary,
        shape = cornerShape,
        elevation = HoneycombTheme.dimensions.spacing0x,
        modifier = modifier
    ) {
        // The test tag lets UI tests find the bubble text separately from the broker name and
        // title tags.
        Text14SecondaryLeft(
            value = bubbleText,
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing2x)
                .testTag("contactBrokerBubble")
        )
    }
}

/**
 * Takes all content as plain strings and flags; isBrokerDetailsAvailable decides whether the card
 * reacts to clicks and isComposeUpliftEnabled decides whether the heading is shown.
 */
@Composable
fun ContactBrokerAssignedTile(
    brokerName: String,
    brokerTitle: String,
    bubbleText: String,
    isBrokerDetailsAvailable: Boolean,
    tileTitle: String,
    isComposeUpliftEnabled: Boolean,
    onClick: () -> Unit,
) {
    HoneycombTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // With the flag off the card starts directly, with no heading above it.
            if (isComposeUpliftEnabled) {
                Text20EmphasisLeft(
                    value = tileTitle,
                    modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x),
                )
            }


            // The modifier is assembled first and passed into the Surface through let; merging
            // descendants makes the name, title and bubble read as one accessibility node, and the
            // empty semantics block adds no properties of its own.
            Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { }
                .then(
                    if (isBrokerDetailsAvailable) {
                        // The click label is a formatted string that includes brokerTitle, and
                        // Role.Button makes screen readers announce the card as a button; onClick
                        // is called with no arguments.
                        Modifier.clickable(
                            onClickLabel = stringResource(
                                id = R.string.accessibility_view_contact_details,
                                brokerTitle,
                            ),
                            role = Role.Button,
                            onClick = { onClick() },
                        )
                    } else {
                        // Without broker details the card is not clickable but still registers as
                        // a focus target and is focusable, so it can still take keyboard or
                        // accessibility focus.
                        Modifier
                            .focusTarget()
                            .focusable()
                    }
                )
                .let {
                    Surface(
                        modifier = it,
                        color = HoneycombTheme.colors.background,
                        elevation = HoneycombTheme.dimensions.spacing0x,
                        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(HoneycombTheme.dimensions.spacing3x),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                Text16EmphasisLeft(
                                    value = brokerName,
                                    modifier = Modifier.testTag("contactBrokerName"),
                                )
                                // The content description wraps brokerTitle in a formatted
                                // accessibility string instead of reading the raw title alone.
                                Text14SecondaryLeft(
                                    value = brokerTitle,
                                    modifier = Modifier
                                        .padding(top = HoneycombTheme.dimensions.spacing1x)
                                        .testTag("contactBrokerTitle"),
                                    contentDescription = stringResource(
                                        id = R.string.accessibility_says,
                                        brokerTitle,
                                    ),
                                )
                            }

                            // At large font scales the avatar and bubble are stacked instead of side by side
                            when {
                                (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) -> {
                                    // Taken, for example, when fontScale is 1.5: the avatar and
                                    // bubble sit on one line, centered vertically, and the bubble
                                    // gets start padding to separate it from the avatar.
                                    Row(
                                        modifier = Modifier
                                            .padding(top = HoneycombTheme.dimensions.spacing2x),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        BrokerBubbleText(
                                            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
                                            bubbleText
                                        )
                                    }
                                }

                                else -> {
                                    // Taken for a fontScale of 2.0 or above: the avatar comes
                                    // first with the bubble below it, and the bubble gets top
                                    // padding in place of start padding.
                                    Column(
                                        modifier = Modifier
                                            .padding(top = HoneycombTheme.dimensions.spacing2x),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        BrokerBubbleText(
                                            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                                            bubbleText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Renders the tile with fixed sample strings, broker details available, the heading enabled and a
 * click handler that does nothing.
 */
@Composable
fun ContactBrokerAssignedTilePreview() {
    ContactBrokerAssignedTile(
        brokerName = "Jamie Sample",
        brokerTitle = "Your Broker",
        bubbleText = "For help, contact your broker",
        isBrokerDetailsAvailable = true,
        tileTitle = "Connect with us",
        isComposeUpliftEnabled = true,
        onClick = { },
    )
}
