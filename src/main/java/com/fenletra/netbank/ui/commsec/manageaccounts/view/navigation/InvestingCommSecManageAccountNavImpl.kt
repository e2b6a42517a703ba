package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import javax.inject.Inject

/**
 * Navigation logic for the Manage Account compose screen.
 *
 * @property appContext the application context.
 */
internal class InvestingCommSecManageAccountNavImpl @Inject constructor(
    private val appContext: Context
) : InvestingCommSecManageAccountNav {
    override fun createManageAccountIntent(
        context: Context,
        accountDetails: InvestmentAccountDetails
    ): Intent {
        // The host activity is built from the application context and configured to require
        // authentication before this screen shows.
        val intent = ComposeNavigationHostActivity.createIntent(
            appContext,
            ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = InvestingCommSecManageAccountNavigation()
            ),
            ComposeNavigationHostActivity.ConfigurationParameters(
                isActivityRequiresAuthentication = true,
            )
        )
        // The account details are added after the host intent is built, under
        // PARAM_COMMSEC_ACCOUNT_DETAILS, which is the key the screen reads them back from.
        intent.putExtra(PARAM_COMMSEC_ACCOUNT_DETAILS, accountDetails)
        return intent
    }
}
