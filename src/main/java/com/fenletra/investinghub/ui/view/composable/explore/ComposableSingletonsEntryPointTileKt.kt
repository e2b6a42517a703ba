/*
 * Keeps two composable lambdas as fields of one singleton object, so each lambda is created once
 * and shared by all callers: one draws a chevron inside a row, and the other draws an
 * EntryPointTile with fixed content.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.lumen.listitem.Chevron

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsEntryPointTileKt {
    /**
     * Needs a RowScope receiver, so only row content can invoke it.
     */
    @JvmField
    val lambda_1: @Composable (RowScope.() -> Unit) = { Chevron() }

    /**
     * This is a sample tile with fixed text and an empty onItemClicked, so tapping it does nothing.
     */
    @JvmField
    val lambda_2: @Composable (() -> Unit) = {
        EntryPointTile(
            title = "Market movers",
            subtitle = "60 stocks",
            body = "Today's biggest risers, fallers and most traded companies",
            pictogram = InvestingHubInvestmentType.Pictogram(
                name = "pictogram_features_shares40",
                type = InvestingHubInvestmentType.PictogramType.SQUARE
            ),
            onItemClicked = { },
        )
    }
}
