/*
 * Builds the intent for the pocket asset overview using type-safe navigation parameters and
 * default configuration parameters, unlike the domestic version, which sets
 * isActivityRequiresAuthentication.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import javax.inject.Inject

class InvestingPocketAssetOverViewNavImpl @Inject constructor(
    private val appContext: Context,
) : InvestingPocketAssetOverviewNav {
    override fun createIntentToNewPocketAssetOverview(
        context: Context,
        stockCode: String?,
        accountInfo: AccountInfo,
    ): Intent = ComposeNavigationHostActivity.createIntent(
        appContext,
        ComposeNavigationHostActivity.TypeSafeNavigationParameters(
            InvestingPocketAssetOverViewNavigation(),
        ),
        ComposeNavigationHostActivity.ConfigurationParameters(),
    ).apply {
        // Only the stock code and account info are attached, reusing the domestic route's key
        // names; accountInfo is non-null here.
        putExtra(PARAM_STOCK_CODE, stockCode)
        putExtra(PARAM_ACCOUNT_INFO, accountInfo)
    }
}
