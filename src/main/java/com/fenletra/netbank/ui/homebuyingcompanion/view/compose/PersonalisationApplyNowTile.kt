/*
 * Renders an apply-now tile: a header line above a rounded card. The card's left column shows the
 * title, description and call-to-action button from an ApplyNowTypeInfoContent, and a fixed-size
 * pictogram sits on the right. The public composable builds the card and hands the header to a
 * private helper, which picks its top padding from a flag. The button calls the caller's
 * onCtaClicked directly, and the tile keeps no state of its own. Each element carries a test tag
 * so UI tests can find it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent

@Composable
fun PersonalisationApplyNowTile(
    shouldHideTopMargin: Boolean,
    headerText: String,
    applyNowTypeInfoContent: ApplyNowTypeInfoContent,
    onCtaClicked: () -> Unit
) {
    // FenletraTheme wraps the whole tile so the HoneycombTheme dimensions and colours used below
    // resolve inside it.
    FenletraTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header is placed outside the Surface, so it sits on the page background rather
            // than inside the card.
            PersonalisationApplyNowHeader(shouldHideTopMargin, headerText)
            // The card is offset from the header by spacing2x, and its corner radius and elevation
            // are taken from HoneycombTheme spacing dimensions rather than fixed values.
            Surface(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing2x),
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                color = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x
            ) {
                Row(
                    modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives this text column all the row width the fixed-size image
                    // leaves free, so long titles or descriptions wrap instead of pushing the
                    // pictogram out. The end padding keeps the text clear of the image.
                    Column(
                        modifier = Modifier
                            .weight(
                                weight = 1f
                            )
                            .padding(end = HoneycombTheme.dimensions.spacing2x)
                    ) {
                        Text16EmphasisLeft(
                            value = applyNowTypeInfoContent.title,
                            modifier = Modifier.testTag("PersonalisationApplyNowTileTitle")
                        )

                        Text14SecondaryLeft(
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing1x)
                                .testTag("PersonalisationApplyNowTileDescription"),
                            value = applyNowTypeInfoContent.description
                        )

                        // The button text comes from the content's primaryCta, and the click goes
                        // straight to onCtaClicked, so any navigation or tracking happens in the
                        // caller.
                        ButtonActionEmphasisCenter(
                            text = applyNowTypeInfoContent.primaryCta.ctaText,
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing2x)
                                .testTag("PersonalisationApplyNowTileCta"),
                            onClickAction = onCtaClicked
                        )
                    }

                    // A null contentDescription marks the pictogram as decorative, so
                    // accessibility services skip it. Its size comes from the sizing40 theme
                    // dimension.
                    Image(
                        painter = painterResource(id = R.drawable.pictogram_sign40),
                        contentDescription = null,
                        modifier = Modifier
                            .size(HoneycombTheme.dimensions.sizing40)
                            .testTag("PersonalisationApplyNowTileIcon")
                    )
                }
            }
        }
    }
}

/**
 * Shows the header text with a top padding that has only two values: spacing0x when
 * shouldHideTopMargin is true, and spacing4x when it is false.
 */
@Composable private fun PersonalisationApplyNowHeader(
    shouldHideTopMargin: Boolean,
    headerText: String
) {
    Text20EmphasisLeft(
        value = headerText,
        modifier = Modifier
            .padding(top = with(HoneycombTheme.dimensions) {
                when (shouldHideTopMargin) {
                    true  -> spacing0x
                    false -> spacing4x
                }
            })
            .testTag("PersonalisationApplyNowTileHeader")
    )
}

@Preview @Composable private fun PersonalisationApplyNowTilePreview() {
    FenletraTheme {
    }
}
