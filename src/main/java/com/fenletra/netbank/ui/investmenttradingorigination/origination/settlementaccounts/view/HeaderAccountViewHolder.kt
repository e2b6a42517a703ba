/*
 * Shows a HeaderViewItem's step progress and its page content's sub copy in the header row.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemSettlementAccountHeaderBinding

internal class HeaderAccountViewHolder(
    val viewBinding: ItemSettlementAccountHeaderBinding
) : SettlementAccountsViewHolder(viewBinding.root) {

    override fun bind(viewItem: ViewItem, position: Int) {
        // Any other ViewItem type throws ClassCastException here.
        val holderViewItem = viewItem as HeaderViewItem
        with((viewBinding)) {
            // pageNumber is the first format argument and pageCount the second, so page 2 of 5
            // passes 2 and then 5.
            stepsCount.text = root.context.resources.getString(
                R.string.step_count_format,
                holderViewItem.pageNumber, holderViewItem.pageCount
            )
            information.text = holderViewItem.pageContent.subCopy
        }
    }
}
