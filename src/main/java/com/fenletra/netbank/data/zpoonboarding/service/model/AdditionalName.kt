/*
 * Holds one alias name for a person; only middleName may be null.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class AdditionalName(
    val firstName: String,
    val middleName: String?,
    val lastName: String
)
