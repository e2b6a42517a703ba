package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * Every field is nullable with a null default, so a button payload may omit any key. The JSON key
 * here is lowercase "subsection", unlike ScreenAnalytics.
 */
data class ButtonAnalytics(
    @field:JsonFieldName("page")
    val page: String? = null,
    @field:JsonFieldName("section")
    val section: String? = null,
    @field:JsonFieldName("subsection")
    val subsection: String? = null,
    @field:JsonFieldName("interaction")
    val interaction: String? = null,
    @field:JsonFieldName("contextData")
    val contextData: Map<String, String>? = null,
    @field:JsonFieldName("milestone")
    val milestone: String? = null,
)
