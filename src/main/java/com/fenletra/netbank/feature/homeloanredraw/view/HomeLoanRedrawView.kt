/*
 * Contract between the presenter and the redraw breakdown screen. The screen is told to show the
 * full breakdown, the zero-balance variant or an error, and it answers hasZeroBalance from its own
 * launch data. Amounts arrive already formatted as strings, except the expected repayment, which
 * the zero-balance variant formats itself.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import com.fenletra.helix.services.content.HomeLoanBreakdownContentResponse
import com.fenletra.netbank.base.BaseMvpView

interface HomeLoanRedrawView : BaseMvpView {
    fun showHomeLoanRedrawBreakdown(
        response: HomeLoanBreakdownContentResponse,
        balance: String,
        reservedAmount: String,
        reservedAmountDescription: String,
        availableForRedraw: String,
        balanceContentDescription: String?,
        reservedAmountContentDescription: String?,
        availableForRedrawContentDescription: String?
    )

    fun showHomeLoanRedrawZeroBalance(
        response: HomeLoanBreakdownContentResponse,
        balance: String,
        balanceContentDescription: String?,
        expectedMonthlyRepaymentAmount: Double
    )

    fun showHomeLoanRedrawBreakdownError()

    fun hasZeroBalance(): Boolean
}
