/*
 * Holds a countries lookup outcome; unlike the other result types in this package, a failure
 * carries a ReasonStatus.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.overseaspayments.data.model.CountriesResponse

sealed interface CountryResult {
    data class Success(val countriesResponse: CountriesResponse) : CountryResult
    data class Failure(val reasonStatus: ReasonStatus) : CountryResult
}
