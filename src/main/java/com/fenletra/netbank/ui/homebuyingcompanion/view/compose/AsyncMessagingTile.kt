/*
 * Renders a clickable card tile that shows a call-to-action's text and subtext beside a mail
 * pictogram, optionally preceded by a header title. The caller passes the content and uses
 * showHeader to decide whether the header appears, and a tap on the card invokes onTileClick. All
 * spacing, colours and sizes come from HoneycombTheme. Test tags on the title, description and
 * pictogram let UI tests find each element.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent

/**
 * The opt-in is required because the Card overload that takes onClick is experimental in Compose
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AsyncMessagingTile(
    asyncMessagingContent: CtaContent,
    headerTitle: String,
    showHeader: Boolean,
    onTileClick: () -> Unit
) {
    Column(
        modifier = Modifier,
    ) {
        // Without braces, the condition covers only the header text, so the card below is always
        // shown.
        if (showHeader)
        Text20EmphasisLeft(
            value = headerTitle,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x, bottom = HoneycombTheme.dimensions.spacing2x)
        )
        // Zero elevation removes the shadow, so the card stands out only through its background
        // colour and rounded corners.
        Card(
            onClick = onTileClick,
            shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
            backgroundColor = HoneycombTheme.colors.background,
            elevation = HoneycombTheme.dimensions.spacing0x
        ) {
            Row(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
                // A weight of 1f gives the text column the row width left after the fixed-size
                // image, so long text wraps instead of pushing the pictogram out.
                Column(modifier = Modifier
                    .weight(1f)
                    .padding(end = HoneycombTheme.dimensions.spacing2x)) {
                    Text16EmphasisLeft(
                        value = asyncMessagingContent.ctaText,
                        modifier = Modifier.testTag("asyncMessagingTileTitle")
                    )
                    Text14SecondaryLeft(
                        value = asyncMessagingContent.ctaSubText,
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing1x)
                            .testTag("asyncMessagingTileDescription"),
                    )
                }
                // A null contentDescription marks the pictogram as decorative, so accessibility
                // services skip it.
                Image(
                    painterResource(R.drawable.pictogram_mail40),
                    contentDescription = null,
                    modifier = Modifier
                        .size(HoneycombTheme.dimensions.sizing40)
                        .testTag("asyncMessagingTilePictogram")
                )
            }
        }
    }
}
