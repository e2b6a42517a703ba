/*
 * Builds Intents that open the repayment selector inside ComposeNavigationHostActivity. Each one
 * wraps a RepaymentSelectorNavigation in type-safe navigation parameters with default
 * configuration parameters. One entry point takes the account hash and instalment IDs from its
 * caller, and the other reads the hash from a Uri.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation.RepaymentSelectorNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The Context given by the Hilt module is used here only as the context for the created Intents.
 */
class RepaymentSelectorNavImpl @Inject constructor(private val appContext: Context) : RepaymentSelectorNav {
    override fun createRepaymentBuilderIntent(
        accountNumberHash: String,
        instalmentIds: List<String>
    ): Intent {
        // Opens the selector in the Compose host, carrying the account hash and instalment IDs.
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = RepaymentSelectorNavigation(
                    accountNumberHash = accountNumberHash,
                    instalmentIds = instalmentIds
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }

    /**
     * Only the account hash comes from the Uri, taken from its accountNumberHash query parameter.
     */
    override fun createRepaymentBuilderIntentByUri(data: Uri): Intent {
        // A Uri without that parameter yields an empty hash rather than failing: a Uri with only
        // ?foo=1 gives "".
        val accountNumberHash = data?.getQueryParameter("accountNumberHash") ?: ""
        // The Uri path never carries instalment IDs, so the selector receives an empty list.
        val instalmentIds = emptyList<String>()

        // Uses the same configuration as createRepaymentBuilderIntent, so both entry points
        // present alike.
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = RepaymentSelectorNavigation(
                    accountNumberHash = accountNumberHash,
                    instalmentIds = instalmentIds
                )
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
