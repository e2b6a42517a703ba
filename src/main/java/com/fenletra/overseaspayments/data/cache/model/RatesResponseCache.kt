/*
 * Pairs a rates result with its request DTO, compared by value through data class equality.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.model.GetRatesRequestDto
import com.fenletra.overseaspayments.data.repository.RatesResult

data class RatesResponseCache(
    val ratesResult: RatesResult,
    val ratesRequest: GetRatesRequestDto,
)
