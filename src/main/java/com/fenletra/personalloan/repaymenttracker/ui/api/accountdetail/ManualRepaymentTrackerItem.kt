package com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerManualPaymentData

/**
 * An account detail item representing a manual payment repayment.
 */
data class ManualRepaymentTrackerItem(
    /**
     * The manual payment data which can be displayed to the user.
     */
    val data: RepaymentTrackerManualPaymentData,
) : AccountDetailListItem.LoanStatementItem()
