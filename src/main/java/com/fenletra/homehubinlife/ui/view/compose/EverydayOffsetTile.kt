/*
 * Renders a flat, rounded card that prompts the user about an everyday offset account. An info
 * icon, a column with the title, description and link button, and a close icon sit in one row. The
 * composable keeps no state of its own: every text comes from the EverydayOffsetTileContent passed
 * in. Each click hands the matching piece of that content back through one of the two callbacks,
 * so the caller decides what follows. A preview function shows the tile inside HoneycombTheme with
 * sample content and empty callbacks.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissAction
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmation
import com.fenletra.homehubinlife.business.model.EverydayOffsetDismissConfirmationCta
import com.fenletra.homehubinlife.business.model.EverydayOffsetLinkCta
import com.fenletra.homehubinlife.business.model.EverydayOffsetTileContent
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The content's linkCta and dismissAction objects are passed to the callbacks exactly as received,
 * with nothing copied or changed.
 */
@Composable
fun EverydayOffsetTile(
    everydayOffsetTileContent: EverydayOffsetTileContent,
    onCloseClicked: (dismissAction: EverydayOffsetDismissAction) -> Unit,
    onLinkCtaClicked: (linkCta: EverydayOffsetLinkCta) -> Unit
) {
    // The outer horizontal padding insets the card from the screen edges. Elevation uses the zero
    // spacing token, so the card casts no shadow and stands out only by its background color and
    // rounded corners. The "EdoCardView" tag lets UI tests find the whole card.
    Surface(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
            )
            .testTag("EdoCardView"),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        elevation = HoneycombTheme.dimensions.spacing0x,
        color = HoneycombTheme.colors.background
    ) {
        // Padding is set only on start, top and end, so there is no bottom padding here. The link
        // button's own vertical padding gives the bottom gap. Vertical centering lines the icons
        // up with the middle of the text column.
        Row(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing2x,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the info icon as decorative, so screen readers skip
            // it.
            Image(
                painter = painterResource(id = R.drawable.icon_control_info24),
                contentDescription = null,
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing24)
            )
            // weight(1f) lets the column take all the width left after the two 24-sized icons.
            // This keeps the close icon pinned at the row's end however long the title or
            // description runs.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing2x,
                    )
                    .semantics {
                        // As a traversal group, the title, description and button are read
                        // together by accessibility services before focus moves on to the close
                        // icon.
                        isTraversalGroup = true
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Marking the title as a heading lets screen reader users reach the tile by
                // heading navigation.
                Text16EmphasisLeft(
                    everydayOffsetTileContent.title,
                    modifier = Modifier
                        .semantics { heading() }
                        .testTag("EdoTileTitle")
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Text14SecondaryLeft(
                    everydayOffsetTileContent.description,
                    modifier = Modifier.testTag("EdoTileDescription")
                )

                // The click passes the whole linkCta, not just its title, so the caller also
                // receives its url and interaction key.
                ButtonActionSmallSubtleLeft(
                    text = everydayOffsetTileContent.linkCta.title,
                    modifier = Modifier
                        .padding(vertical = HoneycombTheme.dimensions.spacing0_5x)
                        .testTag("EdoTileLinkOffset"),
                    onClickAction = {
                        onLinkCtaClicked(everydayOffsetTileContent.linkCta)
                    }
                )
            }
            // The icon reads as "close" through its content description, while onClickLabel gives
            // the click action its own dismiss label. role is null, so no button role is added to
            // the announcement. The click passes the full dismissAction, which carries
            // daysToReappear and the confirmation texts.
            Image(
                painter = painterResource(R.drawable.icon_control_close24),
                contentDescription = stringResource(com.fenletra.netbank.ui.base.R.string.btn_close),
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing24)
                    .clickable(
                        role = null,
                        onClickLabel = stringResource(id = com.fenletra.homehubinlife.ui.R.string.dismiss_everyday_offset_tile),
                        onClick = {
                            onCloseClicked(everydayOffsetTileContent.dismissAction)
                        }
                    )
                    .testTag("EdoTileCancel")
            )
        }
    }
}

/**
 * The sample uses empty interaction keys and zero daysToReappear. Both callbacks do nothing, so
 * clicking in the preview has no effect.
 */
@Preview
@Composable
fun EverydayOffsetTilePreview() {
    HoneycombTheme {
        EverydayOffsetTile(
            everydayOffsetTileContent = EverydayOffsetTileContent(
                title = "Set up an offset account for your everyday spending",
                description = "Link an offset account to better manage this home loan and save on loan interest.",
                linkCta = EverydayOffsetLinkCta("Link offset accounts", url = "url", interactionKey = ""),
                dismissAction = EverydayOffsetDismissAction(
                    daysToReappear = 0,
                    interactionKey = "",
                    confirmation = EverydayOffsetDismissConfirmation(
                        title = "What would you like to do?",
                        remindMeLaterCta = EverydayOffsetDismissConfirmationCta(label = "Remind me later", interactionKey = ""),
                        deleteCta = EverydayOffsetDismissConfirmationCta(label = "Delete notification", interactionKey = ""),
                        cancelCta = EverydayOffsetDismissConfirmationCta(label = "Cancel", interactionKey = "")
                    )
                )
            ),
            onCloseClicked = {

            },
            onLinkCtaClicked = {
            }
        )
    }
}
