/*
 * A two-case result that holds a PaymentOptionsResponse on Success or a ReasonStatus on Failure,
 * never both.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PaymentOptionsResponse

sealed class PaymentOptions {
    class Success(val data: PaymentOptionsResponse) : PaymentOptions()
    class Failure(val reasonStatus: ReasonStatus) : PaymentOptions()
}
