/*
 * Binds a welcome list item to its tile by copying its title, subtitle and body into the bound
 * text views; the tile gets no click handling.
 */
package com.fenletra.investinghub.ui.singleentity.view.viewholder

import com.fenletra.investinghub.ui.databinding.TileInvestingHubWelcomeBinding
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubViewHolder

internal class InvestingHubWelcomeViewHolder(
    private val viewBinding: TileInvestingHubWelcomeBinding
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {
    /**
     * Any other item type is skipped without touching the views.
     */
    override fun bindView(item: InvestingHubItem) = (item as? InvestingHubItem.WelcomeItem)?.let {
        viewBinding.title.text = it.title
        viewBinding.subtitle.text = it.subtitle
        viewBinding.body.text = it.body
    }
}
