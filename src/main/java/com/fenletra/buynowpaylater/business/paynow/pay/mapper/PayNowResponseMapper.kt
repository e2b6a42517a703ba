/*
 * Converts a nullable PayNowResponse into a PayNowResult and throws IllegalStateException if the
 * response, or any field it copies, is null.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.mapper

import com.fenletra.buynowpaylater.business.paynow.pay.model.PayNowResult
import com.fenletra.buynowpaylater.business.paynow.receipt.model.InstalmentItem
import com.fenletra.buynowpaylater.data.service.model.inlife.api.PayNowResponse
import javax.inject.Inject

internal class PayNowResponseMapper @Inject constructor() {
    fun mapToPayNowResultDomainObject(payNowResponse: PayNowResponse?): PayNowResult = PayNowResult(
        overallStatus = checkNotNull(checkNotNull(payNowResponse).overallStatus),
        icon = checkNotNull(payNowResponse.icon),
        header = checkNotNull(payNowResponse.header),
        description = checkNotNull(payNowResponse.description),
        installments = checkNotNull(payNowResponse.paymentResults).map {
            // Each payment result becomes one InstalmentItem, in the same order, built from
            // instalment id, payment status and status message; an empty list gives no
            // instalments.
            InstalmentItem(
                checkNotNull(it.instalmentId),
                checkNotNull(it.paymentStatus),
                checkNotNull(it.paymentStatusMessage)
            )
        }
    )
}
