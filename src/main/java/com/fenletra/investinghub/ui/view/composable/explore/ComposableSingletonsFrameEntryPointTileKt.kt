/*
 * Keeps one composable lambda in a singleton, built once and shared, that renders a
 * FrameEntryPointTile with a fixed title, subtitle, description, pictogram name and two actions.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsFrameEntryPointTileKt {
    /**
     * Both actions share the same destination and differ only in label and id, so only the id
     * tells them apart; onAction discards both of its arguments, so pressing either action has no
     * effect. The destination string is assembled from several literals with no separators added
     * between them.
     */
    @JvmField
    val lambda_1: @Composable (() -> Unit) = {
        FrameEntryPointTile(
            title = "Pocket ETFs",
            subtitle = "Introductory options by Example Broker",
            description = "Start with as little as $50 and invest in up to 10 themed " +
                "ETFs for just $2 per trade.",
            pictogram = "pictogramInvestingHubPocket",
            actions = listOf(
                InvestingHubInvestmentType.Action(
                    label = "Explore Pocket ETFs",
                    destination = "exampleapp.phone://products/detail?product=" +
                        "watchlist&path=content/api/" +
                        "app/products/orphanpages/investing/howItWorks.json" +
                        "cnt.json&presentationmode=present",
                    id = "explore-pocket-etfs",
                ),
                InvestingHubInvestmentType.Action(
                    label = "View benefits",
                    destination = "exampleapp.phone://products/detail?product=" +
                        "watchlist&path=content/api/" +
                        "app/products/orphanpages/investing/howItWorks.json" +
                        "cnt.json&presentationmode=present",
                    id = "view-benefits",
                ),
            ),
            onAction = { _, _ -> },
        )
    }
}
