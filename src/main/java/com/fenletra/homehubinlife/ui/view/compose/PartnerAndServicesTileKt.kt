/*
 * Draws a clickable card tile for one PartnerAndServiceTileContent: a full-width banner image, up
 * to two round partner icons sitting on the banner's bottom edge, and a title and description
 * below it. Clicks anywhere on the card go to the caller's onCardClicked lambda. A
 * ConstraintLayout places the icons and the text column relative to the banner's bottom edge, so
 * the banner decides where everything else goes. A light-theme preview renders the tile with
 * placeholder values.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.fenletra.homehubinlife.business.model.PartnerAndServiceTileContent
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
fun PartnerAndServicesTile(content: PartnerAndServiceTileContent, onCardClicked: () -> Unit) {
    // The Card's onClick makes the whole tile one tap target, and the test tags let UI tests find
    // the tile and its parts.
    Card(
        onClick = onCardClicked,
        modifier =
        Modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
            .testTag("PartnersAndServicesTile"),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x),
        colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background),
    ) {
        ConstraintLayout {
            // Four constraint references are created on every pass, but icon1 and icon2 are only
            // attached when the icon branch below runs.
            val (image, icon1, icon2, textBlock) = createRefs()
            // fillMaxWidth with aspectRatio(2f) makes the banner half as tall as it is wide, so a
            // 320dp-wide card gets a 160dp banner. The same flat colour painter is used while
            // loading and on failure, so the banner keeps its size and the layout does not shift
            // when no image arrives.
            AsyncImage(
                modifier =
                Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .aspectRatio(2f)
                    .testTag("PartnersAndServicesTileImage"),
                model = content.imageUrl,
                contentDescription = null,
                error = ColorPainter(colorResource(id = R.color.infographicBackground)),
                placeholder = ColorPainter(colorResource(id = R.color.infographicBackground)),
                contentScale = ContentScale.Crop,
            )
            // Icons are drawn only when there are at least two URLs. With zero or one nothing is
            // drawn, and entries after the second are ignored.
            if (content.partnerIcons.size >= 2) {
                // Linking both top and bottom to image.bottom centres the icon on the banner's
                // lower edge, so half of it overlaps the banner. zIndex(1f) keeps this first icon
                // drawn above the second wherever the two overlap.
                AsyncImage(
                    modifier =
                    Modifier
                        .constrainAs(icon1) {
                            start.linkTo(parent.start)
                            top.linkTo(image.bottom)
                            bottom.linkTo(image.bottom)
                        }
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                        )
                        .size(
                            dimensionResource(id = UiResources.dimen.partner_services_icon_size),
                        )
                        .clip(CircleShape)
                        .zIndex(1f)
                        .testTag("PartnersAndServicesTileIconOne"),
                    contentScale = ContentScale.Crop,
                    model = content.partnerIcons[0],
                    contentDescription = null,
                )

                // The second icon uses the same anchoring but its own start-margin dimension
                // instead of spacing3x, which sets it at a different horizontal offset from the
                // first icon.
                AsyncImage(
                    modifier =
                    Modifier
                        .constrainAs(icon2) {
                            start.linkTo(parent.start)
                            top.linkTo(image.bottom)
                            bottom.linkTo(image.bottom)
                        }
                        .padding(
                            start = dimensionResource(id = UiResources.dimen.partner_services_icon_start_margin),
                        )
                        .size(
                            dimensionResource(id = UiResources.dimen.partner_services_icon_size),
                        )
                        .clip(CircleShape)
                        .testTag("PartnersAndServicesTileIconTwo"),
                    contentScale = ContentScale.Crop,
                    model = content.partnerIcons[1],
                    contentDescription = null,
                )
            }

            // The column runs from the banner's bottom to the parent's bottom, so its content sets
            // the height of the card below the image. Its large top padding keeps the text clear
            // of the lower half of the icons.
            Column(
                modifier =
                Modifier
                    .constrainAs(textBlock) {
                        top.linkTo(image.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x,
                        top = HoneycombTheme.dimensions.spacing5x,
                        bottom = HoneycombTheme.dimensions.spacing3x,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading semantics let screen readers jump to the title as a heading, and the
                // extra top padding nudges it down a little inside the column.
                Text14EmphasisLeft(
                    modifier =
                    Modifier
                        .semantics {
                            heading()
                        }
                        .padding(
                            top = HoneycombTheme.dimensions.spacing0_5x,
                        )
                        .testTag("PartnersAndServicesTileTitle"),
                    value = content.title,
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

                Text14SecondaryLeft(
                    modifier = Modifier.testTag("PartnersAndServicesTileDescription"),
                    value = content.description,
                )
            }
        }
    }
}

/**
 * The preview uses empty URLs, so every image shows its fill colour instead of a picture. The icon
 * list has two entries so that both icons render.
 */
@Preview
@Composable
private fun PartnerAndServicesTilePreview() {
    FenletraTheme(darkTheme = false) {
        PartnerAndServicesTile(
            content =
            PartnerAndServiceTileContent(
                title = "title",
                description = "description",
                imageUrl = "",
                partnerIcons = listOf("", ""),
                url = "",
                interactionKey = "",
            ),
            onCardClicked = {},
        )
    }
}
