/*
 * Keeps one composable lambda that renders the disclaimer section from the domestic success
 * preview's disclaimer item on the theme's default surface colour.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsDisclaimerKt {
    /**
     * The modifier sets only a background; no padding is applied here.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val disclaimerItem = domesticAssetOverviewSuccessPreview.disclaimerItem
        Disclaimer(
            modifier = Modifier
                .background(color = LumenTheme.colors.surfaceDefault),
            item = disclaimerItem
        )
    }
}
