/*
 * Draws a loading placeholder for one stock price row: two empty texts inside a shimmering, padded
 * row that is hidden from accessibility services. The caller passes the row's position so that
 * neighbouring rows differ in width. The preview stacks these rows in a LazyColumn, one per index
 * up to ShimmerListItemDefaults.defaultItems.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * ShimmerListItemStockPrice composable represents a shimmering effect for a stock price in a list item.
 * Index alternates the width of the first placeholder between rows.
 *
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ShimmerListItemStockPrice(
    index: Int,
) {
    // PlaceholderProvider is enabled unconditionally, so every placeholder() child below is always
    // drawn in its loading form.
    PlaceholderProvider(enabled = true) {
        // invisibleToUser is why the ExperimentalComposeUiApi opt-in is needed. It keeps screen
        // readers from announcing empty rows. FlowRow lets the two texts wrap onto separate lines,
        // with spacing200 between the lines.
        FlowRow(
            Modifier
                .semantics(mergeDescendants = false) { invisibleToUser() }
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                ).shimmer(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement =
                Arrangement.spacedBy(
                    LumenTheme.dimensions.spacing200,
                    Alignment.CenterVertically,
                ),
        ) {
            // Even indices get 240.dp and odd ones get 160.dp, so rows 0, 1, 2 come out 240, 160,
            // 240. A negative odd index gives a remainder of -1, which also falls to 160.dp.
            Text(
                text = "",
                modifier =
                    Modifier
                        .width(if (index % 2 == 0) 240.dp else 160.dp)
                        .placeholder(),
            )
            // Only a height is set here, so this bar's width comes from measuring the empty text.
            Text(
                text = "",
                modifier =
                    Modifier
                        .height(LumenTheme.dimensions.spacing600)
                        .placeholder(),
            )
        }
    }
}

@Composable
@Preview
private fun MarketMoversPreview() {
    FenletraTheme {
        LazyColumn {
            // Each generated index is passed through, so the preview shows the alternating widths.
            items(count = ShimmerListItemDefaults.defaultItems) { index ->
                ShimmerListItemStockPrice(index)
            }
        }
    }
}
