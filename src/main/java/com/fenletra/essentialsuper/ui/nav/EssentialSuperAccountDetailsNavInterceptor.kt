/*
 * Decides whether opening account details should go to the Essential Super screens.
 * shouldIntercept matches the product type. redirect then builds the Essential Super intent only
 * while the revamp flag's variation is on, and otherwise returns null.
 */
package com.fenletra.essentialsuper.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.essentialsuper.ui.flag.EssentialSuperRevampFlag
import javax.inject.Inject

class EssentialSuperAccountDetailsNavInterceptor @Inject constructor(
    private val essentialSuperNavigation: EssentialSuperNavigation,
    private val switch: EssentialSuperRevampFlag
) : AccountDetailsNavInterceptor {

    override fun shouldIntercept(productType: ProductType): Boolean = productType.isEssentialSuper()

    override fun redirect(context: Context, accountHash: String): Intent? {
        return if (switch.variation()) {
            essentialSuperNavigation.createEssentialSuperIntent(context, accountHash)
        } else {
            null
        }
    }
}
