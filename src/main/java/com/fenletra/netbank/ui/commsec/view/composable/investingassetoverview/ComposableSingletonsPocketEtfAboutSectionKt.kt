/*
 * Keeps one composable lambda that renders the about section from the pocket success preview's
 * about item.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.commsec.view.composable.preview.pocketSuccessStatePreview

@Suppress("ClassName")
internal object ComposableSingletonsPocketEtfAboutSectionKt {
    /**
     * Because of the safe call, the description is null when the state has no success data.
     */
    val `lambda-1`: @Composable () -> Unit = {
        AboutSection(
            description = pocketSuccessStatePreview.assetOverviewSuccessStateData?.aboutTitleDescriptionItem,
        )
    }
}
