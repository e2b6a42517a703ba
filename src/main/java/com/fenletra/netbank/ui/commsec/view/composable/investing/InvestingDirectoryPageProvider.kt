/*
 * Provides one asset-directory success state for Compose previews. The state is built in a
 * companion object, so the fixture can also be referenced by name without creating a provider. It
 * holds a page title and three tiles, each pairing a title and descriptive subtitle with an image
 * source, a page key and a content path. The page keys are the same strings as the tickerSymbol
 * values of the holdings preview fixtures.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetDirectory
import com.fenletra.netbank.ui.investments.view.tile.TileAsset

internal class InvestingDirectoryPageProvider : PreviewParameterProvider<InvestingAssetDirectory.AssetDirectoryViewState> {
    /**
     * A single element, so a preview using this provider renders once.
     */
    override val values: Sequence<InvestingAssetDirectory.AssetDirectoryViewState> = sequenceOf(
        getSimpleInvestingDirectoryScreen
    )

    /**
     * Companion members are created once, when the class is initialised, and are shared by every
     * provider instance.
     */
    companion object {
        // The three tiles have identical image sources and differ only in text, pageKey and
        // contentPath. Each contentPath ends in its pageKey plus the same suffix; for example,
        // pageKey growth gives a path ending in assetOverview/growth.jsoncnt.json.
        val getSimpleInvestingDirectoryScreen = InvestingAssetDirectory.AssetDirectoryViewState.SuccessState(
            pageName = "Everyday Investing",
            successData = listOf(
                TileAsset.TileAssetData(
                    assetTitle = "Balanced Fund",
                    assetSubTitle = "A medium to high-risk fund suitable for investors with " +
                        "an investment horizon of at least six years who are seeking moderate growth " +
                        "potential in their investments.",
                    assetImageSource = TileAsset.AssetImageSource(
                        imageUrl = "",
                        fallbackImageResource = 0
                    ),
                    pageKey = "balanced",
                    contentPath = "content/api/app/investing/FMS-B1/assetOverview/balanced.jsoncnt.json"
                ),
                TileAsset.TileAssetData(
                    assetTitle = "Growth Fund",
                    assetSubTitle = "A high-risk fund suitable for investors with an " +
                        "investment horizon of at least seven years who are comfortable taking on " +
                        "more risk for more growth potential.",
                    assetImageSource = TileAsset.AssetImageSource(
                        imageUrl = "",
                        fallbackImageResource = 0
                    ),
                    pageKey = "growth",
                    contentPath = "content/api/app/investing/FMS-B1/assetOverview/growth.jsoncnt.json"
                ),
                TileAsset.TileAssetData(
                    assetTitle = "High Growth Fund",
                    assetSubTitle = "A high-risk fund suitable for investors with an " +
                        "investment horizon of at least eight years with a higher tolerance for " +
                        "market ups and downs in exchange for higher growth potential. ",
                    assetImageSource = TileAsset.AssetImageSource(
                        imageUrl = "",
                        fallbackImageResource = 0
                    ),
                    pageKey = "highGrowth",
                    contentPath = "content/api/app/investing/FMS-B1/assetOverview/highGrowth.jsoncnt.json"
                )
            )
        )
    }
}
