/*
 * Displays the fixed provided-by tile of the investing hub list as Compose content in the
 * binding's root view, with the composition disposed when the view tree's lifecycle is destroyed
 * rather than on detach.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubProvidedBy
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

internal class InvestingHubProvidedByComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding
) : InvestingHubViewHolder<InvestingHubItem>(rootView = viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * The item supplies no data and only gates rendering: a ProvidedByItem sets the same content
     * on every bind, and any other item returns null without changing the view.
     */
    override fun bindView(item: InvestingHubItem): Unit? =
        (item as? InvestingHubItem.ProvidedByItem)?.let {
            viewBinding.root.setContent {
                // Wraps the compose content in the default HoneycombTheme.
                HoneycombTheme {
                    TileInvestingHubProvidedBy()
                }
            }
        }
}
