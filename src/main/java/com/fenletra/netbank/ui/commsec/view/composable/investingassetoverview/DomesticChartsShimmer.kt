package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Width fraction for the first, price, bar. In a 400dp-wide column it comes to about 102dp.
 */
private const val SHIMMER_SHARE_PRICE_WIDTH_PERCENT = 0.256f

/**
 * Both lower bars of ShimmerSharePrice use this fraction, so they always match. In a 400dp-wide
 * column each is about 289dp.
 */
private const val SHIMMER_SHARE_INFO_WIDTH_PERCENT = 0.723f

@Composable
fun ShimmerChart(modifier: Modifier = Modifier) {
    // enabled is fixed to true, so these composables always show placeholders. To hide them, stop
    // calling them.
    PlaceholderProvider(
        enabled = true
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .height(310.dp)
                .padding(horizontal = LumenTheme.dimensions.spacing100, vertical = LumenTheme.dimensions.spacing300)
                .shimmer()
        ) {
            // A single sizing200-high bar sits at the top, and the rest of the 310dp stays blank.
            Box(
                Modifier
                    .placeholder()
                    .fillMaxWidth()
                    .height(LumenTheme.dimensions.sizing200)
            )
        }
    }
}

@Composable
fun ShimmerChartFilter(modifier: Modifier = Modifier) {
    PlaceholderProvider(
        enabled = true
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = modifier
                .padding(vertical = LumenTheme.dimensions.spacing125)
                .shimmer()
        ) {
            Box(
                Modifier
                    .placeholder()
                    .fillMaxWidth()
                    .height(LumenTheme.dimensions.sizing200)
            )
        }
    }
}

@Composable
fun ShimmerChartFilterPreview() {
    FenletraTheme {
        ShimmerChartFilter()
    }
}

@Composable
fun ShimmerChartPreview() {
    FenletraTheme {
        ShimmerChart()
    }
}

@Composable
fun ShimmerSharePrice(modifier: Modifier = Modifier) {
    PlaceholderProvider(
        enabled = true
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = LumenTheme.dimensions.spacing300)
                .shimmer()
        ) {
            Box(
                Modifier
                    .placeholder()
                    .fillMaxWidth(SHIMMER_SHARE_PRICE_WIDTH_PERCENT)
                    .height(LumenTheme.dimensions.sizing200)
            )
            Box(
                Modifier
                    .placeholder()
                    .fillMaxWidth(SHIMMER_SHARE_INFO_WIDTH_PERCENT)
                    .height(LumenTheme.dimensions.sizing200)
            )
            Box(
                Modifier
                    .placeholder()
                    .fillMaxWidth(SHIMMER_SHARE_INFO_WIDTH_PERCENT)
                    .height(LumenTheme.dimensions.sizing200)
            )
        }
    }
}

@Composable
fun ShimmerSharePricePreview() {
    FenletraTheme {
        ShimmerSharePrice()
    }
}
