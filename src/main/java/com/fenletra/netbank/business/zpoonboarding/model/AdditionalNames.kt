/*
 * Holds a person's names; only the middle name may be null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class AdditionalNames(
    val firstName: String,
    val middleName: String?,
    val lastName: String
)
