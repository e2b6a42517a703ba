/*
 * Defines the two order directions and maps a deep-link action id to one of them, using the buy
 * and sell ids from four action enums.
 */
package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.utils.illegalArgumentException

enum class CommSecOrderType {

    Buy,
    Sell;

    companion object {

        /**
         * The pocket enums share the string ids "cspBuySpecific" and "cspSellSpecific", so some
         * branches repeat a value; the first matching branch wins, and the result stays the same.
         */
        fun fromDeepLinkOrderType(actionId: String): CommSecOrderType {
            return when (actionId) {
                CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId,
                CommSecPocketAssetOverViewActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId,
                CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_BUY_SPECIFIC.actionId,
                CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_BUY_SPECIFIC.actionId,
                -> {
                    Buy
                }

                CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId,
                CommSecPocketAssetOverViewActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId,
                CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_SELL_SPECIFIC.actionId,
                CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SELL_SPECIFIC.actionId,
                -> {
                    Sell
                }

                else -> {
                    // Any id outside the eight listed, such as "cspInstall" or "cssManage", throws
                    // the shared illegalArgumentException rather than returning null.
                    throw illegalArgumentException
                }
            }
        }
    }
}
