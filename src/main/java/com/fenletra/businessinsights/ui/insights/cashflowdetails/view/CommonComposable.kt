/*
 * Defines two theme-styled dividers for the cash-flow details screen. One is a thin vertical line
 * that fills its parent's height. The other is a thick full-width horizontal band.
 */
package com.fenletra.businessinsights.ui.insights.cashflowdetails.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun VerticalDivider(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so the full height and the sizing1 width from the theme
    // are added after any size or padding the caller sets.
    Divider(
        modifier = modifier
            .fillMaxHeight()
            .width(HoneycombTheme.dimensions.sizing1),
        color = HoneycombTheme.colors.divider
    )
}

@Composable
internal fun CashFlowDivider(modifier: Modifier = Modifier) {
    // This band uses backgroundSecondary rather than the divider colour, and the larger sizing8
    // thickness.
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = HoneycombTheme.colors.backgroundSecondary,
        thickness = HoneycombTheme.dimensions.sizing8
    )
}
