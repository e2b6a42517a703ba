/*
 * Loads a page of account transactions from one of three back ends and wraps the result in
 * DomainTransactions. When the caller passes isFallback, the request goes straight to the Helix
 * fallback service. Otherwise a switch picks the DP2 or the FOL enriched-transactions service, and
 * a failure there can drop to Helix when allowFallbackOnError is set. Helix results are converted
 * from TransactionDto into TransactionRawItem and marked isFallback = true, while DP2 and FOL
 * responses pass through as they are. The same paging key and TransactionFilter travel down every
 * path, as query parameters or inside a Helix request body.
 */
package com.fenletra.accounts.details.data.repository

import io.reactivex.Single

import com.fenletra.accounts.details.data.api.TransactionsSwitch
import com.fenletra.accounts.details.data.api.dto.DomainTransactions
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.data.api.dto.TransactionRawItem
import com.fenletra.accounts.details.data.api.dto.TransactionsResponse
import com.fenletra.accounts.details.data.api.repository.TransactionsRepository
import com.fenletra.accounts.details.data.service.TransactionsDp2Service
import com.fenletra.accounts.details.data.service.TransactionsFallbackService
import com.fenletra.accounts.details.data.service.TransactionsService
import com.fenletra.accounts.details.data.service.helixmodel.HelixTransactionsRequest
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.helix.services.transactions.TransactionDto
import com.fenletra.repository.authentication.LSMNotSupportedException
import javax.inject.Inject

class TransactionsRepositoryImpl @Inject constructor(
    private val transactionsService: TransactionsService,
    private val transactionsDp2Service: TransactionsDp2Service,
    private val transactionsFallbackService: TransactionsFallbackService,
    private val transactionsSwitch: TransactionsSwitch,
) : TransactionsRepository {

    /**
     * A null list gives an empty list. Each DTO keeps its id, description, date and amount, and
     * the other seven constructor arguments are fixed to six nulls and one empty string.
     */
    private fun convertTransactionsClassFromHelixToSense(transactionDtos: List<TransactionDto>?) =
        transactionDtos?.map { transaction ->
            TransactionRawItem(
                transaction.transactionId,
                transaction.description,
                transaction.transactionDate,
                getCurrencyAmount(transaction.amount, transaction.amountCurrencyCode),
                null,
                "",
                null,
                null,
                null,
                null,
                null
            )
        } ?: emptyList()

    /**
     * Returns null unless both parts resolve. For example, "12.5" with a resolvable code gives
     * CurrencyAmount(12.5, currency), while "abc", a null amount or a null code give null, so one
     * bad amount leaves that item without an amount instead of failing the page.
     */
    private fun getCurrencyAmount(amount: String?, amountCurrencyCode: String?): CurrencyAmount? {
        val currencyAmount = amount?.toDoubleOrNull()
        val currency = amountCurrencyCode?.let { code ->
            Currency.fromCode(code)
        }

        return if (currencyAmount != null && currency != null) {
            CurrencyAmount(currencyAmount, currency)
        } else {
            null
        }
    }

    private fun getDP2Transactions(
        accountIdentifier: String,
        nextPagingKey: String?,
        filter: TransactionFilter?
    ): Single<DomainTransactions> {
        // Takes the same arguments as getFolTransactions and differs only in the service it calls;
        // the response passes through unchanged with isFallback = false.
        return transactionsDp2Service.retrieveTransactions(
            accountIdentifier = accountIdentifier,
            nextPageToken = nextPagingKey,
            description = filter?.description,
            fromDate = filter?.fromDate,
            toDate = filter?.toDate,
            fromAmount = filter?.fromAmount,
            toAmount = filter?.toAmount,
            creditDebitType = filter?.creditDebitType,
            categoryName = filter?.categoryName
        ).map {
            DomainTransactions(
                isFallback = false,
                transactionsResponse = it
            )
        }
    }

    private fun getFolTransactions(
        accountIdentifier: String,
        nextPagingKey: String?,
        filter: TransactionFilter?
    ): Single<DomainTransactions> {
        return transactionsService.retrieveTransactions(
            accountIdentifier = accountIdentifier,
            nextPageToken = nextPagingKey,
            description = filter?.description,
            fromDate = filter?.fromDate,
            toDate = filter?.toDate,
            fromAmount = filter?.fromAmount,
            toAmount = filter?.toAmount,
            creditDebitType = filter?.creditDebitType,
            categoryName = filter?.categoryName
        ).map {
            DomainTransactions(
                isFallback = false,
                transactionsResponse = it
            )
        }
    }

    private fun getHelixTransactions(
        accountNumber: String,
        productCode: String,
        nextPageToken: String?,
        filter: TransactionFilter?
    ): Single<DomainTransactions>  {
        // On this path the first TransactionsResponse argument is null, and the paging key for the
        // next page comes from the Helix response.
        return transactionsFallbackService.requestTransactions(
            request = HelixTransactionsRequest(
                accountNumber = accountNumber,
                productCode = productCode,
                pagingKey = nextPageToken,
                filter = filter?.let { toHelixFilter(it) }
            )
        ).map { fallbackTransactions ->
            DomainTransactions(
                isFallback = true,
                transactionsResponse = TransactionsResponse(
                    null,
                    fallbackTransactions.nextPagingKey,
                    mapHelixToTransaction(fallbackTransactions.transactionDtos)
                )
            )
        }
    }

    private fun mapHelixToTransaction(helixTransactions: List<TransactionDto>?): List<TransactionRawItem> {
        return convertTransactionsClassFromHelixToSense(helixTransactions)
    }

    /**
     * Description and category have no Helix filter field and are dropped. For example, fromAmount
     * "150" stays "150", "007" becomes "7", and "12.50" fails toIntOrNull and is sent as null.
     */
    private fun toHelixFilter(filter: TransactionFilter) =
        HelixTransactionsRequest.Filter(
            startDate = filter.fromDate,
            endDate = filter.toDate,
            // A zero or non-numeric lower bound is sent as no lower bound
            fromAmount = filter.fromAmount?.toIntOrNull()?.takeIf { it != 0 }?.toString(),
            toAmount = filter.toAmount,
            debitCreditType = filter.creditDebitType,
        )

    override fun getTransactions(
        accountIdentifier: String,
        accountNumber: String,
        productCode: String,
        nextPagingKey: String?,
        filter: TransactionFilter?,
        isFallback: Boolean,
        allowFallbackOnError: Boolean
    ): Single<DomainTransactions> {
        // A caller that passes isFallback skips the primary services entirely and goes to Helix.
        val transactions = if (isFallback) {
            getHelixTransactions(
                accountNumber = accountNumber,
                productCode = productCode,
                nextPageToken = nextPagingKey,
                filter = filter
            )
        } else {
            (if (transactionsSwitch.isEnrichedTransactionsDP2MigrationRepointEnabled()) {
                // The switch is read on every call, so a change takes effect from the next
                // request.
                getDP2Transactions(
                    accountIdentifier,
                    nextPagingKey,
                    filter
                )
            } else {
                getFolTransactions(
                    accountIdentifier,
                    nextPagingKey,
                    filter
                )
            }).onErrorResumeNext { ex ->
                if (ex is LSMNotSupportedException || !allowFallbackOnError) {
                    // An LSM rejection is not sent to Helix but passed on to the outer handler.
                    // With allowFallbackOnError false, every primary error is passed on the same
                    // way.
                    Single.error(ex)
                } else {
                    // Any other primary failure is retried once against Helix with the same paging
                    // key and filter, so the result comes back marked isFallback = true.
                    getHelixTransactions(
                        accountNumber = accountNumber,
                        productCode = productCode,
                        nextPageToken = nextPagingKey,
                        filter = filter
                    )
                }
            }
        }.onErrorResumeNext { ex ->
            // Only an LSM rejection is retried, through the DP2 service
            if (ex !is LSMNotSupportedException) {
                // Errors other than LSM stop here, including Helix failures and primary errors
                // passed on while fallback is off.
                throw ex
            }

            // This handler wraps the whole chain, so an LSM error from the DP2 call itself also
            // leads to one more DP2 request. An error from that request is not caught again.
            getDP2Transactions(
                accountIdentifier,
                nextPagingKey,
                filter
            )
        }
        return transactions
    }
}
