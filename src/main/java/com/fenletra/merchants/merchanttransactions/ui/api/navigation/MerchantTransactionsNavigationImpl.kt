/*
 * Builds the launch Intent for the merchant transactions flow. It hands
 * ComposeNavigationHostActivity a type-safe component navigation object that carries the account
 * number hash.
 */
package com.fenletra.merchants.merchanttransactions.ui.api.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.merchants.merchanttransactions.ui.nav.MerchantTransactionsComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class MerchantTransactionsNavigationImpl @Inject constructor() : MerchantTransactionsNavigation {
    override fun createMerchantTransactionsIntent(context: Context, accountNumberHash: String): Intent {
        // The hash travels inside the component navigation object, which later turns it into the
        // start route.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = MerchantTransactionsComponentNavigation(accountNumberHash = accountNumberHash)
            )
        )
    }
}
