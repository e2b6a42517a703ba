/*
 * Holds a cities result together with both the country code and the state code it belongs to.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.repository.CitiesResult

data class CitiesResponseCache(
    val countryCode: String,
    val stateCode: String,
    val citiesResult: CitiesResult,
)
