/*
 * Binds a link row by showing the item's text and reporting a tap, with the item's tag and SSO
 * URL, through Behaviour.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderLinkBinding

class AwardsHubLinkItemHolder(
    private val viewBinding: AwardsHubViewHolderLinkBinding,
    private val behaviour: Behaviour
) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        // Items of any other type are ignored, so a recycled row keeps its earlier text and click
        // listener.
        if (item is AwardsHubLinkItem) {
            viewBinding.linkTitle.text = item.awardsUrlText
            viewBinding.rootLayout.setOnClickListener {
                behaviour.onAwardsLinkClick(
                    item.interactionTag, item.ssoUrl
                )
            }
        }
    }

    interface Behaviour {
        fun onAwardsLinkClick(interactionTag: String?, url: String?)
    }
}
