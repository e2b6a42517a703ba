/*
 * Holds inline error texts for one field, keyed by id; every property is nullable, so any message
 * the JSON leaves out reads as null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FxInlineErrorDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("emptyFieldMsg")
    val emptyFieldMsg: String?,
    @SerializedName("validationRegexMsg")
    val validationRegexMsg: String?,
    @SerializedName("insufficientAmountError")
    val insufficientAmountError: String?,
    @SerializedName("minimumAmountError")
    val minimumAmountError: String?,
    @SerializedName("maximumAmountError")
    val maximumAmountError: String?
)
