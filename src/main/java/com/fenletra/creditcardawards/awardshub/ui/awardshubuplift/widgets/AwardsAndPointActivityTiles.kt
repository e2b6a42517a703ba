/*
 * Shows an awards tile and a points-activity tile side by side, both drawn from one
 * FenleTraAwardsPointsActivityItem and both handed the same click callback. The row measures to
 * its tallest tile so both tiles, which fill the row's height, end up equally tall. Each tile
 * appears only when its own sub-item is non-null, and a fixed spacer is emitted after the row.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsPointsActivityItem
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun AwardsAndPointActivityTiles(
    fenleTraAwardsPointsActivityItem: FenleTraAwardsPointsActivityItem,
    modifier: Modifier = Modifier,
    onClickAction: (String) -> Unit,
) {
        // IntrinsicSize.Max makes the row as tall as the tallest tile's max intrinsic height, so
        // each tile's fillMaxHeight stretches to that height rather than to whatever maximum the
        // parent allows.
        Row(
            modifier = modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
                Column(
                    verticalArrangement =
                    Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AwardsHubTile(
                        Modifier
                            .width(170.dp)
                            .fillMaxHeight(),
                        fenleTraAwardsPointsActivityItem,
                        onClickAction,
                    )
                }
                // The start padding of spacing1x applies whether or not the awards tile renders,
                // so the points tile never shifts left.
                Column(
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing1x),
                    verticalArrangement =
                    Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    PointsActivityTile(
                        Modifier
                            .width(170.dp)
                            .fillMaxHeight(),
                        fenleTraAwardsPointsActivityItem,
                        onClickAction,
                    )
                }

        }
        // The spacer is emitted by this composable after the Row rather than inside it, so where
        // the spacing6x gap lands depends on the parent layout, such as below the row when the
        // parent is a Column.
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing6x))
}

@Composable
fun AwardsHubTile(
    modifier: Modifier,
    fenleTraAwardsPointsActivityItem: FenleTraAwardsPointsActivityItem,
    onClickAction: (String) -> Unit,
) {
    // When fenleTraAwardsItem is null nothing is emitted, and this tile's slot in the row is left
    // empty while the padded second column stays in place.
    fenleTraAwardsPointsActivityItem.fenleTraAwardsItem?.let {
        IconWithTitleTileComponent(
            modifier = modifier,
            text = it.title,
            iconResId = R.drawable.pictogram_awards40,
            link = it.ssoUrl,
            openLink = onClickAction,
            testTagSource = "awardsHubActivityInfo"
        )
    }
}

@Composable
fun PointsActivityTile(
    modifier: Modifier,
    fenleTraAwardsPointsActivityItem: FenleTraAwardsPointsActivityItem,
    onClickAction: (String) -> Unit,
) {
    // A null pointsActivityItem emits nothing, leaving the second column empty but still padded.
    fenleTraAwardsPointsActivityItem.pointsActivityItem?.let {
        IconWithTitleTileComponent(
            modifier = modifier,
            text = it.title,
            iconResId = R.drawable.pictogram_graph_trend_up40,
            link = it.ssoUrl,
            openLink = onClickAction,
            testTagSource = "pointsActivityInfo"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SampleAwardsAndPointActivityTiles() {
    HoneycombTheme {
    }
}
