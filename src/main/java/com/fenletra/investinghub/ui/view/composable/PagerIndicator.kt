/*
 * Draws a horizontal row of circular page dots, one per page, where the dot for the current page
 * is filled and the others are outlined, both in the theme's secondary icon color.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    currentPage: Int,
    size: Dp = 8.dp,
) {
    // The gap between dots scales with the dot size at 1.25 times, so the default 8.dp dots sit
    // 10.dp apart.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(size * 1.25f, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A pageCount of zero or less draws no dots, and a currentPage outside 0 until pageCount
        // leaves every dot outlined.
        repeat(pageCount) {
            when (currentPage) {
                it -> {
                    // Clipping before the background keeps the fill circular instead of square.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(HoneycombTheme.colors.iconSecondary)
                            .size(size)
                    )
                }
                else -> {
                    // The 1.dp outline shares the filled dot's diameter, so switching pages does
                    // not shift the row.
                    Box(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = HoneycombTheme.colors.iconSecondary,
                                shape = CircleShape
                            )
                            .size(size)
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PagerIndicatorPreview() {
    HoneycombTheme {

    }
}
