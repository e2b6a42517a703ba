/*
 * Renders a section header row of the investing hub list with Compose inside a RecyclerView
 * holder. The item's subtype picks either a large header or a smaller header, and both are wrapped
 * in the app theme.
 */
package com.fenletra.investinghub.ui.view.viewholder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.databinding.TileInvestingHubComposeItemBinding
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubSectionHeader
import com.fenletra.investinghub.ui.view.composable.TileInvestingHubSmallSectionHeader
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

public class InvestingHubSectionHeaderComposeViewHolder(
    private val viewBinding: TileInvestingHubComposeItemBinding
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {

    init {
        // The composition survives detaching from the window and is disposed only when the view
        // tree's lifecycle owner is destroyed.
        viewBinding.root.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun bindView(item: InvestingHubItem) {
        // Each bind replaces the content set by the previous bind of this recycled view.
        viewBinding.root.setContent {

            HoneycombTheme {
                // Items of any other subtype compose only the theme, so the row shows no header.
                if (item is InvestingHubItem.SectionHeaderItem) {
                    TileInvestingHubSectionHeader(
                        InvestingHubKeyTypeItem.SectionTitle(item.text)
                    )
                } else if (item is InvestingHubItem.SmallSectionHeaderItem) {
                    // The small header gets extra top spacing from the theme's dimensions and is
                    // centred in its box.
                    Box(
                        modifier = Modifier.padding(
                            top = HoneycombTheme.dimensions.spacing2_5x,
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        TileInvestingHubSmallSectionHeader(
                            InvestingHubKeyTypeItem.SmallSectionTitle(item.text)
                        )
                    }

                }
            }
        }
    }
}
