package com.fenletra.buynowpaylater.purchasetab.data.api.model.details

import Na.c_2

/**
 * Data Transfer Object for a summary content.
 *
 * @property header The content header text
 * @property table List of table entries
 * @property body The content body text
 * @property analyticsTag Optional analytics tag
 */
data class SummaryContentDto(
    @c_2("header")
    val header: String?,
    @c_2("table")
    val table: List<TableEntryDto>?,
    @c_2("body")
    val body: String?,
    @c_2("analyticsTag")
    val analyticsTag: String? = null,
)
