/*
 * Data handed to the footer click callback: click flag, analytics tag, info URL and title.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

data class SettlementAccountLinksHolder(
      val isPageLinkClicked: Boolean,
      val analyticsTag: String,
      val infoPageUrl: String,
      val title: String
)
