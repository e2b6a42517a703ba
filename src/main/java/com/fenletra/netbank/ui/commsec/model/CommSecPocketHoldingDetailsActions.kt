/*
 * Lists pocket holding-details action ids; CommSecOrderType.fromDeepLinkOrderType accepts only the
 * buy and sell ids.
 */
package com.fenletra.netbank.ui.commsec.model

/**
 * CSP holding details type actions.
 */
enum class CommSecPocketHoldingDetailsActions(val actionId: String) {
    COMMSEC_POCKET_INSTALL("cspInstall"),
    COMMSEC_POCKET_BUY_SPECIFIC("cspBuySpecific"),
    COMMSEC_POCKET_SELL_SPECIFIC("cspSellSpecific"),
    COMMSEC_POCKET_FUND_OVERVIEW("cspFundOverview")
}
