/*
 * Sends transaction receipt lookups to either the newer or the legacy transaction details service,
 * and sends cash-flow exclusion writes to a preferences repository. Both read methods ask the
 * switch for its flag on every call instead of caching it, so a changed flag applies from the next
 * call. Both services are called with the same arguments. Receipt details go through the domain
 * mapper before they are returned, and category summaries are filtered down to the single matching
 * entry.
 */
package com.fenletra.transactions.details.business.usecase

import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.businesscashflow.data.repository.transaction.TransactionPreferencesRepository
import com.fenletra.transactions.details.business.mapper.TransactionDetailsDomainMapper
import com.fenletra.transactions.details.data.model.CategoryDetail
import com.fenletra.transactions.details.data.model.TransactionReceiptResponse
import com.fenletra.transactions.details.data.service.LegacyTransactionDetailsService
import com.fenletra.transactions.details.data.service.TransactionDetailsService
import javax.inject.Inject

class TransactionReceiptPageModel @Inject constructor(
    private val mapper: TransactionDetailsDomainMapper,
    private val legacyTransactionDetailsService: LegacyTransactionDetailsService,
    private val transactionDetailsService: TransactionDetailsService,
    private val transactionsSwitch: TransactionsSwitch,
    private val businessTransactionPreferencesRepository: TransactionPreferencesRepository
) {

    /**
     * Requests a "month" summary for forDate, passing null as the second argument, then returns
     * the first entry whose category equals the requested one, or null if none does. For example,
     * a response listing "groceries" and "travel" with category "fuel" gives null.
     */
    suspend fun retrievePeriodSummary(
        accountIdentifier: String,
        forDate: String,
        category: String
    ): CategoryDetail? =
        if (transactionsSwitch.isEnrichedTransactionsDP2MigrationRepointEnabled()
        ) {
            transactionDetailsService.retrieveCategorySummary(
                accountIdentifier,
                null,
                forDate,
                "month",
                category
            )
        } else {
            // The categoryDetails lookup below applies to the result of whichever branch ran, so
            // both services' summary responses must expose that field.
            legacyTransactionDetailsService.retrieveCategorySummary(
                accountIdentifier,
                null,
                forDate,
                "month",
                category
            )
        }
            .categoryDetails
            .firstOrNull { it.category == category }

    /**
     * Whichever service answers, its response goes through mapper.setDescIfNeeded before being
     * returned; there is no catch here, so service exceptions reach the caller.
     */
    suspend fun retrieveTransactionReceiptDetail(
        accountIdentifier: String,
        transactionId: String
    ): TransactionReceiptResponse =
        (if (transactionsSwitch.isEnrichedTransactionsDP2MigrationRepointEnabled()
        ) {
            transactionDetailsService.retrieveTransactionDetail(
                accountIdentifier,
                transactionId
            )
        } else {
            legacyTransactionDetailsService.retrieveTransactionDetail(
                accountIdentifier,
                transactionId
            )
        })
            .let(mapper::setDescIfNeeded)

    /**
     * The repository takes transactionId before accountIdentifier, the reverse of this method's
     * parameter order, and its Result is returned unchanged.
     */
    suspend fun setBusinessCashFlowExclusion(
        accountIdentifier: String,
        transactionId: String,
        exclude: Boolean
    ): Result<Unit, Reason.None> =
        businessTransactionPreferencesRepository.setExclusion(transactionId, accountIdentifier, exclude)

}
