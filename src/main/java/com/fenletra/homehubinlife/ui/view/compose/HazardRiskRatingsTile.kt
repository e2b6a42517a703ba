/*
 * Draws a card-style tile of hazard risk ratings and a separate error tile that shares its surface
 * styling. HazardRiskRatingsTile draws a heading from the tile content. It then draws one
 * clickable row per assessment, and each row's secondary line depends only on whether that
 * assessment has any risk ratings. Tapping a row sends its list index back through onItemClicked.
 * No state is kept here: all text comes from parameters, and colors and spacing come from
 * HoneycombTheme, which the previews wrap around each tile.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement.Start
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.homehubinlife.business.model.HazardRiskAssessment
import com.fenletra.homehubinlife.business.model.HazardRiskRatingsTileContent
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Uses the same surface color, corner shape, zero elevation and horizontal padding as
 * HazardRiskRatingsTile so both variants line up in one list. The row aligns children to the top
 * and nudges the icon down by spacing0_5x. The icon has a null contentDescription, so
 * accessibility services read only the message.
 */
@Composable
fun HazardRiskRatingsErrorTile(errorMessage: String) =
    Surface(
        color = HoneycombTheme.colors.background,
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x),
        elevation = HoneycombTheme.dimensions.spacing0x,
        modifier = Modifier
            .testTag("HazardRiskErrorTile")
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Start,
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)
        ) {
            Image(
                contentDescription = null,
                painter = painterResource(
                    id = R.drawable.icon_message_alert16
                ),
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x)
            )
            Text14SecondaryLeft(
                value = errorMessage,
                modifier = Modifier
                    .testTag("HazardRiskTileErrorMessage")
                    .padding(
                        start = HoneycombTheme.dimensions.spacing1_5x
                    )
            )
        }
    }

/**
 * onItemClicked receives the zero-based position in riskAssessments, not an identifier, so the
 * caller must resolve it against the same list it passed in. An empty list yields a tile with only
 * the heading.
 */
@Composable
fun HazardRiskRatingsTile(
    riskRatingsTileContent: HazardRiskRatingsTileContent,
    riskAssessments: List<HazardRiskAssessment>,
    onItemClicked: (propertyPosition: Int) -> Unit
) =
    Surface(
        color = HoneycombTheme.colors.background,
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x),
        elevation = HoneycombTheme.dimensions.spacing0x,
        modifier = Modifier
            .testTag("HazardRiskTile")
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
    ) {
        Column(
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            RiskRatingHeading(riskRatingsTileContent)
            // Each row draws its own Divider first, so the heading and every row are separated by
            // a line and no line follows the last row. For example, tapping the second address
            // calls onItemClicked(1).
            riskAssessments.forEachIndexed { propertyPosition, riskAssessment ->
                PropertyRiskRating(
                    riskRatingsTileContent,
                    riskAssessment,
                    propertyPosition,
                    onItemClicked
                )
            }
        }
    }

@Preview
@Composable
fun NaturalHazardRiskErrorTilePreview() {
    HoneycombTheme {
        HazardRiskRatingsErrorTile("Test HR Error Tile")
    }
}

@Preview
@Composable
fun NaturalHazardRiskTilePreview() {
    HoneycombTheme {
        // Both sample assessments have empty riskRatings, so both rows render the
        // riskRatingsUnavailableLabel text.
        HazardRiskRatingsTile(
            riskRatingsTileContent = HazardRiskRatingsTileContent(
                "test title",
                "test description",
                "test riskRatingsAvailableLabel",
                "test riskRatingsUnavailableLabel",
                "test errorMessage",
                "test interactionKey",
            ),
            riskAssessments = listOf(
                HazardRiskAssessment(
                    gnafId = null,
                    propertyAddress = "Address-1",
                    riskRatings = listOf()
                ),
                HazardRiskAssessment(
                    gnafId = null,
                    propertyAddress = "Address-2",
                    riskRatings = listOf()
                )
            ),
            onItemClicked = {}
        )
    }
}

/**
 * Renders one property row with the address, a ratings-status line and a trailing chevron, and
 * forwards clicks with the row's index.
 */
@Composable
private fun PropertyRiskRating(
    riskRatingsTileContent: HazardRiskRatingsTileContent,
    riskAssessment: HazardRiskAssessment,
    propertyPosition: Int,
    onItemClicked: (propertyPosition: Int) -> Unit
) {
    Divider()

    // The label is resolved during composition and passed as onClickLabel, which accessibility
    // services announce as the name of the click action.
    val showMoreDetailsLabel = stringResource(UiResources.string.show_more_details)

    // clickable is placed before padding in the chain, so the vertical padding is part of the
    // touch target and the ripple area.
    Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = Start,
        modifier = Modifier
            .clickable(
                onClickLabel = showMoreDetailsLabel,
                onClick = {
                    onItemClicked(propertyPosition)
                }
            )
            .padding(
                vertical = HoneycombTheme.dimensions.spacing3x,
            )

    ) {
        // weight(1f) gives the text column all width left over after the chevron. Long addresses
        // therefore wrap instead of pushing the chevron out of the row.
        Column(
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .testTag("HazardRiskTilePropertyHazardRisk")
                .weight(1f)
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing1x,
                )
        ) {
            Text16EmphasisLeft(
                value = riskAssessment.propertyAddress,
                modifier = Modifier
                    .testTag("HazardRiskTilePropertyAddress")
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing0_5x,
                    )
            )
            Text14SecondaryLeft(
                value = when {
                    // Only emptiness is checked, and the individual ratings are never shown. One
                    // rating or many give the available label, and an empty list gives the
                    // unavailable label.
                    riskAssessment.riskRatings.isNotEmpty() ->
                        riskRatingsTileContent.riskRatingsAvailableLabel

                    else -> riskRatingsTileContent.riskRatingsUnavailableLabel
                },
                modifier = Modifier
                    .testTag("HazardRiskTileRiskRatings")
            )
        }
        // The chevron is decorative, with no contentDescription, and is padded from the tile's end
        // edge by spacing2x.
        Image(
            contentDescription = null,
            painter = painterResource(id = R.drawable.icon_control_chevron_forward24),
            modifier = Modifier.padding(
                end = HoneycombTheme.dimensions.spacing2x,
            )
        )
    }
}

/**
 * Renders the tile header: title and description on the left and a fixed-size hazard icon on the
 * right.
 */
@Composable
private fun RiskRatingHeading(riskRatingsTileContent: HazardRiskRatingsTileContent) {
    Row(
        verticalAlignment = CenterVertically,
        horizontalArrangement = Start,
        modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)

    ) {
        // The empty semantics block with mergeDescendants = true makes title and description a
        // single accessibility node, so they are read together. weight(1f) leaves the icon its
        // full width.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) { },
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text16EmphasisLeft(
                value = riskRatingsTileContent.title,
                modifier = Modifier
                    .testTag("HazardRiskTileTitle")
                    .padding(
                        bottom = HoneycombTheme.dimensions.spacing1x
                    )
            )
            Text14SecondaryLeft(
                value = riskRatingsTileContent.description,
                modifier = Modifier
                    .testTag("HazardRiskTileDescription")
            )
        }
        // The hazard icon is sized explicitly to sizing40 rather than its intrinsic drawable size,
        // and it is decorative.
        Image(
            contentDescription = null,
            painter = painterResource(
                UiResources.drawable.ic_icon_hazard_risk
            ),
            modifier = Modifier.size(
                HoneycombTheme.dimensions.sizing40
            )
        )
    }
}
