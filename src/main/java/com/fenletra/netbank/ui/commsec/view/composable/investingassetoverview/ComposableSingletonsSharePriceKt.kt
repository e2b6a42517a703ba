/*
 * Keeps one composable lambda that renders the share price block from the domestic success
 * preview's price item. It draws on the default surface, is not loading, and has an empty sale
 * page callback.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsSharePriceKt {
    /**
     * The time frame is passed as the enum value ChartResolution.ALL, while the chart filters
     * lambda passes ONE_YEAR as its label.
     */
    val `lambda-1`: @Composable () -> Unit = {
        SharePrice(
            modifier = Modifier
                .background(color = LumenTheme.colors.surfaceDefault),
            domesticPriceItem = domesticAssetOverviewSuccessPreview.priceItem,
            selectedTimeFrame = ChartResolution.ALL,
            isLoading = false,
            onOpenSalePage = {}
        )
    }
}
