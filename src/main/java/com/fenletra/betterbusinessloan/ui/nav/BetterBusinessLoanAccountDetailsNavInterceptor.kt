/*
 * Account-details navigation hook for Better Business Loan accounts. It claims an account only
 * when its product type is a loans or lending type and the flag variation is on. redirect always
 * returns null. onNavigate records an analytics event with the account's sales product code.
 */
package com.fenletra.betterbusinessloan.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.accounts.interfaces.business.product.ProductType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.api.flag.BetterBusinessLoanAccountDetailsFlag
import javax.inject.Inject

/** [AccountDetailsNavInterceptor] for Better Business Loan */
class BetterBusinessLoanAccountDetailsNavInterceptor @Inject constructor(
    private val flag: BetterBusinessLoanAccountDetailsFlag,
    private val analytics: BetterBusinessLoanAnalytics
) : AccountDetailsNavInterceptor {
    override fun shouldIntercept(productType: ProductType): Boolean {
        // The product type is checked first, so the flag is read only for lending products.
        return productType.isLoansLendingType() && flag.variation()
    }

    override fun redirect(context: Context, accountHash: String): Intent? {
        // No redirect target is provided.
        return null
    }

    override fun onNavigate(account: AccountSummary) {
        analytics.trackAccountDetailsPageForBetterBusinessLoan(account.salesProductCode)
    }
}
