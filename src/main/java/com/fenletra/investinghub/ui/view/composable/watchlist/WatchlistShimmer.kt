/*
 * Draws a loading placeholder of six shimmer stock-price rows, stacked in a full-width column on
 * the default surface colour. The caller's modifier comes first, so its constraints apply before
 * the width and background are added.
 */
package com.fenletra.investinghub.ui.view.composable.watchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.investinghub.ui.view.composable.shared.ShimmerListItemStockPrice
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * This fixed row count sets how many placeholder rows appear, no matter how many watchlist items
 * will load.
 */
private const val SHIMMER_ROW_ACOUNT = 6

@Composable
fun WatchListShimmer(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
    ) {
        repeat(SHIMMER_ROW_ACOUNT) {
            // Each row receives its zero-based index, from 0 to 5.
            ShimmerListItemStockPrice(it)
        }
    }
}

/**
 * Preview wraps the shimmer in FenletraTheme so the LumenTheme colours it reads resolve.
 */
@Preview(showBackground = true)
@Composable
internal fun WatchlistShimmerPreview() {
    FenletraTheme {
        WatchListShimmer(
            modifier = Modifier,
        )
    }
}
