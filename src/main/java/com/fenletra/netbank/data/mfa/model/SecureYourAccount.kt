package com.fenletra.netbank.data.mfa.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so callers must handle absent copy. A missing bulletedListItems is
 * null, which is not the same as an empty list.
 */
data class SecureYourAccount (
    @field:JsonFieldName("body")
    val body: String?,
    @field:JsonFieldName("confirmationDialog")
    val confirmationDialog: ConfirmationDialog?,
    @field:JsonFieldName("pageTag")
    val pageTag: String?,
    @field:JsonFieldName("positiveCTA")
    val positiveCTA: CTA?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("bulletedListTitle")
    val bulletedListTitle: String?,
    @field:JsonFieldName("bulletedListItems")
    val bulletedListItems: List<String>?
)
