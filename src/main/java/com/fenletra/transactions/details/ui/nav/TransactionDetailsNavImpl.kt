/*
 * Builds the intent that opens transaction details inside the shared compose navigation host
 * activity. The intent carries a TransactionDetailsNavigation holding the launch parameters and
 * starts at this feature's route group.
 */
package com.fenletra.transactions.details.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.lumen.R
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.TransactionReceiptNav

internal const val TRANSACTION_DETAILS_LAUNCH_KEY = "TRANSACTION_DETAILS_LAUNCH_KEY"

internal class TransactionDetailsNavImpl(
    private val context: Context,
) : TransactionReceiptNav {
    override fun createTransactionReceiptIntent(
        launchParams: TransactionReceiptNav.LaunchParams,
    ): Intent {
        // The open enter and exit animations set here pair with the close animations that
        // TransactionDetailsNavigation applies when it finishes the host activity.
        return ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = TransactionDetailsNavigation(launchParams),
                startDestination = TransactionDetailsRoutes.routeGroup
            ),
            ComposeNavigationHostActivity.ConfigurationParameters(
                animationConfiguration = ComposeNavigationHostActivity.AnimationConfiguration(
                    R.anim.activity_open_enter,
                    R.anim.activity_open_exit
                ),
                false,
                true,
            )
        )
    }
}
