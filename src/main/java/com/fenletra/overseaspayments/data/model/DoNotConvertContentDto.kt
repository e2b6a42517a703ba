/*
 * Gson maps one content entry: a message, yes and no radio button labels, text and accessibility
 * text. Every field is nullable, so missing keys leave null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DoNotConvertContentDto(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("radioButtonLabelNo") val radioButtonLabelNo: String?,
    @field:SerializedName("radioButtonLabelYes") val radioButtonLabelYes: String?,
    @field:SerializedName("text") val text: String?,
    @field:SerializedName("accessibilityText") val accessibilityText: String?,
)
