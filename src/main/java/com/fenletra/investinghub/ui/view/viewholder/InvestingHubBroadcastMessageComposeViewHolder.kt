/*
 * Renders a broadcast message tile in a list view holder backed by a Compose root. A bind with a
 * broadcast message item replaces the root's content with the themed tile showing the item's body,
 * while other items leave the content unchanged.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubBroadcastMessage
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubBroadcastMessageComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not a broadcast message item.
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.BroadcastMessageItem)?.run {
            viewBinding.root.setContent {
                HoneycombTheme {
                    // The item's body text is passed in as the tile's error message parameter.
                    TileInvestingHubBroadcastMessage(
                        errorMessage = body
                    )
                }
            }
        }
}
