/*
 * Ineligibility entry that pairs a required code with a required reason string.
 */
package com.fenletra.netbank.business.productorigination.model

data class InEligibility(
    val code: String,
    val reason: String,
)
