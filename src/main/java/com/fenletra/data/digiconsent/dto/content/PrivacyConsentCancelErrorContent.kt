/*
 * Gson fills the cancel error's title, description and primary button title from same-named JSON
 * keys, and each may be null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyConsentCancelErrorContent(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("primaryActionTitle")
    val primaryActionTitle: String?,
)
