/*
 * Bundles the header, tile, article, disclaimer, action-button and trading-argument models into
 * one immutable value; no field is nullable, so each must be supplied.
 */
package com.fenletra.netbank.ui.commsec.model

import com.fenletra.netbank.business.commsec.dto.ArticlesItem

data class InvestingAssetOverviewSuccessData(
        val header: InvestingAssetOverviewHeaderItem,
        val tileData: List<InvestingAssetOverviewTileData>,
        val articles: List<ArticlesItem>,
        val disclaimer: InvestingAssetOverviewDisclaimerItem,
        val actionButtons: List<InvestingAssetOverviewActionData>,
        val investmentTradingArguments: CommSecTradingArguments
)
