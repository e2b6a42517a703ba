/*
 * Holds a states result together with the country code it belongs to.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.repository.StatesResult

data class StateResponseCache(
    val countryCode: String,
    val statesResult: StatesResult
)
