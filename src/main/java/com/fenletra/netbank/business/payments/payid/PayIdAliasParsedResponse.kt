/*
 * Models a PayID alias lookup result as either Success carrying the details response or Failure
 * with an optional, possibly null reason status.
 */
package com.fenletra.netbank.business.payments.payid

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PayIdAliasDetailsResponse

sealed class PayIdAliasParsedResponse {
    data class Success(val payIdAliasDetails: PayIdAliasDetailsResponse) : PayIdAliasParsedResponse()
    data class Failure(val reasonStatus: ReasonStatus? = null) : PayIdAliasParsedResponse()
}
