/*
 * Contract for turning the data-layer limits response into the business response. It accepts a
 * nullable payload, and the implementation handles the null check.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.mapper

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse as PaymentDailyLimitsResponseData

internal interface PaymentDailyLimitsMapper {

    fun mapToPaymentDailyLimitsResponse(
        dataResponse: PaymentDailyLimitsResponseData?
    ): PaymentDailyLimitsResponse
}
