/*
 * Draws a horizontally scrolling bar chart where each item gets one column with a bar, its amount
 * label and a caption under a shared baseline. VerticalListBarChart scans the items once for the
 * largest positive and most negative amounts and passes both to every VerticalListBarChartItem.
 * Each item splits a fixed 200 dp plot height between the area above and the area below the
 * baseline in proportion to those extremes. Each item then scales its own bar into the matching
 * area. Transparent placeholders give every column the same area heights, so baselines line up
 * across the row.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.utils.compose.semanticsCollectionInfo
import com.fenletra.utils.compose.semanticsCollectionItemInfo

import kotlinx.collections.immutable.ImmutableList

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Total plot height in dp, shared between the area above and the area below the baseline.
 */
private const val BAR_CHART_HEIGHT = 200

@Composable
private fun Bar(
    height: Dp,
) {
    Box(
        modifier = Modifier
            .height(height)
            .width(LumenTheme.dimensions.spacing300)
            .background(LumenTheme.colors.chartAccentPrimary)
    ) {
        // The cap line sits at the bar's top, the end farthest from the baseline.
        HorizontalLine(modifier = Modifier.align(Alignment.TopCenter))
    }
}

@Composable
private fun NegativeBar(
    height: Dp,
) {
    Box(
        modifier = Modifier
            .height(height)
            .width(LumenTheme.dimensions.spacing300)
            .background(LumenTheme.colors.chartAccentSecondary)
    ) {
        // A hanging bar gets its cap line at the bottom, again the end farthest from the baseline.
        HorizontalLine(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun HorizontalLine(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(LumenTheme.dimensions.strokeWeightThin)
            .background(LumenTheme.colors.primaryDefault)
    )
}

@Composable
private fun Label(data: VerticalListBarChartItemData) {
    TextBodyBold(
        text = data.label,
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingButtonHorizontal,
            vertical = LumenTheme.dimensions.spacing075
        ),
        color = LumenTheme.colors.onSurfaceVariant,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ValueLabel(
    text: String,
    color: Color = LumenTheme.colors.onSurfaceVariant,
) {
    TextBody(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LumenTheme.dimensions.spacing050,
                vertical = LumenTheme.dimensions.spacing050
            ),
        color = color,
        textAlign = TextAlign.Center
    )
}

/**
 * Horizontally scrolling bar chart with one vertical bar per item:
 * positive amounts rise above the baseline, negative amounts hang below it.
 */
@Suppress("CognitiveComplexMethod")
@Composable
internal fun VerticalListBarChart(
    items: ImmutableList<VerticalListBarChartItemData>,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when the list instance changes. The positive extreme starts at 0.0 and can
    // only grow. The negative extreme starts at 0.0 and can only fall, so it stays 0.0 when no
    // amount is negative.
    val (positiveMaxValue, negativeMaxValue) = remember(items) {
        var maxPositiveValue = 0.0
        var maxNegativeValue = 0.0
        for (item in items) {
            if (item.amount.value >= 0) {
                maxPositiveValue = max(maxPositiveValue, item.amount.value)
            } else {
                maxNegativeValue = min(maxNegativeValue, item.amount.value)
            }
        }
        maxPositiveValue to maxNegativeValue
    }

    val state = rememberLazyListState()
    LazyRow(
        modifier = modifier.semanticsCollectionInfo(columnCount = items.size),
        state = state,
        verticalAlignment = Alignment.Top,
    ) {
        // Keys must be unique within the list, because the lazy row rejects duplicate keys.
        itemsIndexed(
            items = items,
            key = { _, item -> item.key }
        ) { index, data ->
            VerticalListBarChartItem(
                data = data,
                index = index,
                positiveMaxValue = positiveMaxValue,
                negativeMaxValue = negativeMaxValue,
            )
        }
    }
}

@Suppress("CognitiveComplexMethod", "LongMethod")
@Composable
private fun VerticalListBarChartItem(
    data: VerticalListBarChartItemData,
    index: Int,
    positiveMaxValue: Double,
    negativeMaxValue: Double,
    modifier: Modifier = Modifier,
) {
    // With a positive extreme of 300 and a negative extreme of -100, this is 200*300/400 = 150,
    // leaving 50 for the area below. When both extremes are 0 the division yields NaN, and toInt
    // turns that into 0.
    val positiveHeight =
        (BAR_CHART_HEIGHT * positiveMaxValue / (abs(negativeMaxValue) + positiveMaxValue)).toInt()
    val negativeHeight = BAR_CHART_HEIGHT - positiveHeight

    // Each bar scales against the extreme on its own side. With the numbers above, an amount of
    // 150 gives 150*150/300 = 75, and -100 gives 100*50/100 = 50. A zero amount with a zero
    // positive extreme gives NaN, which becomes 0.
    val barSize = when {
        data.amount.value >= 0 -> {
            data.amount.value * positiveHeight / positiveMaxValue
        }
        else -> abs(data.amount.value) * negativeHeight / abs(negativeMaxValue)
    }.toInt()

    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .clearAndSetSemantics {
                // The whole item is read out as a single content description
                contentDescription = data.contentDescription
            }
            .semanticsCollectionItemInfo(columnIndex = index),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            // Invisible placeholder that reserves the full height of the positive area
            Column(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                // The extra spacing025 matches the height the transparent label needs above the
                // tallest possible bar, so every column reserves the same space.
                Spacer(
                    Modifier.height(
                        (positiveHeight.dp) + LumenTheme.dimensions.spacing025
                    )
                )
                ValueLabel(data.amount.label, color = Color.Transparent)
            }

            if (data.amount.value >= 0) {
                // Bottom alignment inside the placeholder-sized box makes the bar rest on the
                // baseline, with its value label directly above it.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ValueLabel(data.amount.label)
                    Bar(barSize.dp)
                }
            }
        }

        HorizontalLine()

        Box {
            // Invisible placeholder that reserves the full height of the negative area
            Column(
                modifier = Modifier.align(Alignment.TopCenter)
            ) {
                // The space below the baseline is reserved only when some amount is negative, so
                // an all-non-negative chart has no empty lower area.
                if (negativeMaxValue < 0) {
                    Spacer(
                        Modifier.height(
                            ((negativeHeight.dp)) + LumenTheme.dimensions.spacing025
                        )
                    )
                    ValueLabel(data.amount.label, color = Color.Transparent)
                }
            }
            if (data.amount.value < 0) {
                // Top alignment makes the bar hang from the baseline, with its value label beneath
                // it.
                Column(
                    modifier = Modifier.align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NegativeBar(barSize.dp)
                    ValueLabel(data.amount.label)
                }
            }
        }
        // The caption comes after both areas, so captions line up across items.
        Label(data)
    }
}

@Previews
@Composable
private fun VerticalListBarChartPreview() {
    FenletraTheme {
    }
}
