/*
 * Renders the market highlights tile of the investing hub list as Compose content inside the
 * binding's root view. The three-string navigation callback taken by the constructor is forwarded
 * unchanged to MarketHighlights, so taps inside the composable reach whoever built this holder.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.MarketHighlights
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

internal class InvestingHubMarketHighlightsComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
    private val navigateFromMarketHighlights: (
        deepLink: String,
        deepLinkType: String,
        externalLink: String
    ) -> Unit
) : InvestingHubViewHolder<InvestingHubItem>(rootView = viewBinding.root) {

    /**
     * Ties disposal of the composition to the view tree's lifecycle, so content set in bindView
     * survives detach and reattach as the list scrolls and is torn down only when that lifecycle
     * is destroyed.
     */
    init {
        viewBinding.root.setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Returns null and leaves the previous content in place when the item is not a
     * MarketHighlightItem; otherwise each bind replaces the whole composition with one built from
     * the new item.
     */
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.MarketHighlightItem)?.let { marketHighlightItem ->
            viewBinding.root.setContent {
                // Wraps the compose content in the default HoneycombTheme.
                HoneycombTheme {
                    MarketHighlights(
                        marketHighlightItem = marketHighlightItem,
                        navigateFromMarketHighlights = navigateFromMarketHighlights
                    )
                }
            }
        }
}
