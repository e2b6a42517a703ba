/*
 * Draws a loading skeleton for the pre-stage withdrawal screen: a column with one full-width
 * shimmer bar, followed by a lazy list of three card placeholders. The screen builds one brush
 * from two theme colors and passes it down to every bar, so every placeholder is painted with the
 * same brush. Each card is a rounded surface holding three bars of equal height, whose different
 * end paddings give them different widths.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.view.common.shimmerBrush

/**
 * Number of card placeholders the list draws; each card is followed by a spacing1x gap, including
 * the last one.
 */
private const val SHIMMER_COUNT = 3

@Composable
fun PreStageWithdrawalPlaceholder(brush: Brush) {
    LazyColumn(content = {
        items(SHIMMER_COUNT) {
            ShimmerPreStageWithdrawalCardView(brush)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        }
    })
}

@Composable
fun PreStageWithdrawalPlaceholderScreen() {
    val shimmerBrush = shimmerBrush(
        listOf(
            HoneycombTheme.colors.infographicBackground,
            HoneycombTheme.colors.placeholderBackgroundSecondary,
        )
    )

    // fillMaxHeight lets the secondary background fill the screen even though the placeholders are
    // shorter than it.
    Column(
        modifier = Modifier
            .background(HoneycombTheme.colors.backgroundSecondary)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        // Header bar, inset by spacing2x on both sides.
        ShimmerSectionItem(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            ),
            brush = shimmerBrush,
            height = HoneycombTheme.dimensions.spacing2x
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        PreStageWithdrawalPlaceholder(shimmerBrush)
    }
}

@Composable
private fun ShimmerPreStageWithdrawalCardView(brush: Brush) {
    // fillMaxWidth comes after the horizontal padding, so the card spans the full width minus
    // spacing2x on each side.
    Surface(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        color = HoneycombTheme.colors.background,
    ) {
        Column(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing2x
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShowSubsequentRow(brush)
        }
    }
}

@Composable
private fun ShimmerSectionItem(
    modifier: Modifier,
    brush: Brush,
    height: Dp
) {
    Spacer(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.sizing2))
            .fillMaxWidth()
            .background(brush)
    )
}

@Composable
private fun ShowSubsequentRow(brush: Brush) {
    val hContentSize = HoneycombTheme.dimensions.spacing2x
    ShimmerSectionItem(
        modifier = Modifier.padding(
            end = dimensionResource(id = AppResources.dimen.spacing5x_5x)
        ),
        brush = brush,
        height = hContentSize
    )

    // A spacing1x top padding separates each bar from the one above it.
    ShimmerSectionItem(
        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
        brush = brush,
        height = HoneycombTheme.dimensions.spacing2x
    )

    ShimmerSectionItem(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing1x,
            end = HoneycombTheme.dimensions.spacing10x
        ),
        brush = brush,
        height = HoneycombTheme.dimensions.spacing2x
    )
}
