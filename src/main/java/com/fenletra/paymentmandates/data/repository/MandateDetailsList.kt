/*
 * Holds the outcome of fetching the mandate list: either the list response or a failure reason,
 * handled exhaustively with when.
 */
package com.fenletra.paymentmandates.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsListResponse

sealed class MandateDetailsList {
    class Success(val data: MandateDetailsListResponse) : MandateDetailsList()
    class Failure(val reasonStatus: ReasonStatus) : MandateDetailsList()
}
