package com.fenletra.qrcardless.data.service.model

import Na.c_2

/**
 * Each field is bound to the JSON key named in its c_2 annotation, so renaming a property is fine
 * but the key string must stay. productType, payeeId and companyCode are the only nullable fields.
 */
data class QrAccountBook(
    @field:c_2("beneficiaryId")
    val beneficiaryId: String,
    @field:c_2("beneficiaryName")
    val beneficiaryName: String,
    @field:c_2("bsb")
    val bsb: String,
    @field:c_2("accountNumber")
    val accountNumber: String,
    @field:c_2("productType")
    val productType: String?,
    @field:c_2("financialInstitutionType")
    val financialInstitutionType: String,
    @field:c_2("contactType")
    val contactType: String,
    @field:c_2("payeeId")
    val payeeId: String?,
    @field:c_2("companyCode")
    val companyCode: String?
)
