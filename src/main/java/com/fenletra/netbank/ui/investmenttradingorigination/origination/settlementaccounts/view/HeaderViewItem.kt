/*
 * Header row data: which page is shown out of how many, plus that page's content; its view type
 * defaults to HEADER.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

internal data class HeaderViewItem(
      val pageNumber: Int,
      val pageCount: Int,
      val pageContent: TradingPageContent,
      override val viewType: ViewType = ViewType.HEADER
) : ViewItem
