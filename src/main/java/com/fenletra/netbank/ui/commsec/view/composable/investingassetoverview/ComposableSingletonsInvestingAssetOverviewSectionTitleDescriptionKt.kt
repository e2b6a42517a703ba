/*
 * Keeps one composable lambda that renders a section title and description from the domestic
 * success preview's about item.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.domesticAssetOverviewSuccessPreview

@Suppress("ClassName")
internal object ComposableSingletonsInvestingAssetOverviewSectionTitleDescriptionKt {
    /**
     * The item is passed directly here, unlike the pocket AboutSection, which reaches its item
     * through a nullable state.
     */
    val `lambda-1`: @Composable () -> Unit = {
        InvestingAssetOverviewSectionTitleDescription(
            sectionTitleDescriptionItem = domesticAssetOverviewSuccessPreview.aboutTitleDescriptionItem,
        )
    }
}
