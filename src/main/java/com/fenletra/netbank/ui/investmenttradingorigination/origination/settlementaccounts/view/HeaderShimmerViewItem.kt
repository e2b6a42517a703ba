/*
 * List item whose only field is viewType, defaulting to HEADER_SHIMMER.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

internal data class HeaderShimmerViewItem(override val viewType: ViewType = ViewType.HEADER_SHIMMER) : ViewItem
