/*
 * Keeps one composable lambda that renders the asset overview chart from the domestic success
 * preview, with balances not loading and a retry callback that does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsAssetOverviewChartKt {
    /**
     * The selected asset name is the header title, the same value the app bar lambda shows.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val assetHistoryItem = domesticAssetOverviewSuccessPreview.assetHistoryItem
        val assetTitle = domesticAssetOverviewSuccessPreview.header.assetTitle
        AssetOverViewChart(
            assetHistoryItem = assetHistoryItem,
            isLoadingBalances = false,
            selectedAssetName = assetTitle,
            retryFetchingBalances = {})
    }
}
