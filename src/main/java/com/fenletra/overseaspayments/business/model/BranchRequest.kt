/*
 * Country code, bank id, state and city sent when requesting branches.
 */
package com.fenletra.overseaspayments.business.model

data class BranchRequest(
    val countryCode: String,
    val bankId: String,
    val state: String,
    val city: String
)
