/*
 * Shows an error message item's text in the row; for any other item type, bind does nothing and
 * the view keeps its previous text.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import com.fenletra.netbank.ui.accounts.customisation.DisplayItem
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationErrorViewBinding

/**
 * Sets up the View Holder for the error state message
 */
class ErrorViewHolder(
    private val viewBinding: AccountsCustomisationErrorViewBinding
) : CustomisationViewHolder(viewBinding.root) {
    override fun bind(item: DisplayItem) {
        // The type check also smart-casts item so its text can be read.
        if (item !is DisplayItem.ErrorMessage) return
        viewBinding.errorMessageText.text = item.text
    }
}
