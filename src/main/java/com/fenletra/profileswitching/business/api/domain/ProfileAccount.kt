/*
 * Value pair linking an account id to a source string.
 */
package com.fenletra.profileswitching.business.api.domain

data class ProfileAccount(
    val id: String,
    val source: String
)
