/*
 * Binds a repayments date header row: the date text with its own spoken description, a days-ago
 * line, and a combined description on the root, which is then flagged as an accessibility heading.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemDateBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader

internal class RepaymentsDateItemItemHolder(
    private val viewBinding: BuyNowPayLaterViewItemDateBinding
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsDateItem>(viewBinding.root) {

    override fun bind(model: BaseAccountDetailsModel.RepaymentsDateItem) {
        viewBinding.dateText.text = model.dateHeader
        viewBinding.dateText.contentDescription = model.dateContentDescription
        viewBinding.daysAgoText.text = model.dateDescription

        // Joins the date's content description, not its visible text, with the days-ago text. For
        // a dateContentDescription of A and a dateDescription of B, the root reads "A, B".
        viewBinding.root.contentDescription = listOf(
            viewBinding.dateText.contentDescription,
            viewBinding.daysAgoText.text
        ).joinToString(", ")

        viewBinding.root.setCompatAccessibilityHeader(true)
    }
}
