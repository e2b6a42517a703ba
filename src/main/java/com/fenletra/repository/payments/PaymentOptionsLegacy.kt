/*
 * Same shape as PaymentOptions: Success wraps a PaymentOptionsResponse and Failure a ReasonStatus,
 * so a when needs only these two cases.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PaymentOptionsResponse

sealed class PaymentOptionsLegacy {
    class Success(val data: PaymentOptionsResponse) : PaymentOptionsLegacy()
    class Failure(val reasonStatus: ReasonStatus) : PaymentOptionsLegacy()
}
