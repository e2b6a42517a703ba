/*
 * Draws a loading placeholder for a purchase property card as three shimmering bars of decreasing
 * width, stacked inside a full-width card. PurchasePropertyShimmer lays out the card, horizontal
 * padding and a row, then calls ShimmerTextBoxTemplate once per bar with a width from the
 * Honeycomb sizing scale. The first bar carries the top spacing and the last bar the bottom
 * spacing, so the vertical gap sits around the group and not between the bars. Each bar is a
 * fixed-size box with the shimmer effect switched on.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Preview
@Composable
fun PurchasePropertyShimmerPreview() {
    HoneycombTheme {
        PurchasePropertyShimmer()
    }
}

private const val TITLE_SIZE_FLOAT = 1.0f
private const val ADDRESS_SIZE_FLOAT = 0.8f
private const val SETTLEMENT_SIZE_FLOAT = 0.6f


@Composable
fun PurchasePropertyShimmer() {
    HoneycombTheme {
        Card(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions
                            .paddingContainerMediumHorizontal
                    )
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // With weight 1.0 and no other child in the row, this column takes the full
                    // row width.
                    Column(modifier = Modifier.weight(TITLE_SIZE_FLOAT)) {
                        // The bar widths step down from sizing200 to sizing160 to sizing120, so
                        // each bar is shorter than the one above it.
                        ShimmerTextBoxTemplate(
                            modifier = Modifier
                                .padding(top = LumenTheme.dimensions.spacing300),
                            boxWidth = HoneycombTheme.dimensions.sizing200
                        )
                        ShimmerTextBoxTemplate(modifier = Modifier, boxWidth = HoneycombTheme.dimensions.sizing160)
                        ShimmerTextBoxTemplate(
                            modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing300),
                            boxWidth = HoneycombTheme.dimensions.sizing120
                        )
                    }
                }
            }
        }
    }
}

/**
 * boxHeight defaults to sizing16. The caller's modifier is applied before width and height, so any
 * padding it carries sits outside the sized shimmering box rather than shrinking it.
 */
@Composable
private fun ShimmerTextBoxTemplate(
    modifier: Modifier,
    boxWidth: Dp,
    boxHeight: Dp = HoneycombTheme.dimensions.sizing16
) {
    HoneycombTheme {
        Box(
            modifier = modifier
                .width(boxWidth)
                .height(boxHeight)
                .shimmer(true)
        )
    }
}
