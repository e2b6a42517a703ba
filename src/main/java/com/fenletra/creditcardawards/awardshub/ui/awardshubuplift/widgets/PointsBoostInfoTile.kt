/*
 * Shows one points boost message beside a success icon inside a full-width, rounded and elevated
 * card. PointsBoostInfoTile reads only boostInfo from PointsBoostListContent and passes it to the
 * private PointsBoostCardContents, which lays out the icon and the text in a row. After the card,
 * a width-only Spacer is emitted as a sibling of the card in the caller's layout.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsBoostListContent
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A Tile which displays the Points Boost info next to a success icon
 */
@Composable
fun PointsBoostInfoTile(
    pointsBoostListContent: PointsBoostListContent,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            CornerSize(HoneycombTheme.dimensions.spacing0_5x)
        ),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x
    ) {
        PointsBoostCardContents(pointsBoostListContent.boostInfo)
    }
    // The Spacer sits outside the Surface, so it only adds a horizontal gap when the parent lays
    // out children in a row; in a column, a width-only spacer adds no height.
    Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing3x))
}

@Composable
private fun PointsBoostCardContents(boostInfo: String) {
    // The empty semantics block with mergeDescendants merges the icon and the text into one
    // accessibility node; because the image has no content description, only the text is read.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
            }
            .padding(HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 24x24 icon is decorative, and its end padding keeps the gap between the icon and the
        // message.
        Image(
            painter = painterResource(R.drawable.icon_message_success32),
            contentDescription = null,
            modifier = Modifier
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .size(
                    HoneycombTheme.dimensions.sizing24,
                    HoneycombTheme.dimensions.sizing24
                )
        )
        // UI tests use the testTag to find the message text.
        Text14SecondaryLeft(
            value = boostInfo,
            modifier = Modifier.testTag("pointsBoostInfo")
        )
    }
}

@Preview
@Composable
fun SamplePointsBoostInfoTile() {
    HoneycombTheme {
        // The sample string passes straight through to the boostInfo text.
        PointsBoostInfoTile(
            PointsBoostListContent("Enrol to Auto transfer and get 33 points")
        )
    }
}
