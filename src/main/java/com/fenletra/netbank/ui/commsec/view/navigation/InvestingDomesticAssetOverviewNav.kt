package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.ui.commsec.model.AccountInfo

/**
 * Functionality for DomesticAsset Navigation.
 *
 */

interface InvestingDomesticAssetOverviewNav {
    /**
     * Navigates to the Domestic AssetOverview screen.
     *
     * @param context context
     * @param stockCode stock code of the asset
     * @param exchangeCode exchange code of the asset
     * @param marketPlace market place of the asset
     * @param accountInfo holding account info
     */
    fun createIntentToNewDomesticAssetOverview(
        context: Context,
        stockCode: String?,
        exchangeCode: String?,
        marketPlace: String?,
        accountInfo: AccountInfo?,
    ): Intent
}
