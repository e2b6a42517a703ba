/*
 * Decides whether an account reads transactions only from the Helix service: group 3, personal
 * loan, home loan and loan-and-lending accounts do.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.domain.Account

fun Account.isOnlyUseHelixTransactionsService(): Boolean {
    return (isGroup3Account || isPersonalLoan || isHomeLoanProduct ||
        AccountSummary.newInstance(this).isLoansLendingType())
}
