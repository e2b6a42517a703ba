/*
 * Holds a banks result together with the country code it belongs to.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.repository.BanksResult

internal data class BanksResponseCache(
    val countryCode: String,
    val banksResult: BanksResult,
)
