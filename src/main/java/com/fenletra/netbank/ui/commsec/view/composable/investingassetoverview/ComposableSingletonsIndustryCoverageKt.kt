/*
 * Keeps one composable lambda that renders industry coverage from the pocket success preview
 * state, with an empty web link callback.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.pocketSuccessStatePreview

@Suppress("ClassName")
internal object ComposableSingletonsIndustryCoverageKt {
    /**
     * assetOverviewSuccessStateData is nullable. The safe call therefore passes null to
     * IndustryCoverage when the state has no success data.
     */
    val `lambda-1`: @Composable () -> Unit = {
        IndustryCoverage(
            industryCoverageItem = pocketSuccessStatePreview.assetOverviewSuccessStateData?.industryCoverageItem,
            openEtfIndustryWebLink = {},
        )
    }
}
