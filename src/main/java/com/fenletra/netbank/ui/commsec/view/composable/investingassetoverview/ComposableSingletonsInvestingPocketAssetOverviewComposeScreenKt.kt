/*
 * Keeps one composable lambda that renders the pocket asset overview screen from the pocket
 * success preview state, with every callback empty.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.pocketSuccessStatePreview

@Suppress("ClassName")
internal object ComposableSingletonsInvestingPocketAssetOverviewComposeScreenKt {
    /**
     * This screen takes a post-detailed disclaimer navigation callback. The domestic screen takes
     * sale and fees page callbacks instead.
     */
    val `lambda-1`: @Composable () -> Unit = {
        InvestingPocketAssetOverviewComposeScreen(
            uiState = pocketSuccessStatePreview,
            provideMenuItem = {},
            onTimeFrameSelect = {},
            navigateBack = {},
            retryFetchingBalances = {},
            openDividendBrowser = {},
            onNavigateToPostDetailedDisclaimer = {},
            onBuyActionTappedWithCTAText = {},
            onSellActionTappedWithCTAText = {}
        )
    }
}
