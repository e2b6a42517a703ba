/*
 * Puts a disclaimer's text into its view. For a details list item it shows the item's label
 * instead, and for any other item it clears the text to an empty string.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import com.fenletra.netbank.databinding.ViewHolderInsuranceDisclaimerBinding
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetailsListItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDisclaimerItem

class InsuranceHubDisclaimerHolder(private val viewBinding: ViewHolderInsuranceDisclaimerBinding) :
    InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(viewBinding.root) {
    override fun bind(item: InsuranceHubBaseItem) {
        viewBinding.disclaimerView.text = when (item) {
            is InsuranceHubDisclaimerItem -> item.disclaimer
            is InsuranceHubDetailsListItem -> item.content.label
            else -> ""
        }
    }
}
