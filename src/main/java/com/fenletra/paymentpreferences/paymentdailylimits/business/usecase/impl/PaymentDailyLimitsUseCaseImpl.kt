/*
 * Turns the repository's payment limit data into business models and writes limit changes back.
 * Every read goes through one mapped flow. The per-type lookup narrows each emitted response to
 * one entry, and the update takes the current response from that flow before building the
 * repository request.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.impl

import com.fenletra.paymentpreferences.paymentdailylimits.business.extension.toDataRequest
import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.PaymentDailyLimitsMapper
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdatePaymentLimitsRequest
import com.fenletra.paymentpreferences.paymentdailylimits.business.usecase.PaymentDailyLimitsUseCase
import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.PaymentDailyLimitsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PaymentDailyLimitsUseCaseImpl @Inject constructor(
    private val repository: PaymentDailyLimitsRepository,
    private val mapper: PaymentDailyLimitsMapper
) : PaymentDailyLimitsUseCase {

    override suspend fun retrievePaymentLimits(): Flow<PaymentDailyLimitsResponse> {
        // The map is applied to every emission, so collectors see each new repository value
        // already mapped.
        return repository.retrievePaymentLimits().map { data ->
            mapper.mapToPaymentDailyLimitsResponse(data)
        }
    }

    override suspend fun retrievePaymentLimitByPaymentType(
        limitsType: PaymentDailyLimitsType
    ): Flow<PaymentDailyLimits> {
        // Kotlin's first with a predicate throws NoSuchElementException when an emitted response
        // has no limit of the requested type, and that ends collection with the error.
        return retrievePaymentLimits().map { response ->
            response.paymentDailyLimits.first { data ->
                data.type == limitsType
            }
        }
    }

    override suspend fun updatePaymentLimits(request: UpdatePaymentLimitsRequest) {
        // This suspends until the first emission, then stops collecting, so the request is built
        // from a single snapshot of the limits.
        val response = retrievePaymentLimits().first()
        val data = request.toDataRequest(response)
        repository.updatePaymentLimits(data)
    }
}
