package com.fenletra.travelbooking.data.service.dynamiccontent

import serialization.JsonFieldName

/**
 * The JSON key is camel-case "subSection", unlike ButtonAnalytics. Changing either annotation
 * breaks mapping for that payload.
 */
data class ScreenAnalytics(
    @field:JsonFieldName("page")
    val page: String? = null,
    @field:JsonFieldName("section")
    val section: String? = null,
    @field:JsonFieldName("subSection")
    val subSection: String? = null,
    @field:JsonFieldName("contextData")
    val contextData: Map<String, String>? = null,
    @field:JsonFieldName("milestone")
    val milestone: String? = null,
)
