/*
 * Keeps three composable lambdas, each calling one shimmer placeholder with no arguments: the
 * chart, the chart filter and the share price.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable

@Suppress("ClassName")
internal object ComposableSingletonsDomesticChartsShimmerKt {
    val `lambda-1`: @Composable () -> Unit = {
        ShimmerChart()
    }

    val `lambda-2`: @Composable () -> Unit = {
        ShimmerChartFilter()
    }

    val `lambda-3`: @Composable () -> Unit = {
        ShimmerSharePrice()
    }
}
