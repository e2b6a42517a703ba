/*
 * Holds a routes result alongside the countryCodeTo value it is stored with.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.repository.GetRoutesResult

data class RouteResultCache(
    val countryCodeTo: String,
    val routesResult: GetRoutesResult
)
