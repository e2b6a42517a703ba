package com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * An account detail item representing an error status.
 */
data object ErrorStatusTrackerItem : AccountDetailListItem.LoanStatementItem()
