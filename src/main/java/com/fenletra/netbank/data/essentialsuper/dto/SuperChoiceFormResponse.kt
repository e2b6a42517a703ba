/*
 * Response whose content key fills document, next to an optional message; both may be null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

import com.google.gson.annotations.SerializedName

data class SuperChoiceFormResponse(
    @field:SerializedName("content") val document: String?,
    @field:SerializedName("message") val message: String?
)
