/*
 * Draws a fixed loading placeholder: a shimmering bar, then two shimmering list rows, separated by
 * equal spacing3x gaps on the themed background inside spacing3x padding.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

/**
 * Placeholder for the holdings and transactions tabs while the account details load: the tab row,
 * then two list rows.
 */
@Composable
fun PortfolioSummaryTabsShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.spacing3x),
    ) {
        // The height is passed explicitly as spacing5x rather than left to ShimmerText's default.
        ShimmerText(height = HoneycombTheme.dimensions.spacing5x)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ShimmerListItem()
        // This gap matches the one above the first row, so all three placeholders sit the same
        // distance apart.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        ShimmerListItem()
    }
}
