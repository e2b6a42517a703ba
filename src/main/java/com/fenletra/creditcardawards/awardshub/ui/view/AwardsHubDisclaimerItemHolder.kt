/*
 * Shows a disclaimer row by copying the item's text into its text view.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderDisclaimerBinding

class AwardsHubDisclaimerItemHolder(
    private val viewBinding: AwardsHubViewHolderDisclaimerBinding
): AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        // Items of any other class leave the view unchanged, and a null disclaimerText clears the
        // text.
        if (item is AwardsHubDisclaimerItem) {
            viewBinding.disclaimerText.text = item.disclaimerText
        }
    }

}
