package com.fenletra.transactions.details.business.usecase

import com.fenletra.transactions.details.business.mapper.TransactionDetailsDomainMapper
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.data.service.TransactionDetailsService
import javax.inject.Inject

/**
 * Use case to fetch the transaction details.
 */
class FetchTransactionDetailsUseCase @Inject constructor(
    private val transactionDetailsService: TransactionDetailsService,
    private val mapper: TransactionDetailsDomainMapper
) {

    /**
     * Invoke the use case.
     *
     * @param accountIdentifier of the account holding the transaction
     * @param transactionId of the transaction to fetch the details for
     *
     * @return [TransactionDetailsModel] model.
     */
    suspend operator fun invoke(accountIdentifier: String, transactionId: String): TransactionDetailsModel =
        mapper.mapToTransactionDetailsModel(
            transactionDetailsService.retrieveTransactionDetail(accountIdentifier, transactionId)
        )
}
