/*
 * Pairs one claim name with its value, and neither may be null.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class UserClaims(
    val claimName: String,
    val claimValue: String
)
