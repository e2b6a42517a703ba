package com.fenletra.paymentpreferences.paymentdailylimits.data.repository.impl

import com.fenletra.paymentpreferences.paymentdailylimits.data.cache.PaymentDailyLimitsCache
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestData
import com.fenletra.paymentpreferences.paymentdailylimits.data.repository.PaymentDailyLimitsRepository
import com.fenletra.paymentpreferences.paymentdailylimits.data.services.PaymentDailyLimitsService

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * An implementation of [PaymentDailyLimitsRepository].
 *
 * @property service Interface to make API calls related to payment daily limits.
 * @property cache Used to store payment daily limits updates.
 */
internal class PaymentDailyLimitsRepositoryImpl @Inject constructor(
    private val service: PaymentDailyLimitsService,
    private val cache: PaymentDailyLimitsCache
) : PaymentDailyLimitsRepository {

    /**
     * The flow used to emit updates to payment daily limits.
     */
    private val paymentLimitsFlow =
        MutableStateFlow(cache.paymentDailyLimitsResponse)

    /**
     * Emits the latest payment daily limits via [paymentLimitsFlow]. If the payment daily limits
     * is available in the cache then it is returned otherwise payment daily limits is retrieved
     * from the service and updated in the cache.
     *
     * @return [Flow] containing [PaymentDailyLimitsResponse].
     */
    override suspend fun retrievePaymentLimits(): Flow<PaymentDailyLimitsResponse?> {
        // Elvis on a null cache entry: a null cached value forces a fresh fetch on every call.
        val response = cache.paymentDailyLimitsResponse ?: run {
            // A non-successful response gives a null body, which is cached and emitted as null.
            val body = service.retrievePaymentLimits().body()
            cache.paymentDailyLimitsResponse = body
            body
        }
        // Sets the shared state flow, so every earlier collector also receives this value.
        paymentLimitsFlow.value = response
        // Returns the same flow instance on every call, never a new one.
        return paymentLimitsFlow
    }

    /**
     * Update the payment daily limits using [updatePaymentLimits]. If the request is successful
     * then update the cache and lastly emit payment daily limits via [paymentLimitsFlow].
     *
     * @param request including [PaymentDailyLimitsTypeData], sessionId and [UpdatePaymentLimitsRequestBody]
     */
    override suspend fun updatePaymentLimits(request: UpdatePaymentLimitsRequestData) {
        // The session id travels as the interactionId header, not in the body.
        val response = service.updatePaymentLimits(
            requestHeader = request.sessionId,
            requestBody = request.paymentLimitsData
        )
        // On failure the cache and flow stay unchanged and no error is raised to the caller.
        if (response.isSuccessful) {
            // Cache is updated before emitting, so the flow reads the merged response.
            cache.update(request)
            // Emits whatever the cache now holds, which may be null if nothing was retrieved
            // before.
            paymentLimitsFlow.value = cache.paymentDailyLimitsResponse
        }
    }
}
