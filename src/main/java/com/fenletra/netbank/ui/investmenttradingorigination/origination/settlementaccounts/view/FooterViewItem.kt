/*
 * Footer list item wrapping the TradingPageContent from which FooterAccountViewHolder builds its
 * links and action button.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

internal data class FooterViewItem(
    val pageContent: TradingPageContent,
    override val viewType: ViewType = ViewType.FOOTER
) : ViewItem
