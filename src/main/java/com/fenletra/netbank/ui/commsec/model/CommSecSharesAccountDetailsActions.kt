/*
 * Lists shares account-details action ids; CommSecOrderType.fromDeepLinkOrderType accepts none of
 * them and would throw for each.
 */
package com.fenletra.netbank.ui.commsec.model

/**
 * CSS account details type actions.
 */
enum class CommSecSharesAccountDetailsActions(val actionId: String) {
    COMMSEC_SHARES_INSTALL("cssInstall"),
    COMMSEC_SHARES_TRADE_GENERIC("cssTradeGeneric"),
    COMMSEC_SHARES_WATCHLIST("cssWatchlist"),
    COMMSEC_SHARES_MANAGE("cssManage")
}
