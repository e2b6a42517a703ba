/*
 * Keeps one composable lambda that draws the buy and sell button group on the theme's default
 * surface colour. Both button states come from the domestic success preview.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsBuySellButtonGroupKt {
    /**
     * Both tap callbacks are empty, so taps here have no effect.
     */
    val `lambda-1`: @Composable () -> Unit = {
        BuySellButtonGroup(
            modifier = Modifier.background(color = LumenTheme.colors.surfaceDefault),
            buyButtonState = domesticAssetOverviewSuccessPreview.buyAction,
            sellButtonState = domesticAssetOverviewSuccessPreview.sellAction,
            onBuyActionTappedWithCTAText = {},
            onSellActionTappedWithCTAText = {},
        )
    }
}
