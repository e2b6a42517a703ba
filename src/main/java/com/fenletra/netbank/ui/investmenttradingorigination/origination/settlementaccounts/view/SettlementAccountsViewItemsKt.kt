/*
 * Loading placeholder list: one header shimmer, three list shimmer rows, then one footer shimmer.
 */
@file:JvmName("SettlementAccountsViewItemsKt")

package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

fun getSetupShimmerItems(): List<ViewItem> = listOf(
      HeaderShimmerViewItem(),
      ListShimmerViewItem(),
      ListShimmerViewItem(),
      ListShimmerViewItem(),
      FooterShimmerViewItem()
)
