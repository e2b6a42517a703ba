/*
 * Binds a header row by copying the item's text into its single text view; other item types leave
 * the view untouched.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderQffZeroPointBinding

class AwardsHubQffHeaderItemHolder(
    private val viewBinding: AwardsHubViewHolderQffZeroPointBinding
) : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubQffHeaderItem) {
            viewBinding.qffOptedInText.text = item.qantasFrequentFlyerText
        }
    }
}
