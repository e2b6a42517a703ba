/*
 * Hosts the portfolio screen composable. Account selections, which arrive as a hashed account id,
 * and deep link URLs are both passed on to the injected nav util, which handles the navigation.
 */
package com.fenletra.investinghub.ui.view.fragment

import androidx.compose.runtime.Composable
import com.fenletra.investinghub.ui.view.composable.portfolio.InvestingHubPortfolioScreen
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the portfolio IA screen.
 */
@AndroidEntryPoint
internal class InvestingHubPortfolioIAFragment : Hilt_InvestingHubPortfolioIAFragment() {

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val sessionName = "InvestingHubPortfolioIA"

    @Composable
    override fun ComposableContent() {
        InvestingHubPortfolioScreen(
            navigateToAccount = { accountIdHash ->
                navUtil.navigateToAccount(accountIdHash)
            },
            openDeepLink = { deepLinkUrl ->
                navUtil.openDeepLink(deepLinkUrl)
            },
        )
    }
}
