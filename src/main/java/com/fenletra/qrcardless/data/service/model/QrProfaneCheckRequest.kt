package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Payee fields may be null, but description is always sent; JSON keys come from the annotations,
 * so renaming properties is safe.
 */
@Suppress("detekt.LongParameterList")
data class QrProfaneCheckRequest(

    @JsonFieldName("beneficiaryName")
    val beneficiaryName: String?,

    @JsonFieldName("accountNumber")
    val accountNumber: String?,

    @JsonFieldName("bsb")
    val bsb: String?,

    @JsonFieldName("description")
    val description: String,

    @JsonFieldName("isSaveToAddressBook")
    val isSaveToAddressBook: Boolean
)
