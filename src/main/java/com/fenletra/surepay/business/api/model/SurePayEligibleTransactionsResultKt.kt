@file:JvmName("SurePayEligibleTransactionsResultKt")

package com.fenletra.surepay.business.api.model

/**
 * Filter [SurePayTransactionDomain] list and return the eligible transactions
 */
fun List<SurePayTransactionDomain>.getEligibleTransactions(): List<SurePayTransactionDomain> {
    // Only ELIGIBLE is kept, so an empty or fully ineligible list gives an empty list.
    return this.filter { it.status == SurePayTransactionDomain.SurePayStatus.ELIGIBLE }
}
