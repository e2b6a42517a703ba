/*
 * Shows a themed loading indicator row. Unlike the other holders it accepts any item and uses a
 * loading binding.
 */
package com.fenletra.investinghub.ui.view.viewholder

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubLoadingBinding
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubLoading
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

class InvestingHubLoadingComposeViewHolder(private val viewBinding: TileInvestingHubLoadingBinding) :
    InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        viewBinding.root.setViewCompositionStrategy(
            androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * The item is ignored and no type check is made, so any item bound here gets the loading tile
     * and the function always returns Unit.
     */
    override fun bindView(item: InvestingHubItem) {
        viewBinding.root.setContent {
            HoneycombTheme {
                TileInvestingHubLoading()
            }
        }
    }
}
