/*
 * Builds the intent that opens the home loan redraw screen. It takes the available funds amount,
 * an analytics product id derived from the product code and sub code, and the sales product code
 * from the given account, and passes them to HomeLoanRedrawActivity.createIntent together with the
 * caller's redraw balance and expected monthly repayment.
 */
package com.fenletra.netbank.feature.homeloanredraw

import android.content.Context
import android.content.Intent
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.homeloanredraw.view.HomeLoanRedrawActivity
import com.fenletra.netbank.navigation.HomeLoanRedrawNav

class HomeLoanRedrawNavImpl(private val appContext: Context) : HomeLoanRedrawNav {

    override fun createHomeLoanRedrawIntent(
        redrawBalance: Double?,
        expectedMonthlyRepaymentAmount: Double?,
        account: Account
    ): Intent {

        return HomeLoanRedrawActivity.createIntent(
            appContext,
            redrawBalance,
            account.availableFundsAmountAUD,
            expectedMonthlyRepaymentAmount,
            getOmnitureAccountProductId(account.productCode, account.productSubCode),
            account.salesProductCode
        )
    }
}
