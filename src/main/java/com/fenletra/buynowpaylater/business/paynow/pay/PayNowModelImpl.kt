/*
 * Implements PayNowModel on top of BuyNowPayLaterRepository. Payments go through the repository
 * and are turned into a PayNowDomainResult, while clearCache only posts invalidation events to the
 * repayments and account-balance cache lifetimes. clearCache is separate from payInstalments, so a
 * payment by itself posts no invalidation event. The collections flow derives its flag from the
 * repository's repayments stream, so it emits whenever that stream does.
 */
package com.fenletra.buynowpaylater.business.paynow.pay

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeEvent
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.paynow.pay.mapper.PayNowResponseMapper
import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowDomainResult
import com.fenletra.buynowpaylater.data.cache.event.BuyNowPayLaterEvent
import com.fenletra.buynowpaylater.data.cache.lifetime.BuyNowPayLaterRepaymentsCacheLifetime
import com.fenletra.buynowpaylater.data.repository.BuyNowPayLaterRepository
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowResponse
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class PayNowModelImpl @Inject constructor(
    private val repository: BuyNowPayLaterRepository,
    private val payNowMapper: PayNowResponseMapper,
    private val repaymentsLifetime: BuyNowPayLaterRepaymentsCacheLifetime,
    private val accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime,
    private val webTrackerRepository: WebTrackerRepository,
) : PayNowModel {

    override suspend fun payInstalments(accountNumber: String, installmentIds: List<String>): PayNowDomainResult {
        // Any exception other than cancellation, including a failed cast below, becomes
        // PayNowDomainResult.Exception; cancellation is rethrown to the caller.
        return try {
            val result = repository.payRepayment(accountNumber, installmentIds)
            when {
                result.isSuccessful -> {
                    // On success the response data is cast to PayNowResponse before mapping, so a
                    // null or differently typed payload throws and ends up as the Exception
                    // result.
                    PayNowDomainResult.Success(payNowMapper.mapToPayNowResultDomainObject(result.data as PayNowResponse))
                }
                else -> {
                    // A failure carries the message from the reason's error data, which requires
                    // the reason to be a ReasonStatus.
                    PayNowDomainResult.Unsuccessful((result.reason as ReasonStatus).errorData.message)
                }
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // A null exception message becomes an empty string.
            PayNowDomainResult.Exception(exception.message ?: "")
        }
    }

    override suspend fun clearCache(accountNumber: String?) {
        // A non-null account invalidates only that account's repayment cache; null, the default,
        // invalidates the repayment caches of all accounts.
        if (accountNumber != null) {
            repaymentsLifetime.notifyInvalidationEvent(
                BuyNowPayLaterEvent.StepPayAccountCacheClearRequired(
                    accountNumber,
                )
            )
        } else {
            repaymentsLifetime.notifyInvalidationEvent(BuyNowPayLaterEvent.StepPayAllCacheClearRequired)
        }
        // Runs after either branch, so balance-dependent caches are told a transaction occurred
        // whichever repayment scope was cleared.
        accountsBalanceChangeLifetime.notifyInvalidationEvent(AccountsBalanceChangeEvent.TransactionOccurred)
    }

    override fun getWebTrackerId(): String {
        // A null id from the repository is returned as an empty string.
        return webTrackerRepository.getWebTrackerId().orEmpty()
    }

    override fun isAccountInCollectionsFlow(accountNumber: String, scope: CoroutineScope): Flow<Boolean> {
        return repository.getRepayments(accountNumber, scope).map {
            // A null emission or null data counts as not in collections; for example, an emission
            // whose data is null maps to false.
            it?.data?.isAccountInCollections == true
        }
    }
}
