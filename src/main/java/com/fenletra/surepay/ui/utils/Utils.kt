/*
 * Turns SurePay transaction domain objects into view objects for display, and finds a domain
 * transaction by its id.
 */
package com.fenletra.surepay.ui.utils

import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.surepay.business.api.model.SurePayTransactionDomain
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayEligibleTransaction
import timber.log.Timber

const val LOG_TAG = "SurePay"

/**
 * The amount is always formatted as AUD. The date is shown as day and short month, and the id,
 * description and day count are copied as they are.
 */
fun SurePayTransactionDomain.toViewObject(): SurePayEligibleTransaction {
    return SurePayEligibleTransaction(
        transactionId = this.transactionId,
        description = this.description,
        currencyAmountFormatted = CurrencyHelper.getTextForAmount(CurrencyAmount(this.amount, Currency.AUD)),
        dateFormatted = this.date.toDateString(DateFormat.dd_MMM),
        numberOfDaysAgo = this.numberOfDaysAgo,
    )
}

fun getTransactionDomainFromId(
    transactionId: String,
    eligibleTransactionDomainObjects: List<SurePayTransactionDomain>
): SurePayTransactionDomain? {
    // A linear scan that returns the first match, so with duplicate ids the earliest one wins. An
    // empty list goes straight to the warning and returns null.
    for (element in eligibleTransactionDomainObjects) {
        if (element.transactionId == transactionId) {
            return element
        }
    }
    Timber.tag(LOG_TAG)
        .w("No id match found from list of surepay eligible transactions")
    return null
}
