package com.fenletra.netbank.data.essentialsuper.dto

import serialization.JsonFieldName

/**
 * Request body; productCode travels as "productSystemCode", both fields required and non-null.
 */
data class SuperChoiceFormRequest(
    @field:JsonFieldName("accountNumber") val accountNumber: String,
    @field:JsonFieldName("productSystemCode") val productCode: String
)
