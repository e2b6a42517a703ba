package com.fenletra.netbank.data.essentialsuper.dto

import serialization.JsonFieldName

/**
 * Form fetch result; the form body arrives under the "content" key, and every field may be absent.
 */
data class SuperChoiceFormResponse(
    @field:JsonFieldName("content") val document: String?,
    @field:JsonFieldName("message") val message: String?
)
