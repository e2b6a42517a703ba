/*
 * Sends account-details navigation to this feature's AccountDetailsActivity only for product types
 * whose isStepPay() returns true, and passes the account hash as the accountNumberHash extra.
 */
package com.fenletra.buynowpaylater.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.buynowpaylater.ui.accountdetails.AccountDetailsActivity
import javax.inject.Inject

internal class BuyNowPayLaterAccountDetailsNavInterceptor @Inject constructor() : AccountDetailsNavInterceptor {

    override fun shouldIntercept(productType: ProductType): Boolean = productType.isStepPay()

    /**
     * Builds an explicit intent from the caller's context and puts the hash in unchanged.
     */
    override fun redirect(context: Context, accountHash: String): Intent {
        return Intent(context, AccountDetailsActivity::class.java).apply {
            putExtra("accountNumberHash", accountHash)
        }
    }

    /**
     * Adds nothing beyond the interface's own onNavigate behaviour.
     */
    override fun onNavigate(summary: AccountSummary) {
        super.onNavigate(summary)
    }
}
