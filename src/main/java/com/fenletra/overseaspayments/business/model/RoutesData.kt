package com.fenletra.overseaspayments.business.model

/**
 * An empty routes list is allowed by this type.
 */
data class RoutesData(
    val routes: List<Route>
)
