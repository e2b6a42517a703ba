/*
 * Shows account items from the investing hub list as a Compose tile inside a recycled view holder.
 * Each bind replaces the compose view's content with a HoneycombTheme-wrapped account tile. A tap
 * on the tile passes the item's product id and account id hash to the navigateFromAccount
 * callback.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubAccount
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * Account tile rendered with TileInvestingHubAccount inside a compose view holder.
 */
class InvestingHubAccountComposeViewHolder(private val viewBinding: TileInvestingHubComposeItemBinding,
                                           private val navigateFromAccount: (String, String) -> Unit) :
        InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    /**
     * The composition is disposed only when the view tree lifecycle is destroyed, not when the
     * view detaches, so a recycled holder keeps its composition.
     */
    init {
        viewBinding.root.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Non-account items are ignored and yield null.
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.AccountItem)?.run {
            viewBinding.root.setContent {
                HoneycombTheme {
                    TileInvestingHubAccount(this, {
                        // Product id comes first, then account id hash, matching the (String,
                        // String) callback order.
                        navigateFromAccount(productId, accountIdHash)
                    })
                }
            }
        }
}
