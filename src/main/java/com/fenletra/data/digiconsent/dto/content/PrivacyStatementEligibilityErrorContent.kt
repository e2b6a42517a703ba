/*
 * Gson reads an eligibility error's title and description here; a missing key leaves null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class PrivacyStatementEligibilityErrorContent(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?
)
