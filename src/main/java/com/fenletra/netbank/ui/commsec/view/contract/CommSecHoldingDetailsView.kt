/*
 * Declares what a holdings detail screen must do for whatever drives it in the MVP pattern: show a
 * given list of holding rows, or leave for an asset overview, a proxy screen, a URL or trading.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem

interface CommSecHoldingDetailsView : BaseMvpView {
  fun setHoldingDetails(listItems: List<HoldingsListItem>)

  fun navigateToAssetOverview(
    assetOverviewArguments: AssetOverviewArguments
  )

  /**
   * Only the screen name is required; callers pass null for any stock, exchange or marketplace
   * code they lack.
   */
  fun navigateToProxyScreen(
    screenName: String,
    stockCode: String?,
    exchangeCode: String?,
    marketPlace: String?
  )

  fun navigateByUrl(url: String?)

  fun navigateToInvestmentTrading(
    commSecPocketTradingArguments: CommSecTradingArguments
  )
}
