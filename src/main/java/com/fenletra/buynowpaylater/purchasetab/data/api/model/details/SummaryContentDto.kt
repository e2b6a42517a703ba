package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for a summary content.
 *
 * @property header The content header text
 * @property table List of table entries
 * @property body The content body text
 * @property analyticsTag Optional analytics tag
 */
data class SummaryContentDto(
    @SerializedName("header")
    val header: String?,
    @SerializedName("table")
    val table: List<TableEntryDto>?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("analyticsTag")
    val analyticsTag: String? = null,
)
