/*
 * Shows a section for the case where no account is linked: a title above a rounded tile holding a
 * critical notification icon, a header, a body and a small action button. The public composable
 * lays out the title and passes its text and click callback straight to the private tile, which
 * does the inner layout. The constants are the test tags put on each text and on the button. The
 * preview renders the section with a long title to check wrapping.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Each string is passed to testTag, so UI tests look up nodes by these exact values, and renaming
 * one changes the tag a test must search for.
 */
const val NO_LINKED_ACCOUNT_SECTION_TITLE = "noAccountLinkedSectionTitle"
const val NO_LINKED_ACCOUNT_TITLE = "noAccountLinkedTitle"
const val NO_LINKED_ACCOUNT_BODY = "noAccountLinkedBody"
const val NO_LINKED_ACCOUNT_ACTION = "noAccountLinkedAction"

/**
 * The caller's modifier comes first, so the secondary background and full width are applied after
 * whatever the caller sets.
 */
@Composable
fun NoLinkedAccountSection(
    modifier: Modifier = Modifier,
    sectionTitle: String,
    headerText: String,
    body: String,
    actionText: String,
    onLinkAccountClicked: () -> Unit,
) {
    Column(
        modifier = modifier.background(HoneycombTheme.colors.backgroundSecondary).fillMaxWidth(),
    ) {
        // Only top and bottom padding are set here, so any horizontal inset for the title has to
        // come from the caller's modifier.
        Text16EmphasisLeft(
            value = sectionTitle,
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing4x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                )
                .testTag(tag = NO_LINKED_ACCOUNT_SECTION_TITLE),
        )
        // Clipping comes before the background so the tile colour is drawn with rounded corners;
        // swapping the two would paint square corners.
        NoAccountTile(
            modifier = Modifier
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .background(color = HoneycombTheme.colors.background),
            headerText = headerText,
            body = body,
            actionText = actionText,
            onLinkAccountClicked = onLinkAccountClicked,
        )
    }
}

/**
 * FlowRow is part of the experimental layout API, which is why the opt-in is needed.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun NoAccountTile(
    modifier: Modifier = Modifier,
    headerText: String,
    body: String,
    actionText: String,
    onLinkAccountClicked: () -> Unit,
) {
    // FlowRow puts the icon and text column side by side and moves the column to a new line if it
    // does not fit next to the icon; the padding follows fillMaxWidth, so it insets content inside
    // the clipped background.
    FlowRow(
        modifier = modifier.fillMaxWidth().padding(
            start = HoneycombTheme.dimensions.spacing4x,
            end = HoneycombTheme.dimensions.spacing4x,
            top = HoneycombTheme.dimensions.spacing2x,
            bottom = HoneycombTheme.dimensions.spacing0_5x,
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = HoneycombTheme.dimensions.spacing2x,
        ),
    ) {
        // With a null content description, screen readers treat the icon as decorative and skip
        // it.
        Image(
            painter = painterResource(R.drawable.icon_notification_critical32),
            contentDescription = null,
        )
        // Centres the text column vertically against the icon on the same line of the FlowRow.
        Column(modifier = Modifier.align(alignment = Alignment.CenterVertically)) {
            Text16EmphasisLeft(
                value = headerText,
                modifier = Modifier
                    .testTag(tag = NO_LINKED_ACCOUNT_TITLE),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text14SecondaryLeft(
                value = body,
                modifier = Modifier
                    .testTag(tag = NO_LINKED_ACCOUNT_BODY),
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            ButtonActionSmallSubtleLeft(
                text = actionText,
                modifier = Modifier
                    .testTag(tag = NO_LINKED_ACCOUNT_ACTION),
                onClickAction = { onLinkAccountClicked() },
            )
        }
    }
}

@Previews
@Composable
private fun AccountContentPreview() {
    HoneycombTheme {
        NoLinkedAccountSection(
            sectionTitle = "This is title that is really long and will wrap onto a second line",
            headerText = "This is the no account linked header",
            body = "This is the body of the no account linked header",
            actionText = "Link Account Now",
            onLinkAccountClicked = {},
        )
    }
}
