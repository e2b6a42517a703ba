/*
 * Exposes the repository's repayments as a flow of receipt results, mapping each emission through
 * PayNowReceiptMapper. Refresh requests go straight to the repository.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt

import com.fenletra.buynowpaylater.business.paynow.receipt.model.RepaymentReceiptDomainResult
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PayNowReceiptModelImpl @Inject constructor(
    private val repository: BuyNowPayLaterRepository,
    private val mapper: PayNowReceiptMapper
) : PayNowReceiptModel {

    override fun getRepaymentFlow(accountNumber: String): Flow<RepaymentReceiptDomainResult> =
        repository.getRepaymentsFlow(accountNumber).map {
            try {
                when {
                    // A non-empty error message takes priority over any data. Otherwise, null data
                    // and an empty item list both give NoCachedRepaymentFailure.
                    it?.data?.errorMessage.isNullOrEmpty().not() -> RepaymentReceiptDomainResult.ErrorResponseFailure
                    else -> it?.data?.let(mapper::mapToRepaymentItem)
                        .takeIf { items -> items.isNullOrEmpty().not() }
                        ?.let(RepaymentReceiptDomainResult::Success)
                        ?: RepaymentReceiptDomainResult.NoCachedRepaymentFailure
                }
            } catch (ex: Exception) {
                // Mapper failures, such as a missing field or an unparseable amount, become an
                // Exception result with an empty message when none is given. This keeps the flow
                // emitting instead of ending it.
                RepaymentReceiptDomainResult.Exception(ex.message.orEmpty())
            }
        }

    override suspend fun refreshRepaymentsIfNeeded(accountNumber: String) =
        repository.refreshRepaymentsIfNeeded(accountNumber)
}
