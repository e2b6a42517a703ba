/*
 * List item whose only field is viewType, defaulting to FOOTER_SHIMMER.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

internal data class FooterShimmerViewItem(override val viewType: ViewType = ViewType.FOOTER_SHIMMER) : ViewItem
