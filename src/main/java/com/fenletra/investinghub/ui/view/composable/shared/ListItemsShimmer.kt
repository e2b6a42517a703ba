package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Both the loading list and its preview draw this many placeholder rows, so the preview always
 * matches the real list length.
 */
private const val SHIMMER_ROW_COUNT = 10
private const val SHIMMER_ROW_LENGTH_RATIO = 0.6f

/**
 * Renders a vertical list of shimmer-loading placeholder rows, each drawn by
 * [ShimmerListItemStockPrice], below a header row.
 *
 * @param modifier [Modifier] modifier for the lazy column container.
 */
@Composable
fun ListItemsShimmer(modifier: Modifier = Modifier) {
    // Row keys are the indices 0 to 9, so they stay unique and stable across recompositions.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        // Header row
        item {
            // The header keeps the same layout as a loaded category header, but with an empty
            // label, so rows do not jump when real content replaces the shimmer.
            ListItemCategoryMainColumn(
                center = { GroupTitleLabel(label = "") },
                trailing = { /* Empty layout */ },
            )
        }
        // Shimmer rows, keyed by their index
        items(Array(SHIMMER_ROW_COUNT) { it }, key = { it }) { index ->
            ShimmerListItemStockPrice(index)
        }
    }
}

/**
 * Light-mode preview of [ShimmerListItemStockPrice] placeholder rows.
 */
@Composable
fun WatchlistShimmerPreview() {
    FenletraTheme {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault),
        ) {
            // Uses the count overload, which gives the same keys as the array of indices in the
            // real list, but no header row is drawn here.
            items(SHIMMER_ROW_COUNT, key = { it }) { index ->
                ShimmerListItemStockPrice(index)
            }
        }
    }
}
