/*
 * Converts the data-layer limits response into a business response holding exactly three entries,
 * in the fixed order open, bill and IMT payments. Each field is read through null-safe calls and
 * forced with requireNotNull, so any missing piece throws IllegalArgumentException instead of
 * producing a partial list. Each entry's business type is assigned from the data field it was read
 * from.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.impl

import com.fenletra.paymentpreferences.paymentdailylimits.business.mapper.PaymentDailyLimitsMapper
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimits as PaymentDailyLimitsData
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.PaymentDailyLimitsResponse as PaymentDailyLimitsResponseData
import javax.inject.Inject

internal class PaymentDailyLimitsMapperImpl @Inject constructor() : PaymentDailyLimitsMapper {

    /**
     * Both currentLimit and intervals must be present. A null dataPaymentLimits fails at the first
     * requireNotNull.
     */
    private fun mapToPaymentDailyLimits(
        dataPaymentLimits: PaymentDailyLimitsData?,
        paymentDailyLimitsType: PaymentDailyLimitsType,
    ): PaymentDailyLimits {
        return PaymentDailyLimits(
            requireNotNull(dataPaymentLimits?.currentLimit),
            requireNotNull(dataPaymentLimits?.intervals),
            paymentDailyLimitsType,
        )
    }

    override fun mapToPaymentDailyLimitsResponse(
        dataResponse: PaymentDailyLimitsResponseData?,
    ): PaymentDailyLimitsResponse {
        // A null response or a null paymentLimits block throws here, before any entry is built.
        val paymentLimitsData = requireNotNull(dataResponse?.paymentLimits)

        return PaymentDailyLimitsResponse(
            listOf(
                mapToPaymentDailyLimits(
                    paymentLimitsData.openPayments,
                    PaymentDailyLimitsType.OpenPayments,
                ),
                mapToPaymentDailyLimits(
                    paymentLimitsData.billPayments,
                    PaymentDailyLimitsType.BillPayments,
                ),
                mapToPaymentDailyLimits(
                    paymentLimitsData.imtPayments,
                    PaymentDailyLimitsType.ImtPayments,
                ),
            )
        )
    }
}
