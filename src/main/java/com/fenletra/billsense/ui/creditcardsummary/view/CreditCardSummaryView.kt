/*
 * Declares the calls the presenter makes on the credit card summary screen: one of three
 * payment-state renderers, an overdue flag, two action sheet variants and a transfer launch.
 */
package com.fenletra.billsense.ui.creditcardsummary.view

import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.base.BaseMvpView

/**
 * View with actions to be executed from the presenter in order to show the information.
 */
interface CreditCardSummaryView : BaseMvpView {
    fun showCreditCardMinimumPaid(info: CreditCardInfo)
    fun showCreditCardMinimumPartiallyPaid(info: CreditCardInfo)
    fun showCreditCardNothingPaid(info: CreditCardInfo)
    /**
     * Must run before a show method for the overdue text to be part of the spoken header.
     */
    fun showOverdueInformation()
    fun showPayCreditCardNewActions(
        minimumAmount: CurrencyAmount,
        closingBalance: CurrencyAmount,
        isPartialAmount: Boolean,
        overdueAmount: CurrencyAmount?
    )

    fun showPayCreditCardMinimumPaidActions(closingBalance: CurrencyAmount)
    fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String?)
}
