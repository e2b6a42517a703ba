/*
 * Describes the secure-your-account screen: nullable text, a page tag, a CTA, an optional
 * confirmation dialog and a bulleted list, each read by Gson from its annotated key.
 */
package com.fenletra.netbank.data.mfa.model

import com.google.gson.annotations.SerializedName

/**
 * If the bulletedListItems key is missing, the list is null rather than empty, so readers must
 * handle both cases.
 */
data class SecureYourAccount (
    @field:SerializedName("body")
    val body: String?,
    @field:SerializedName("confirmationDialog")
    val confirmationDialog: ConfirmationDialog?,
    @field:SerializedName("pageTag")
    val pageTag: String?,
    @field:SerializedName("positiveCTA")
    val positiveCTA: CTA?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("bulletedListTitle")
    val bulletedListTitle: String?,
    @field:SerializedName("bulletedListItems")
    val bulletedListItems: List<String>?
)
