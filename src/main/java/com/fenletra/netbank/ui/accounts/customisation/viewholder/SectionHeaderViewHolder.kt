/*
 * Binds a section header row by copying the header item's text into the binding's header view.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewholder

import com.fenletra.netbank.ui.accounts.customisation.DisplayItem
import com.fenletra.netbank.ui.accounts.databinding.AccountsCustomisationSectionViewBinding

class SectionHeaderViewHolder(
    private val viewBinding: AccountsCustomisationSectionViewBinding
) : CustomisationViewHolder(viewBinding.root) {
    override fun bind(item: DisplayItem) {
        // Any other DisplayItem type is ignored, and the view keeps whatever text it already had.
        if (item is DisplayItem.SectionHeader) {
            viewBinding.apply {
                accCustSectionHeader.text = item.text
            }
        }
    }
}
