/*
 * Builds the intent that opens the domestic asset overview in a ComposeNavigationHostActivity that
 * requires authentication, carrying the asset identifiers and account info as extras.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import javax.inject.Inject

class InvestingDomesticAssetOverviewNavImpl @Inject constructor(
    private val appContext: Context,
) : InvestingDomesticAssetOverviewNav {
    /**
     * The intent is created from the injected appContext, with
     * InvestingDomesticAssetOverviewComposableNavigation supplying the graph.
     */
    override fun createIntentToNewDomesticAssetOverview(
        context: Context,
        stockCode: String?,
        exchangeCode: String?,
        marketPlace: String?,
        accountInfo: AccountInfo?,
    ): Intent = ComposeNavigationHostActivity.createIntent(
        appContext,
        ComposeNavigationHostActivity.NavigationParameters(
            InvestingDomesticAssetOverviewComposableNavigation(),
        ),
        ComposeNavigationHostActivity.ConfigurationParameters(
            isActivityRequiresAuthentication = true,
        ),
    ).apply {
        // Extras use the same keys as the route's query parameters; null values are stored as null
        // extras.
        putExtra(PARAM_STOCK_CODE, stockCode)
        putExtra(PARAM_EXCHANGE_CODE, exchangeCode)
        putExtra(PARAM_MARKETPLACE, marketPlace)
        putExtra(PARAM_ACCOUNT_INFO, accountInfo)
    }
}
