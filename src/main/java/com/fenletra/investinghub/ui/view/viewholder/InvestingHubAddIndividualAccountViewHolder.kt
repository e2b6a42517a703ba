/*
 * Renders the add-individual-account tile in a list view holder backed by a Compose root. Each
 * bind replaces the root's content with the themed tile, but only for an add-account item, and the
 * tile's click runs the constructor callback.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubAddIndividualAccount
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubAddIndividualAccountViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
    private val goToOpenIndividualAccount: () -> Unit
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // Applied once, before any content is set, so each composition is disposed only when the
        // view tree's lifecycle is destroyed.
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not an add-account item.
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.AddAccountItem)?.run {
            viewBinding.root.setContent {
                HoneycombTheme {
                    TileInvestingHubAddIndividualAccount(
                        onClick = goToOpenIndividualAccount
                    )
                }
            }
        }
}
