package com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.personalloan.repaymenttracker.business.api.model.RepaymentTrackerOverdueData

/**
 * An account detail item representing an overdue repayment.
 */
data class OverdueTrackerItem(
    /**
     * The overdue data which can be displayed to the user.
     */
    val data: RepaymentTrackerOverdueData,
) : AccountDetailListItem.LoanStatementItem()
