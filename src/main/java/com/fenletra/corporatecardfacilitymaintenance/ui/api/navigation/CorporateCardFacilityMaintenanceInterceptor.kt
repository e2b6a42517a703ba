/*
 * Lets account details hand qualifying accounts to the facility maintenance screen:
 * shouldIntercept decides whether a product type is taken over, and redirect then builds the
 * launch intent for that account hash through the injected nav.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation

import android.content.Context

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag
import javax.inject.Inject

class CorporateCardFacilityMaintenanceInterceptor @Inject constructor(
    private val corporateCardFacilityMaintenanceNav: CorporateCardFacilityMaintenanceNav,
    private val corporateCardFacilityMaintenanceAccountEntryPointFlag: CorporateCardFacilityAccountEntryPointFlag
) : AccountDetailsNavInterceptor {
    override fun redirect(context: Context, accountHash: String) =
        corporateCardFacilityMaintenanceNav.createCorporateCardFacilityMaintenanceIntent(context, accountHash)

    /**
     * Both must hold; && short-circuits, so the product type is not checked while the flag is off.
     */
    override fun shouldIntercept(productType: ProductType) =
        corporateCardFacilityMaintenanceAccountEntryPointFlag.variation() && productType.isQantasBusinessRewardsFacility()
}
