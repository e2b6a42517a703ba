/*
 * Binds a ready-to-invest list item to its tile by copying its title, body and button text into
 * the bound views, and makes a tap anywhere on the tile invoke goToOpenAccount.
 */
package com.fenletra.investinghub.ui.singleentity.view.viewholder

import com.fenletra.investinghub.ui.databinding.TileInvestingHubReadyToInvestBinding
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.viewholder.InvestingHubViewHolder

internal class InvestingHubReadyToInvestViewHolder(
    private val viewBinding: TileInvestingHubReadyToInvestBinding,
    private val goToOpenAccount: () -> Unit
) : InvestingHubViewHolder<InvestingHubItem>(viewBinding.root) {
    /**
     * Any other item type is skipped, so the tile's earlier text and click listener stay
     * unchanged.
     */
    override fun bindView(item: InvestingHubItem) = (item as? InvestingHubItem.ReadyToInvestItem)?.let {
        viewBinding.title.text = it.title
        viewBinding.body.text = it.body
        viewBinding.buttonName.text = it.buttonName
        viewBinding.root.setOnClickListener { goToOpenAccount() }
    }
}
