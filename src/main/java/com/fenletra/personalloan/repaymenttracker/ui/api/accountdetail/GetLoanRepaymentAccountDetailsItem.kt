package com.fenletra.personalloan.repaymenttracker.ui.api.accountdetail

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.personalloan.repaymenttracker.business.api.model.LoanRepaymentTrackerDomainResult

/**
 * This method represents an edge between the Repayment Tracker domain internals and the Account Details domain.
 *
 * Based on the content of the supplied LoanRepaymentTrackerDomainResult we can determine which account detail
 * item view should be rendered.
 */
internal fun getLoanRepaymentTrackerAccountDetailsItem(
    result: LoanRepaymentTrackerDomainResult,
): AccountDetailListItem.LoanStatementItem {
    // The when is exhaustive with no else branch, so adding a result subtype fails compilation
    // here until it is mapped.
    return when (result) {
        is LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebit -> {
            DirectDebitTrackerItem(
                result.directDebitData,
            )
        }

        is LoanRepaymentTrackerDomainResult.LoanRepaymentOverdue -> {
            OverdueTrackerItem(
                result.overdueData,
            )
        }

        is LoanRepaymentTrackerDomainResult.LoanRepaymentManualPayment -> {
            ManualRepaymentTrackerItem(
                result.manualPaymentData,
            )
        }
        is LoanRepaymentTrackerDomainResult.LoanRepaymentDirectDebitMissed -> {
            // Missed variants reuse the same data types as their on-time counterparts; only the
            // item class tells the view which state to render.
            DirectDebitMissedTrackerItem(
                result.directDebitData,
            )
        }
        is LoanRepaymentTrackerDomainResult.LoanRepaymentManualPaymentMissed -> {
            ManualRepaymentMissedTrackerItem(
                result.manualPaymentData,
            )
        }
        is LoanRepaymentTrackerDomainResult.Error -> {
            // Error carries no data to show, so every error result maps to the single shared
            // ErrorStatusTrackerItem object.
            ErrorStatusTrackerItem
        }
    }
}
