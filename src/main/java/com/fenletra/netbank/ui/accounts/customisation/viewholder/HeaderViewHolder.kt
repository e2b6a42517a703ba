/*
 * Shows a header item's text in the row; for any other item type, bind returns early and leaves
 * the previous text in place.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import com.fenletra.netbank.ui.accounts.customisation.DisplayItem
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationHeaderViewBinding

/**
 * Sets up the View Holder for the header text
 */
class HeaderViewHolder(
    private val viewBinding: AccountsCustomisationHeaderViewBinding
) : CustomisationViewHolder(viewBinding.root) {
    override fun bind(item: DisplayItem) {
        // The type check smart-casts item so its text is available.
        if (item !is DisplayItem.Header) return
        viewBinding.accountsCustomisationHeader.text = item.text
    }
}
