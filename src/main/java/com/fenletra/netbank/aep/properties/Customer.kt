/*
 * Holds customer attributes read from context data; every field is an optional string defaulting
 * to null.
 */
package com.fenletra.netbank.aep.properties

data class Customer(
    val authenticationState: String? = null,
    val customerCategory: String? = null,
    val customerEligibility: String? = null,
    val customerProfileType: String? = null,
    val customerSubType: String? = null,
    val customerType: String? = null,
    val entityType: String? = null,
    val ofiFlag: String? = null
)
