/*
 * Shows a link item's title. A tap on the row reports that item's tag and link through Behaviour.
 * Other item types leave the row untouched.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubLinkBinding

class AwardsHubLinkItemHolder(
    private val viewBinding: ViewHolderAwardsHubLinkBinding,
    private val behaviour: AwardsHubLinkItemHolder.Behaviour,
) : AwardsHubItemHolder(viewBinding.root) {

    interface Behaviour {
        /**
         * Takes the tag first, then the url, the reverse of the e-shop callback.
         */
        fun onAwardsLinkClick(interactionTag: String?, url: String?)
    }

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubLinkItem) {
            viewBinding.linkTitle.text = item.awardsUrlText
            viewBinding.rootLayout.setOnClickListener {
                behaviour.onAwardsLinkClick(item.interactionTag, item.ssoUrl)
            }
        }
    }
}
