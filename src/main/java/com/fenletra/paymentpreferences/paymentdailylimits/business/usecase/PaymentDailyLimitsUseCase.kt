/*
 * Contract for reading daily payment limits, either all together or for one type, and for
 * submitting a change; every member suspends.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.usecase

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdatePaymentLimitsRequest
import kotlinx.coroutines.flow.Flow

interface PaymentDailyLimitsUseCase {

    suspend fun retrievePaymentLimits(): Flow<PaymentDailyLimitsResponse>

    /**
     * Callers must collect the returned Flow to receive the limit for the given type.
     */
    suspend fun retrievePaymentLimitByPaymentType(
        limitsType: PaymentDailyLimitsType
    ): Flow<PaymentDailyLimits>

    /**
     * Returns no value to callers.
     */
    suspend fun updatePaymentLimits(request: UpdatePaymentLimitsRequest)
}
