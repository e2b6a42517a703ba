/*
 * Binds the portfolio summary row. When the item is a summary item, its current value and its
 * daily and total change fields feed a Compose summary tile inside the app theme.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.PortfolioSummary
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

public class InvestingHubSummaryComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not a summary item
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.SummaryItem)?.run {
            // This is reached only for summary items, so a row bound with another type keeps
            // whatever it last showed.
            viewBinding.root.setContent {
                HoneycombTheme {
                    // Properties come from run's receiver and are passed by position, so their
                    // order must match the composable's parameters.
                    PortfolioSummary(
                        currentValue,
                        dailyChange,
                        dailyChangeInPercentage,
                        dailyChangeDirection,
                        totalChange,
                        totalChangeInPercentage,
                        totalChangeDirection
                    )
                }
            }
        }
}
