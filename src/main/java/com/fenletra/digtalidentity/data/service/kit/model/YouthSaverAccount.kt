package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Balance is a Double, so decimal amounts may round; consent flag may be absent.
 */
data class YouthSaverAccount(
    @field:c_2("bsb")
    val bsb: String?,
    @field:c_2("accountNumber")
    val accountNumber: String?,
    @field:c_2("accountName")
    val accountName: String?,
    @field:c_2("balance")
    val balance: Double?,
    @field:c_2("isConsentExists")
    val isConsentExists: Boolean?
)
