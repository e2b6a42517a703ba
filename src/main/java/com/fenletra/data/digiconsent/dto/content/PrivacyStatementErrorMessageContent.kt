/*
 * Gson reads a privacy statement error's title and description; absent keys stay null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyStatementErrorMessageContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?
)
