/*
 * Maps the domestic buy and sell actions to string action ids.
 */
package com.fenletra.netbank.ui.commsec.model

enum class CommSecDomesticAssetOverViewActions(val actionId: String) {
    COMMSEC_DOMESTIC_BUY_SPECIFIC("csdBuySpecific"),
    COMMSEC_DOMESTIC_SELL_SPECIFIC("csdSellSpecific")
}
