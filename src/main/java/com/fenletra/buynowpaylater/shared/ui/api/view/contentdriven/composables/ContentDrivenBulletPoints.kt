/*
 * Renders a BulletPoints model as a column of rows, each a dot glyph from a string resource
 * followed by the item text. The column takes the model's bottom padding, and its body size picks
 * 16-style rows for LARGE and 14-style rows otherwise. The modifier passed in is applied to every
 * row, not to the column.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.buynowpaylater.shared.ui.api.R
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.BulletPoints
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.BodySize
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * One 14-style row. The dot and the text are separate Text calls so the text can wrap beside the
 * dot, while the row merges both into one accessibility node.
 */
@Composable
private fun BulletPoint(
    modifier: Modifier = Modifier,
    text: String
) {

    Row(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing0_5x)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text14SecondaryLeft(
            stringResource(id = R.string.content_driven_dot_point),
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing0_5x)
        )
        // A weight of 1f with fill gives the text all the width left after the dot, so long items
        // wrap inside that width.
        Text14SecondaryLeft(
            text,
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(start = HoneycombTheme.dimensions.spacing0_5x),
        )
    }
}

/**
 * Same layout as BulletPoint in the 16 style, but here semantics is set before the top padding,
 * the reverse of BulletPoint's order.
 */
@Composable
private fun LargeBulletPoint(
    modifier: Modifier = Modifier,
    text: String
) {

    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {}
            .padding(top = HoneycombTheme.dimensions.spacing0_5x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text16SecondaryLeft(
            stringResource(id = R.string.content_driven_dot_point),
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing0_5x)
        )
        Text16SecondaryLeft(
            text,
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(start = HoneycombTheme.dimensions.spacing0_5x),
        )
    }
}

@Composable
fun ContentDrivenBulletPoints(
    modifier: Modifier = Modifier,
    bulletPoints: BulletPoints
) {
    // Built from a fresh Modifier rather than the parameter. Its merged semantics groups all the
    // rows into one node.
    Column(
        modifier = Modifier
            .bottomPadding(bulletPoints.bottomPadding)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty items list yields an empty column that still carries the bottom padding
        // modifier.
        when (bulletPoints.bodySize) {
            BodySize.LARGE -> {
                bulletPoints.items.forEach { item ->
                        LargeBulletPoint(
                            modifier = modifier,
                            text = item,
                        )
                }
            }
            else -> {
                bulletPoints.items.forEach { item ->
                        BulletPoint(
                            modifier = modifier,
                            text = item
                        )
                }
            }
        }

    }
}
