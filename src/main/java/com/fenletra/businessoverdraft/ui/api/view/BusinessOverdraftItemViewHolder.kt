package com.fenletra.businessoverdraft.ui.api.view

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem
import com.fenletra.businessoverdraft.ui.api.databinding.ViewItemBusinessOverdraftBinding
import com.fenletra.businessoverdraft.ui.api.databinding.ViewTileBusinessOverdraftBinding

/**
 * The account details' business overdraft row: shows the item's heading and sub-heading in the
 * tile, and a tap opens the overdraft's detail screen through the tile's inbound navigation.
 */
class BusinessOverdraftItemViewHolder(
    private val binding: ViewItemBusinessOverdraftBinding
) : AccountDetailsItemViewHolder(binding.root) {

    override fun bind(item: AccountDetailListItem) {
        if (item !is BusinessOverdraftListItem) return
        val tileView = binding.businessOverdraftTile
        // The tile view inflates its layout as its only child.
        val tile = ViewTileBusinessOverdraftBinding.bind(tileView.getChildAt(0))
        tile.descriptionText.text = item.heading
        tile.highLightText.text = item.subHeading
        tileView.setOnClickListener {
            it.context.startActivity(
                tileView.businessOverdraftInbound.createBusinessOverdraftDetailIntent(
                    it.context,
                    item.accountNumberHash
                )
            )
        }
    }
}
