/*
 * Tells the transaction change repository that recorded changes have been consumed, delegating
 * directly without further logic.
 */
package com.fenletra.transactions.business.api.usecase

import com.fenletra.transactions.data.repo.TransactionChangeRepo
import javax.inject.Inject

class ConsumeTransactionChangeUseCase @Inject constructor(private val repo: TransactionChangeRepo) {

    operator fun invoke() = repo.notifyTransactionChangeConsumed()
}
