/*
 * Shows an e-shop link row and reports taps, with the item's tag and url, to the shared Behaviour.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.appdynamics.eumagent.runtime.c
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderEShopBinding

class AwardsHubEShopItemHolder(
    private val viewBinding: AwardsHubViewHolderEShopBinding,
    private val behaviour: Behaviour
): AwardsHubItemHolder(viewBinding.root) {
    /**
     * Implemented by the adapter's Behaviour; both values are passed as stored in the item and may
     * be null.
     */
    interface Behaviour {
        fun onEShopClick(interactionTag: String?, url: String?)
    }

    override fun bind(item: AwardsHubBaseItem) {
        // The click lambda captures this item, so a tap reports the values of the item given to
        // this bind call.
        if (item is AwardsHubEShopItem) {
            viewBinding.linkTitle.text = item.text
            // Click listener registered through the AppDynamics agent
            c.C(viewBinding.rootLayout) {
                behaviour.onEShopClick(item.interactionTag, item.url)
            }
        }
    }

}
