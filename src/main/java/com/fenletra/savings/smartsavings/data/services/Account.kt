package com.fenletra.savings.smartsavings.data.services

import serialization.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every field is nullable, so a payload missing any key still maps; callers must handle null for
 * each, including balance and the account number forms.
 */
data class Account(

        @JsonFieldName("number")
        val number: String?,

        @JsonFieldName("bsb")
        val bsb: String?,

        @JsonFieldName("productCode")
        val productCode: String?,

        @JsonFieldName("productSubCode")
        val productSubCode: String?,

        @JsonFieldName("productName")
        val productName: String?,

        @JsonFieldName("balance")
        val balance: CurrencyAmount?,

        @JsonFieldName("numberWithoutBsb")
        val numberWithoutBsb: String?,

        @JsonFieldName("formattedNumber")
        val formattedNumber: String?,

        @JsonFieldName("salesProductId")
        val salesProductId: String?

)
