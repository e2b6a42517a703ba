package com.fenletra.merchants.legacymerchants.ui.api.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import javax.inject.Inject

/**
 * A navigation interceptor for merchants.
 *
 * This class implements the [AccountDetailsNavInterceptor] interface
 * to handle navigation interception and redirection for merchants.
 *
 * @param merchantsNav The [MerchantsNav] instance used for navigation.
 */
internal class MerchantNavigationInterceptor @Inject constructor(
    private val merchantsNav: MerchantsNav
) : AccountDetailsNavInterceptor {

    /**
     * Builds the intent from the account hash alone; the product type checked in shouldIntercept
     * is not consulted here, so callers are expected to redirect only after that check returns
     * true.
     */
    override fun redirect(context: Context, accountHash: String): Intent =
        merchantsNav.createMerchantsIntent(context, accountHash)

    /**
     * The decision rests entirely on ProductType.isMerchant, so any product type reported as a
     * merchant is routed away from account details.
     */
    override fun shouldIntercept(productType: ProductType): Boolean = productType.isMerchant()
}
