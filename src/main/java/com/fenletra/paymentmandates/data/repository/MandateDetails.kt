/*
 * Holds the outcome of fetching one mandate: either the response data or a failure reason, handled
 * exhaustively with when.
 */
package com.fenletra.paymentmandates.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse

sealed class MandateDetails {
    class Success(val data: MandateDetailsResponse) : MandateDetails()
    class Failure(val reasonStatus: ReasonStatus) : MandateDetails()
}
