/*
 * Carries the rates-and-fields response on success, or a single data-free Error object otherwise.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.RatesAndFieldsResponse

sealed interface RatesResult {
    data class Success(val ratesAndFieldsResponse: RatesAndFieldsResponse) : RatesResult
    data object Error : RatesResult
}
