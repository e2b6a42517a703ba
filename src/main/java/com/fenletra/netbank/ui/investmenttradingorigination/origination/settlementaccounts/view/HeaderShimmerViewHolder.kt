/*
 * Holds the header shimmer row; bind ignores both item and position, so nothing changes the
 * inflated layout after creation.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemAccountsHeaderShimmerBinding

internal class HeaderShimmerViewHolder(
    val viewBinding: ItemAccountsHeaderShimmerBinding
) : SettlementAccountsViewHolder(viewBinding.root) {

    override fun bind(viewItem: ViewItem, position: Int) {
        // no op
    }
}
