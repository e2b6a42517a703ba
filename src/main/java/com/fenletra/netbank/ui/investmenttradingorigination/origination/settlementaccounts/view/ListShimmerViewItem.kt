/*
 * Placeholder list row whose view type defaults to LIST_SHIMMER.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

data class ListShimmerViewItem(override val viewType: ViewType = ViewType.LIST_SHIMMER) :
      ViewItem
