/*
 * Result of createCif; every field is nullable, so callers must check each one.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoCreateCifResponse(
    val plmId: String?,
    val cifId: String?,
    val idpToken: String?
)
