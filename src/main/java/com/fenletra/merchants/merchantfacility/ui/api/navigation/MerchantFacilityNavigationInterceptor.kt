/*
 * Diverts account details navigation to the merchant facility screen: shouldIntercept decides
 * whether an account is handled here, and redirect builds the replacement intent through
 * MerchantFacilityNavigation. Callers must ask shouldIntercept before redirect, because redirect
 * checks neither the flag nor the product type.
 */
package com.fenletra.merchants.merchantfacility.ui.api.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityAccountEntryPointFlag
import javax.inject.Inject

/**
 * Intercept the operation of viewing account details for merchant facility product type accounts
 */
class MerchantFacilityNavigationInterceptor @Inject constructor(
    private val merchantFacilityNavigation: MerchantFacilityNavigation,
    private val merchantFacilityAccountEntryPointFlag: MerchantFacilityAccountEntryPointFlag
) : AccountDetailsNavInterceptor {
    /**
     * Both conditions must hold; when variation() returns false, && short-circuits and
     * isMerchantFacilityType is never called.
     */
    override fun shouldIntercept(productType: ProductType): Boolean =
        merchantFacilityAccountEntryPointFlag.variation() && productType.isMerchantFacilityType()

    /**
     * accountHash is forwarded unchanged as accountNumberHash.
     */
    override fun redirect(context: Context, accountHash: String): Intent =
        merchantFacilityNavigation.createMerchantFacilityIntent(context = context, accountNumberHash = accountHash)
}
