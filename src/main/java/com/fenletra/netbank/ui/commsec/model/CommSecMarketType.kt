/*
 * Maps deep-link action ids from the pocket and shares action enums to the product type name of
 * the matching market, through a companion lookup. The enum itself only pairs each market with its
 * InvestmentProductType.
 */
package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.utils.illegalArgumentException

enum class CommSecMarketType(val value: InvestmentProductType) {
    POCKET_ETF(InvestmentProductType.PocketEtf),
    DOMESTIC(InvestmentProductType.Domestic);

    companion object {
        /**
         * Returns a type name string, not a CommSecMarketType. Pocket holding-details and
         * asset-overview ids give the POCKET_ETF name, shares and domestic ids give the DOMESTIC
         * name, and any other id throws the shared illegalArgumentException.
         */
        fun fromDeepLinkOrderType(actionId: String): String {
            return when (actionId) {
                CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId,
                CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId,
                CommSecPocketHoldingDetailsActions.COMMSEC_POCKET_FUND_OVERVIEW.actionId,
                CommSecPocketAssetOverViewActions.COMMSEC_POCKET_BUY_SPECIFIC.actionId,
                CommSecPocketAssetOverViewActions.COMMSEC_POCKET_SELL_SPECIFIC.actionId -> {
                    POCKET_ETF.value.typeName
                }
                CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_BUY_SPECIFIC.actionId,
                CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SELL_SPECIFIC.actionId,
                CommSecSharesHoldingDetailsActions.COMMSEC_SHARES_SHARE_OVERVIEW.actionId,
                CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_BUY_SPECIFIC.actionId,
                CommSecDomesticAssetOverViewActions.COMMSEC_DOMESTIC_SELL_SPECIFIC.actionId -> {
                    DOMESTIC.value.typeName
                }
                else -> throw illegalArgumentException
            }
        }
    }
}
