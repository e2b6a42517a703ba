/*
 * Builds intents that start ComposeNavigationHostActivity hosting the Everyday Investing graph,
 * with its default AccountDetails start destination, and carry a URI the graph can match against
 * its deep links.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject

class EverydayInvestingNavImpl @Inject constructor(private val appContext: Context) : EverydayInvestingNav {

    override fun createEverydayInvestingPortfolioIntent(uri: Uri): Intent =
        ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                EverydayInvestingPortfolioNavigation()
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        ).apply {
            // ACTION_VIEW with the URI as data lets the navigation host treat the intent as a deep
            // link into the graph.
            action = Intent.ACTION_VIEW
            data = uri
        }

    /**
     * The URI is the AccountDetails route filled with the account number, the Everyday Investing
     * product id and the optional page, prefixed with the app's scheme and then opened through the
     * portfolio intent above.
     */
    override fun createAccountDetailsIntent(accountNumber: String, page: String?): Intent =
        createEverydayInvestingPortfolioIntent(
            Uri.parse(
                "cba.fenletra.phone://${
                    EverydayInvestingRoute.AccountDetails.withParams(
                        params = mapOf(
                            "accountNumber" to accountNumber,
                            "productId" to InvestmentProductType.EverydayInvesting.productId,
                            "everydayPage" to page
                        )
                    )
                }"
            )
        )
}
