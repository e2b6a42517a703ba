/*
 * Holds the pocket buy and sell ids that CommSecOrderType maps to orders.
 */
package com.fenletra.netbank.ui.commsec.model

enum class CommSecPocketAssetOverViewActions(val actionId: String) {
    COMMSEC_POCKET_BUY_SPECIFIC(actionId = "cspBuySpecific"),
    COMMSEC_POCKET_SELL_SPECIFIC(actionId = "cspSellSpecific")
}
