/*
 * Keeps one composable lambda that renders the dividends section from the domestic success
 * preview's dividends item.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsDividendsKt {
    /**
     * The learn-more dividend browser callback is empty here.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val dividendsItem = domesticAssetOverviewSuccessPreview.dividendsItem
        Dividends(
            dividendsItem = dividendsItem,
            openLearnMoreDividendBrowser = {}
        )
    }
}
