/*
 * Gson parses a message with id, title and text plus a nested terms-and-conditions object; absent
 * keys stay null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class InfoMessageDto(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("termsAndConditions") val termsAndConditions: TermsAndConditionsDto?
)
