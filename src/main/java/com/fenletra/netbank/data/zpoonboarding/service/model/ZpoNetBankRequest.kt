/*
 * Carries cifId, password, deviceId and sessionId as non-null request fields.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoNetBankRequest(
    val cifId: String,
    val password: String,
    val deviceId: String,
    val sessionId: String
)
