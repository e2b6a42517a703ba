/*
 * Draws a one-card nudge from a HomeInNudgeTileContent: a warning icon, a column of title,
 * description and link button, and a close icon, laid out in one row. The composable keeps no
 * state of its own. It passes the content's linkCta to onLinkCtaClicked and its dismissAction to
 * onCloseClicked, and the caller decides what each click does. Every visible element has a test
 * tag so UI tests can find it, and a preview renders the tile with sample content.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileDismissActionContent
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.homebuyingcompanion.R as AppResources

/**
 * Reads only the fields it shows (title, description, linkCta, dismissAction), so
 * closeButtonInteractionKey and the dismiss confirmation are never used here and are handed back
 * to the caller unchanged.
 */
@Composable
fun HomeInNudgeTile(
    homeInNudgeTile: HomeInNudgeTileContent,
    onCloseClicked: (HomeInNudgeTileDismissActionContent) -> Unit,
    onLinkCtaClicked: (CtaContent) -> Unit
) {
    HoneycombTheme {
        // All shape, colour and spacing values come from HoneycombTheme, so changing the theme
        // restyles the card. The elevation uses a spacing dimension rather than a separate
        // elevation token.
        Card(
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            backgroundColor = HoneycombTheme.colors.background,
            elevation = HoneycombTheme.dimensions.spacing0x
        ) {
            // Icon, text column and close icon sit left to right and are vertically centred
            // against each other. Top padding (spacing3x) is larger than bottom padding
            // (spacing1_5x), so the content sits slightly low in the card.
            Row(
                modifier = Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HomeInNudgeTileImage()
                // weight(1f) gives this column all the width left after the two fixed-size icons,
                // so long text wraps instead of pushing the close icon out of the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text16EmphasisLeft(
                        value = homeInNudgeTile.title,
                        modifier = Modifier.testTag("homeInNudgeTileTitle")
                    )
                    Text16SecondaryLeft(
                        value = homeInNudgeTile.description,
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .testTag("homeInNudgeTileDescription")
                    )
                    // The click hands over the whole CtaContent, not just its url, so the caller
                    // can read any field of the link.
                    ButtonActionSubtleLeft(
                        text = homeInNudgeTile.linkCta.ctaText,
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .testTag("homeInNudgeTileCta")
                    ) {
                        onLinkCtaClicked(homeInNudgeTile.linkCta)
                    }
                }
                // The close control is a plain Image made clickable. contentDescription names the
                // control for screen readers, and onClickLabel names the action they announce.
                // Clicking passes dismissAction, which includes daysToReappear and the
                // confirmation content, so the caller can show a confirmation or schedule the
                // tile's return.
                Image(
                    painter = painterResource(id = R.drawable.icon_control_close24),
                    contentDescription = stringResource(id = BaseResources.string.btn_close),
                    modifier = Modifier
                        .size(HoneycombTheme.dimensions.sizing24)
                        .clickable(
                            onClickLabel = stringResource(AppResources.string.dismiss_home_in_nudge_tile)
                        ) {
                            onCloseClicked(homeInNudgeTile.dismissAction)
                        }
                        .testTag("homeInNudgeTileCancel")
                )
            }
        }
    }
}

/**
 * Decorative leading icon: with a null contentDescription, accessibility services skip it. It is
 * clipped to a circle at sizing32.
 */
@Composable
private fun HomeInNudgeTileImage() {
    Image(
        painter = painterResource(id = R.drawable.icon_notification_warning32),
        contentDescription = null,
        modifier = Modifier
            .size(HoneycombTheme.dimensions.sizing32)
            .clip(CircleShape)
            .testTag("homeInNudgeTileIcon")
    )
}

/**
 * Sample data for the design preview: a dismiss action that reappears after 7 days, and
 * confirmation CTAs built from default CtaContent. Both callbacks do nothing, so clicks in the
 * preview have no effect.
 */
@Preview
@Composable
fun HomeInNudgeTilePreview() {
    HoneycombTheme {
        HomeInNudgeTile(
            HomeInNudgeTileContent(
                title = "Connect a home loan",
                description = "Tap to start if you want the app to track your daily loan repayments",
                linkCta = CtaContent(
                    url = "targetLink",
                    ctaText = "Get started"
                ),
                dismissAction = HomeInNudgeTileDismissActionContent(
                    daysToReappear = 7,
                    interactionKey = "targetLink",
                    confirmation = HomeInNudgeTileConfirmationContent(
                        title = "Not now",
                        remindMeLaterCta = CtaContent(),
                        deleteCta = CtaContent(),
                        cancelCta = CtaContent()
                    )
                ),
                closeButtonInteractionKey = "close"
            ),
            onCloseClicked = {},
            onLinkCtaClicked = {}
        )
    }
}
