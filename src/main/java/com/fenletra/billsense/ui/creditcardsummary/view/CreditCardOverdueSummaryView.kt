/*
 * Lets the presenter drive the overdue card screen, either by filling it with card data or by
 * starting a transfer.
 */
package com.fenletra.billsense.ui.creditcardsummary.view

import com.fenletra.billsense.data.model.CreditCardInfo
import com.fenletra.netbank.base.BaseMvpView

interface CreditCardOverdueSummaryView : BaseMvpView {
    fun showCreditCardInformation(info: CreditCardInfo, showZeroCardMessage: Boolean)
    fun startTransfer(accountId: Int, amount: Double, defaultScheduleDate: String?)
}
