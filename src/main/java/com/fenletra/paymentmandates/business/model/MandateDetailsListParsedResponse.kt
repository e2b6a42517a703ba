/*
 * Represents a parsed mandate details list as either a success carrying mandates plus errors, or a
 * failure with an optional message.
 */
package com.fenletra.paymentmandates.business.model

import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse
import com.fenletra.netbank.data.services.payments.dto.MandateError

sealed class MandateDetailsListParsedResponse {
    /**
     * Success holds errors alongside the mandates, so a non-empty errors list does not by itself
     * make the result a Failure.
     */
    data class Success(val mandateList: List<MandateDetailsResponse>, val errors: List<MandateError>) :
        MandateDetailsListParsedResponse()

    data class Failure(val errorMessage: String? = null) : MandateDetailsListParsedResponse()
}
