/*
 * Shows an e-shop item's text. A tap on the row reports that item's url and tag through Behaviour.
 * Other item types leave the row untouched.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubEShopBinding

class AwardsHubEShopItemHolder(
    private val viewBinding: ViewHolderAwardsHubEShopBinding,
    private val behaviour: AwardsHubEShopItemHolder.Behaviour,
) : AwardsHubItemHolder(viewBinding.root) {

    interface Behaviour {
        fun onEShopClick(url: String?, interactionTag: String?)
    }

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubEShopItem) {
            viewBinding.linkTitle.text = item.text
            // Replaced on every bind, so a recycled row reports the item it now shows.
            viewBinding.rootLayout.setOnClickListener {
                behaviour.onEShopClick(item.url, item.interactionTag)
            }
        }
    }
}
