/*
 * Wraps a mandate details result as Success holding the response, or Failure with an optional
 * message.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse

sealed class MandateDetailsParsedResponse {
    data class Success(val mandateDetailsResponse: MandateDetailsResponse) : MandateDetailsParsedResponse()
    data class Failure(val errorMessage: String? = null) : MandateDetailsParsedResponse()
}
