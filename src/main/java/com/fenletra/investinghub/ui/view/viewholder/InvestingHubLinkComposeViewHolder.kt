/*
 * Shows a link row in the investing hub list. A bind with a link item composes a themed link tile
 * from the item's title, url, analytics name and id, and passes the holder's callback through as
 * the tile's browser navigation handler.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubLink
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * handleLinkItem takes a url and an item id; the holder only hands it to the tile and never calls
 * it itself.
 */
class InvestingHubLinkComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
    private val handleLinkItem: (url: String, itemId: String) -> Unit
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // This runs once per holder, before any bind, so the composition outlives window detach
        // and ends with the view tree's lifecycle owner.
        viewBinding.root.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    // Returns null when the item is not a link item
    override fun bindView(item: InvestingHubItem): Unit? =
        if (item is InvestingHubItem.LinkItem) {
            viewBinding.root.setContent {
                HoneycombTheme {
                    TileInvestingHubLink(
                        display = item.title,
                        url = item.url,
                        analyticsName = item.analyticsName,
                        id = item.itemId,
                        navigateToBrowser = handleLinkItem
                    )
                }
            }
        } else null
}
