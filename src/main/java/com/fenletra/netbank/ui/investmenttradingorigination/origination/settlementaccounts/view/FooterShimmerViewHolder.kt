/*
 * Holds the footer shimmer row; bind ignores its item, so the row shows only what its layout
 * inflates.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemFooterShimmerBinding

internal class FooterShimmerViewHolder(
    val viewBinding: ItemFooterShimmerBinding
) : SettlementAccountsViewHolder(viewBinding.root) {

    override fun bind(viewItem: ViewItem, position: Int) {
        // no op
    }
}
