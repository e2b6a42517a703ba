/*
 * Shows the label of an error item's content as the error text.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import com.fenletra.netbank.databinding.ViewHolderInsuranceErrorItemBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubErrorItem

class InsuranceHubErrorHolder(private val viewBinding: ViewHolderInsuranceErrorItemBinding) :
    InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(viewBinding.root) {
    override fun bind(item: InsuranceHubBaseItem) {
        // Any other item leaves the text as it was.
        if (item is InsuranceHubErrorItem) {
            viewBinding.errorView.text = item.content.label
        }
    }
}
