/*
 * A customer total paired with its percentage.
 */
package com.fenletra.businessinsights.business.domain

data class Customer(
    val total: Int,
    val totalPercentage: Double
)
