/*
 * Turns an update for one limit type into a data request that carries all three limits. The
 * fetched response is indexed by type, the matching type takes the newly selected value, and the
 * other two resend their current limits.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.extension

import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimits
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsResponse
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.PaymentDailyLimitsType
import com.fenletra.paymentpreferences.paymentdailylimits.business.model.UpdatePaymentLimitsRequest
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimit
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimits
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestBody
import com.fenletra.paymentpreferences.paymentdailylimits.data.model.UpdatePaymentLimitsRequestData

private fun getUpdatePaymentLimit(
    request: UpdatePaymentLimitsRequest,
    paymentLimit: PaymentDailyLimits
): UpdatePaymentLimit {
    // Example: a BillPayments request selecting 500 against current limits 1000, 200 and 300
    // yields 1000, 500 and 300. currentLimit is a String, so toLong throws NumberFormatException
    // on non-numeric text.
    return if (request.type == paymentLimit.type) {
        UpdatePaymentLimit(
            request.selectedPaymentLimit.toLong(),
        )
    } else {
        UpdatePaymentLimit(
            paymentLimit.currentLimit.toLong(),
        )
    }
}

internal fun UpdatePaymentLimitsRequest.toDataRequest(
    response: PaymentDailyLimitsResponse
): UpdatePaymentLimitsRequestData {
    // associateBy keeps the last entry when a type appears twice. The requireNotNull calls below
    // throw IllegalArgumentException if the response lacks any of the three types.
    val paymentLimitsMap = response.paymentDailyLimits.associateBy { it.type }

    val openPayments = getUpdatePaymentLimit(
        this,
        requireNotNull(paymentLimitsMap[PaymentDailyLimitsType.OpenPayments]),
    )

    val billPayments = getUpdatePaymentLimit(
        this,
        requireNotNull(paymentLimitsMap[PaymentDailyLimitsType.BillPayments]),
    )

    val imtPayments = getUpdatePaymentLimit(
        this,
        requireNotNull(paymentLimitsMap[PaymentDailyLimitsType.ImtPayments]),
    )

    return UpdatePaymentLimitsRequestData(
        this.type.toDataType(),
        sessionId,
        UpdatePaymentLimitsRequestBody(
            paymentLimits = UpdatePaymentLimits(
                openPayments,
                billPayments,
                imtPayments
            ),
        ),
    )
}
