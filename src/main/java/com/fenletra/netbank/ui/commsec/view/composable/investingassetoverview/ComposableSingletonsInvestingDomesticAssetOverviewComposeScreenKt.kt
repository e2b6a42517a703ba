/*
 * Keeps one composable lambda that renders the full domestic asset overview screen in its success
 * state. It wraps the domestic success preview in SuccessState and passes an empty lambda for
 * every callback.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract

@Suppress("ClassName")
internal object ComposableSingletonsInvestingDomesticAssetOverviewComposeScreenKt {
    /**
     * The pocket screen receives its preview state directly. This one builds the view state here
     * from the contract's SuccessState type.
     */
    val `lambda-1`: @Composable () -> Unit = {
        InvestingDomesticAssetOverviewComposeScreen(
            uiState = CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState.SuccessState(
                domesticAssetOverviewSuccessPreview
            ),
            provideMenuItem = {},
            navigateBack = {},
            openSalePage = {},
            retryFetchingBalances = {},
            onBuyActionTappedWithCTAText = {},
            onSellActionTappedWithCTAText = {},
            openFeesPage = {},
            openDividendBrowser = {},
            onTimeFrameSelect = {},
        )
    }
}
