package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Each field takes its JSON key from the c_2 annotation, so renaming a property never changes the
 * wire format.
 */
data class Account(
    @field:c_2("beneficiaryName")
    val beneficiaryName: String?,
    @field:c_2("bsb")
    val bsb: String?,
    @field:c_2("balance")
    val balance: String?,
    @field:c_2("nickname")
    val nickname: String?,
    @field:c_2("number")
    val number: String?,
    @field:c_2("accountNumber")
    val accountNumber: String?,
    @field:c_2("accountType")
    val accountType: String?,
    @field:c_2("productCode")
    val productCode: String?
)
