/*
 * Carries four required strings that scope a branch lookup: country, bank, state, city.
 */
package com.fenletra.overseaspayments.data.model

data class GetBranchesRequestDto(
    val countryCode: String,
    val bankId: String,
    val state: String,
    val city: String
)
