/*
 * Placeholder row holder for loading lists; bind does nothing, so the inflated shimmer layout is
 * shown unchanged.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemListShimmerBinding

class ListShimmerViewHolder(val viewBinding: ItemListShimmerBinding) :
      SettlementAccountsViewHolder(viewBinding.root) {
    /**
     * Shimmer rows carry no data, so the item and position are ignored.
     */
    override fun bind(viewItem: ViewItem, position: Int) = Unit
}
