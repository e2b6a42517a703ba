package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * The JSON key name is the only binding; a missing "link" yields null.
 */
data class InvestingArticles(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("link")
    val link: String?,

    @JsonFieldName("analyticsTag") val analyticsTag: String?
)
