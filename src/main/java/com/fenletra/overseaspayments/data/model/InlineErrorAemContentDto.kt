/*
 * Holds, under one id, a message string for each validation failure kind: empty field, regex
 * mismatch, minimum, maximum or fixed length; missing keys stay null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class InlineErrorAemContentDto(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("emptyFieldMsg") val emptyFieldMsg: String?,
    @field:SerializedName("validationRegexMsg") val validationRegexMsg: String?,
    @field:SerializedName("minLengthMsg") val minLengthMsg: String?,
    @field:SerializedName("maxLengthMsg") val maxLengthMsg: String?,
    @field:SerializedName("fixedLengthMsg") val fixedLengthMsg: String?
)
