/*
 * Builds the intent that opens the merchant facility screen: the account number hash is wrapped in
 * MerchantFacilityComponentNavigation and handed as type-safe navigation parameters to the shared
 * Compose host activity, with default configuration parameters. The class holds no state, so one
 * instance can serve every call.
 */
package com.fenletra.merchants.merchantfacility.ui.api.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.merchants.merchantfacility.ui.nav.MerchantFacilityComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The empty Inject constructor lets Hilt create this class for the Binds in
 * MerchantFacilityNavigationModule.
 */
class MerchantFacilityNavigationImpl @Inject constructor() : MerchantFacilityNavigation {
    override fun createMerchantFacilityIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
        // Opens the shared Compose host with this feature's graph as its destination.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = MerchantFacilityComponentNavigation(accountNumberHash)
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
