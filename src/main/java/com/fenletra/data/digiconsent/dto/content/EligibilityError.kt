/*
 * Gson maps the eligibility error's analytics page, title and description from same-named JSON
 * keys, and absent keys stay null.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class EligibilityError(
    @field:SerializedName("analyticPage")
    val analyticPage: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("description")
    val description: String?,
)
