/*
 * Fills an unavailable-account row from a FilterAccountUnavailableItem: name, number with a spoken
 * description, and the first funds amount run through the amount formatter.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountUnavailableItemBinding

class FilterAccountUnavailableItemHolder(
    private val viewBinding: UniversalSearchAccountUnavailableItemBinding
) : FilterAccountBaseItemHolder(viewBinding.root) {
    override fun bind(item: FilterAccountBaseItem) {
        // Items of any other type are ignored, and the row's views keep whatever they showed
        // before.
        if (item !is FilterAccountUnavailableItem) return

        viewBinding.accountName.text = item.accountName
        viewBinding.accountNumber.text = item.formattedNumber
        // Only the first currency amount is shown; an empty funds list or a null amount sends an
        // empty string to the formatter.
        val amount = item.availableFunds.firstOrNull()?.amount.orEmpty()
        viewBinding.accountAvailableFunds.text = ValueFormatterAmount.finalFormattedValue(amount)
        viewBinding.accountNumber.contentDescription =
            AccessibilityUtils.getAccountNumberContentDescription(
                itemView.context,
                item.formattedNumber
            )
    }
}
