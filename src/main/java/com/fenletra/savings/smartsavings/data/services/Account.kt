/*
 * Models one account record parsed from JSON, where each SerializedName key matches its property
 * name, so renaming a property keeps the same wire key.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import com.fenletra.business.dto.CurrencyAmount

/**
 * Every property is nullable, so callers must handle any key missing from the payload, including
 * the balance amount.
 */
data class Account(

        @SerializedName("number")
        val number: String?,

        @SerializedName("bsb")
        val bsb: String?,

        @SerializedName("productCode")
        val productCode: String?,

        @SerializedName("productSubCode")
        val productSubCode: String?,

        @SerializedName("productName")
        val productName: String?,

        @SerializedName("balance")
        val balance: CurrencyAmount?,

        @SerializedName("numberWithoutBsb")
        val numberWithoutBsb: String?,

        @SerializedName("formattedNumber")
        val formattedNumber: String?,

        @SerializedName("salesProductId")
        val salesProductId: String?

)
