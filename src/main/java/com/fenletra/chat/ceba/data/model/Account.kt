package com.fenletra.chat.ceba.data.model

import json.JsonFieldName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a payload that omits any key still maps to an Account. Being
 * Parcelable, it can travel in a Bundle or Intent between screens.
 */
@Parcelize
data class Account(
    @JsonFieldName("displayText")
    val displayText: String?,
    @JsonFieldName("parameter")
    val parameter: Parameter?,
    @JsonFieldName("accountNumber")
    val accountNumber: String?,
    @JsonFieldName("productCode")
    val productCode: String?,
    @JsonFieldName("productSubCode")
    val productSubCode: String?,
    @JsonFieldName("productName")
    val productName: String?,
    @JsonFieldName("displayAccountName")
    val displayAccountName: String?,
    @JsonFieldName("formattedAccountNumber")
    val formattedAccountNumber: String?,
    @JsonFieldName("availableBalanceCurrencyCode")
    val availableBalanceCurrencyCode: String?,
    @JsonFieldName("availableBalance")
    val availableBalance: String?,
    @JsonFieldName("imageName")
    val imageName: String?,
    @JsonFieldName("status")
    val status: String?,
) : Parcelable {

    /**
     * Repeats the product code, sub-code and account number as a separate nested object, kept
     * apart from the top-level fields.
     */
    @Parcelize
    class Parameter(
        @JsonFieldName("productCode")
        val productCode: String?,
        @JsonFieldName("productSubCode")
        val productSubCode: String?,
        @JsonFieldName("accountNumber")
        val accountNumber: String?,
    ) : Parcelable
}
