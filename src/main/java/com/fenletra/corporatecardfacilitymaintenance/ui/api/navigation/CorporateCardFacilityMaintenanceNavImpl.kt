/*
 * Builds the launch intent by wrapping the account hash in a component navigation and handing that
 * to the compose host activity's intent factory.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.corporatecardfacilitymaintenance.ui.nav.CorporateCardFacilityMaintenanceComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.TypeSafeNavigationParameters
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CorporateCardFacilityMaintenanceNavImpl @Inject constructor(

) : CorporateCardFacilityMaintenanceNav {

    override fun createCorporateCardFacilityMaintenanceIntent(
        context: Context,
        accountNumberHash: String
    ): Intent {
        // The hash travels inside this object, which later uses it to build the start destination.
        val navigation = CorporateCardFacilityMaintenanceComponentNavigation(accountNumberHash)
        return ComposeNavigationHostActivity.createIntent(
            context,
            TypeSafeNavigationParameters(navigation)
        )
    }
}
