package com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerDirectDebitData

/**
 * An account detail item representing a direct debit repayment.
 */
data class DirectDebitTrackerItem(
    /**
     * The direct debit data which can be displayed to the user.
     */
    val data: RepaymentTrackerDirectDebitData,
) : AccountDetailListItem.LoanStatementItem()
