/*
 * Lists shares holding-details action ids; the buy and sell ids map to orders, while the install
 * and share overview ids do not.
 */
package com.fenletra.netbank.ui.commsec.model

/**
 * CSS Holding details type actions.
 */
enum class CommSecSharesHoldingDetailsActions(val actionId: String) {
    COMMSEC_SHARES_INSTALL("cssInstall"),
    COMMSEC_SHARES_BUY_SPECIFIC("cssBuySpecific"),
    COMMSEC_SHARES_SELL_SPECIFIC("cssSellSpecific"),
    COMMSEC_SHARES_SHARE_OVERVIEW("cssShareOverview"),
}
