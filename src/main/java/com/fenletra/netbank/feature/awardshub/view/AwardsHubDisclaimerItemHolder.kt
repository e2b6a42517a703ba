/*
 * Shows a disclaimer item's text in its row. An item of any other type leaves the row's earlier
 * text in place.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubDisclaimerBinding

class AwardsHubDisclaimerItemHolder(
    private val viewBinding: ViewHolderAwardsHubDisclaimerBinding
) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubDisclaimerItem) {
            viewBinding.disclaimerText.text = item.disclaimerText
        }
    }
}
