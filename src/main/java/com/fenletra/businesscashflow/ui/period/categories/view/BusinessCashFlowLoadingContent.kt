/*
 * Draws a placeholder for a category transaction while data loads, picking one of two layouts from
 * the system font scale. The public item reads the font scale once and hands off to either a
 * stacked Column or a single Row. Both layouts use the same shimmering circular icon and
 * shimmering bars. The bar widths come from the shared description and amount constants.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Used as a width fraction in the stacked layout and as a Row weight in the single-line layout, so
 * changing it affects both.
 */
private const val DESCRIPTION_SHIMMER_FLOAT = 1.0f

private const val AMOUNT_SHIMMER_FLOAT = 0.3f

/**
 * Compared with the system font scale: a scale of 1.3 or 1.5 selects the stacked layout, while
 * 1.15 keeps the row.
 */
private const val LARGE_FONT_SCALE = 1.3f

@Composable
fun CategoryTransactionShimmerLoadingItem(
    modifier: Modifier = Modifier,
) {
    val fontScale = LocalConfiguration.current.fontScale

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The comparison is inclusive, so exactly 1.3 already switches to the stacked layout,
        // where the icon and each bar get their own line.
        if (fontScale >= LARGE_FONT_SCALE) {
            CategoryTransactionLargeLoadingContent()
        } else {
            CategoryTransactionLoadingContent()
        }
    }
}

@Composable
private fun CategoryTransactionLargeLoadingContent() {
    // Here the fractions apply to the padded column width: the description bar spans all of it and
    // the amount bar spans 30%.
    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.spacing200,
            vertical = LumenTheme.dimensions.spacing250,
        ),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        // Icon
        CategoryTransactionShimmerIcon()

        // Description Line
        CategoryTransactionShimmerBox(
            modifier = Modifier.fillMaxWidth(DESCRIPTION_SHIMMER_FLOAT),
        )

        // Amount Line
        CategoryTransactionShimmerBox(
            modifier = Modifier.fillMaxWidth(AMOUNT_SHIMMER_FLOAT),
        )
    }
}

@Composable
private fun CategoryTransactionLoadingContent() {
    Row(
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing250,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon
        CategoryTransactionShimmerIcon()

        // Description + Amount Line
        CategoryTransactionShimmerBox(modifier = Modifier.weight(DESCRIPTION_SHIMMER_FLOAT))
        // The weights split the width left after the icon and spacing in a 1.0 : 0.3 ratio, giving
        // the description bar about 77% and the amount bar about 23%.
        CategoryTransactionShimmerBox(modifier = Modifier.weight(AMOUNT_SHIMMER_FLOAT))
    }
}

@Composable
private fun CategoryTransactionShimmerBox(modifier: Modifier = Modifier) {
    // Only the height is fixed here, and this Box has no content, so the caller's width or weight
    // modifier is what gives the bar any visible width.
    Box(
        modifier = modifier
            .height(LumenTheme.dimensions.sizing200)
            .shimmer(),
    )
}

@Composable
private fun CategoryTransactionShimmerIcon() {
    // Clipping comes before shimmer, so the effect is confined to a circle of the sizing500
    // diameter.
    Box(
        modifier = Modifier
            .size(LumenTheme.dimensions.sizing500)
            .clip(CircleShape)
            .shimmer(),
    )
}

@Preview
@Composable
private fun BusinessCashFlowCategoryPreview() {
    // The preview renders at the default font scale of 1.0, so it only ever shows the single-row
    // layout.
    FenletraTheme {
        CategoryTransactionShimmerLoadingItem()
    }
}
