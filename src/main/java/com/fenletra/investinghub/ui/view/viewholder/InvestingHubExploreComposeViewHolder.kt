/*
 * Shows the explore section as one list row. On every bind the holder hands its navigation
 * callback and the whole explore item to the Explore composable, so navigation goes from the
 * composable straight to the caller's lambda.
 */
package com.fenletra.investinghub.ui.view.viewholder

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.Explore
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * navigateFromExplore receives a label and an item id; the holder passes it along unchanged and
 * never calls it itself.
 */
class InvestingHubExploreComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding,
    private val navigateFromExplore: (label: String, itemId: String) -> Unit,
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // Disposal follows the view tree's lifecycle owner rather than window detach.
        viewBinding.root.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    // Returns null when the item is not an explore item
    override fun bindView(item: InvestingHubItem): Unit? =
        if (item is InvestingHubItem.ExploreItem) {
            viewBinding.root.setContent {
                HoneycombTheme {
                    Explore(
                        exploreItem = item,
                        navigateFromExplore = navigateFromExplore
                    )
                }
            }
        } else null
}
