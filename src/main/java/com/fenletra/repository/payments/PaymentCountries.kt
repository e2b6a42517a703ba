/*
 * Result of a payment-countries call: Success wraps a PaymentCountriesResponse, and Failure
 * carries a ReasonStatus instead.
 */
package com.fenletra.repository.payments

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.data.services.payments.dto.PaymentCountriesResponse

sealed class PaymentCountries {
    class Success(val data: PaymentCountriesResponse) : PaymentCountries()
    class Failure(val reasonStatus: ReasonStatus) : PaymentCountries()
}
