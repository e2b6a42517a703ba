/*
 * Keeps one composable lambda in a singleton, built once and shared, that renders ExploreLumen for
 * a fixed ExploreItem.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsExploreLumenKt {
    /**
     * Only the second and third ExploreItem arguments carry text, and onItemSelected ignores both
     * of its arguments, so selection does nothing.
     */
    @JvmField
    val lambda_1: @Composable (() -> Unit) = {
        ExploreLumen(
            item = InvestingHubItem.ExploreItem(
                "",
                "Pocket ETFs",
                "Start with as little as $50 and invest in up to 10 ETFs " +
                    "from $2 per trade",
                "",
                "",
                "",
                "",
                "",
            ),
            onItemSelected = { _, _ -> },
        )
    }
}
