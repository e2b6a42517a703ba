/*
 * Draws a placeholder tile of shimmer boxes stacked in a padded column inside FenletraTheme. Each
 * template is a Box sized from HoneycombTheme dimension tokens with shimmer(true) as its last
 * modifier. Because of that order, the shimmer covers only the box's sized area and not any
 * padding applied before the size.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Width fraction for the shorter bars. With 320dp available inside the column's padding, such a
 * bar is 160dp wide.
 */
private const val LABEL_SIZE_0_5F = 0.5f

@Composable
fun CalculatorTileShimmer() {
    FenletraTheme {
        // Children stack top to bottom in call order: icon, title, description, half-width bar,
        // compliance line and half-width call-to-action bar.
        Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
            ShimmerIconTemplate()
            ShimmerTextBoxTitleTemplate()
            ShimmerTextBoxDescTemplate()
            ShimmerTextBoxAccTemplate()
            ShimmerTextBoxComplianceTemplate()
            ShimmerTextBoxCtaTemplate()
        }
    }
}

@Preview
@Composable
private fun CalculatorTileShimmerPreview() {
    CalculatorTileShimmer()
}

/**
 * Padding comes before size, so the shimmered square is sizing40 on each side. The end padding
 * adds unshimmered width beside it.
 */
@Composable
internal fun ShimmerIconTemplate() = Box(
    modifier = Modifier
        .padding(
            end = HoneycombTheme.dimensions.spacing1_5x
        )
        .size(HoneycombTheme.dimensions.sizing40)
        .shimmer(true)
)

/**
 * The slot is sizing30 plus spacing0_5x above and below, but only the sizing30 band is shimmered.
 */
@Composable
internal fun ShimmerTextBoxAccTemplate() = Box(
    modifier = Modifier
        .fillMaxWidth(LABEL_SIZE_0_5F)
        .padding(
            vertical = HoneycombTheme.dimensions.spacing0_5x
        )
        .height(HoneycombTheme.dimensions.sizing30)
        .shimmer(true)
)

@Composable
internal fun ShimmerTextBoxComplianceTemplate() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            vertical = HoneycombTheme.dimensions.spacing0_5x
        )
        .height(HoneycombTheme.dimensions.sizing16)
        .shimmer(true)
)

/**
 * Half width, with spacing3x of unshimmered space above it separating it from the compliance line.
 */
@Composable
internal fun ShimmerTextBoxCtaTemplate() = Box(
    modifier = Modifier
        .fillMaxWidth(LABEL_SIZE_0_5F)
        .padding(
            top = HoneycombTheme.dimensions.spacing3x
        )
        .height(HoneycombTheme.dimensions.sizing16)
        .shimmer(true)
)

@Composable
internal fun ShimmerTextBoxDescTemplate() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            vertical = HoneycombTheme.dimensions.spacing1x
        )
        .height(HoneycombTheme.dimensions.sizing16)
        .shimmer(true)
)

@Composable
internal fun ShimmerTextBoxTitleTemplate() = Box(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            top = HoneycombTheme.dimensions.spacing3x
        )
        .height(HoneycombTheme.dimensions.sizing16)
        .shimmer(true)
)

/**
 * Not part of the CalculatorTileShimmer column. Unlike the other bars, it takes its height from a
 * spacing token, spacing2_5x.
 */
@Composable
internal fun ShimmerTitleTextBoxTemplate() = Box(
    modifier = Modifier
        .padding(
            vertical = HoneycombTheme.dimensions.spacing2x
        )
        .fillMaxWidth()
        .height(HoneycombTheme.dimensions.spacing2_5x)
        .shimmer(true)
)
