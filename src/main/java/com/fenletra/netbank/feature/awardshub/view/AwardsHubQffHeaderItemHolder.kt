/*
 * Binds an AwardsHubQffHeaderItem by copying its text into qffOptedInText of the zero-point
 * layout. Items of other types leave the view unchanged.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsHubQffZeroPointBinding

class AwardsHubQffHeaderItemHolder(private val viewBinding: ViewHolderAwardsHubQffZeroPointBinding)
    : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubQffHeaderItem) {
            viewBinding.qffOptedInText.text = item.qantasFrequentFlyerText
        }
    }
}
