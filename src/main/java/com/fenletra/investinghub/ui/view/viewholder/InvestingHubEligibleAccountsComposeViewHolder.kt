/*
 * Renders the eligible-accounts tile in a list view holder backed by a Compose root. The
 * composition strategy is set once at construction. Each bind with an eligible accounts item
 * replaces the root's content with the themed tile, and other items leave whatever was shown
 * before.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubEligibleAccounts
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubEligibleAccountsComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not an eligible accounts item.
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.EligibleAccountsItem)?.run {
            viewBinding.root.setContent {
                HoneycombTheme {
                    // The item's id is passed as the tile's test tag.
                    TileInvestingHubEligibleAccounts(
                        body = body,
                        testTag = itemId
                    )
                }
            }
        }
}
