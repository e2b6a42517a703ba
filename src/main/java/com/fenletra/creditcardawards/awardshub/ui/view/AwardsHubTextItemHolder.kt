/*
 * Binds a plain text row by copying the item's text into the view; a null text clears it, and
 * other item types are ignored.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderTextBinding

class AwardsHubTextItemHolder(
    private val viewBinding: AwardsHubViewHolderTextBinding
) : AwardsHubItemHolder(viewBinding.root) {
    override fun bind(item: AwardsHubBaseItem) {
        if (item is AwardsHubTextItem) {
            viewBinding.displayText.text = item.displayText
        }
    }
}
