/*
 * Defines the contract for reading payment daily limits as a flow and for sending updates to those
 * limits.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.repository

import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestData

import kotlinx.coroutines.flow.Flow

internal interface PaymentDailyLimitsRepository {

    /**
     * Flow values are nullable, so collectors must handle a missing limits response.
     */
    suspend fun retrievePaymentLimits(): Flow<PaymentDailyLimitsResponse?>

    /**
     * Returns nothing; in the implementation, a successful update reaches callers through the flow
     * from retrievePaymentLimits.
     */
    suspend fun updatePaymentLimits(request: UpdatePaymentLimitsRequestData)
}
