/*
 * Binds an AwardsHubTextItem by copying its text into displayText. Items of any other type are
 * ignored.
 */
package com.fenletra.netbank.feature.awardshub.view

import com.fenletra.netbank.databinding.ViewHolderAwardsTextBinding

class AwardsHubTextItemHolder(private val viewBinding: ViewHolderAwardsTextBinding)
    : AwardsHubItemHolder(viewBinding.root) {

    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubTextItem) {
            viewBinding.displayText.text = item.displayText
        }
    }
}
